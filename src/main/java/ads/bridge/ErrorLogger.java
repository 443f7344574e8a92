package ads.bridge;

/** AdQualityLog under the name some of the layer's tasks log their errors by. */
public abstract class ErrorLogger extends AdQualityLog {
}
