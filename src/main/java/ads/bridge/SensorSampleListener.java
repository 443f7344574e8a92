/*
 * Android sensor callback that routes each reading by sensor type into containers the caller
 * passes in and keeps reading. Accelerometer and gyroscope readings pile up in lists. Field
 * strength and pressure overwrite a one-slot array with the latest value. Other sensor types are
 * ignored.
 */
package ads.bridge;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import java.util.concurrent.CopyOnWriteArrayList;

/** Collects what SensorProfiler samples: accelerometer and gyroscope readings, field strength and pressure. */
public final class SensorSampleListener implements SensorEventListener {
    /**
     * CopyOnWriteArrayList lets the sensor callback thread append while another thread iterates
     * the samples.
     */
    public final CopyOnWriteArrayList<float[]> accelSamples;
    public final CopyOnWriteArrayList<float[]> gyroSamples;
    /**
     * Only index 0 of this array and the next one is written, so each must have length one or
     * more.
     */
    public final float[] magnetoStrength;
    public final float[] barometerPressure;

    public SensorSampleListener(CopyOnWriteArrayList<float[]> accelSamples, CopyOnWriteArrayList<float[]> gyroSamples,
                                float[] magnetoStrength, float[] barometerPressure) {
        this.accelSamples = accelSamples;
        this.gyroSamples = gyroSamples;
        this.magnetoStrength = magnetoStrength;
        this.barometerPressure = barometerPressure;
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        float[] v = event.values;
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                // Cloned because the framework may reuse a SensorEvent and its values array for
                // later events.
                accelSamples.add(v.clone());
                break;
            case Sensor.TYPE_GYROSCOPE:
                gyroSamples.add(v.clone());
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                // Field strength is the vector's length. A reading of (3, 4, 0) gives sqrt(9 + 16
                // + 0) = 5.
                magnetoStrength[0] = (float) Math.sqrt(v[0] * v[0] + v[1] * v[1] + v[2] * v[2]);
                break;
            case Sensor.TYPE_PRESSURE:
                // Only the latest pressure value is kept; earlier ones are overwritten.
                barometerPressure[0] = v[0];
                break;
            default:
                break;
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
