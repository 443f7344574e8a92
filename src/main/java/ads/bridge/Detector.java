package ads.bridge;

/** A check of the device the layer reports on (SensorProfiler). */
public interface Detector {
    String getName();

    DetectionResult collect();
}
