/*
 * Detector that samples the accelerometer, gyroscope, barometer and magnetometer for about half a
 * second and reduces the readings to numeric flags and a JSON details string. collect registers
 * one listener on a private HandlerThread and waits on a latch with a timeout, then unregisters
 * the listener before it reads the gathered samples. Flags record missing sensors, an
 * accelerometer whose samples almost all read near zero, and zero screen brightness. The result
 * passes only when no flag was raised.
 */
package ads.bridge;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.Settings;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import tasks.IndexedRunnable;

public final class SensorProfiler implements Detector {
    public final Context context;

    public SensorProfiler(Context context) {
        this.context = context;
    }

    // Mean per-axis variance over the first three axes of the samples
    public static double sampleVariance(CopyOnWriteArrayList<float[]> samples) {
        // At least two samples are needed, and each sample array must hold at least three values.
        if (samples.size() < 2) {
            return 0.0d;
        }
        double total = 0.0d;
        for (int axis = 0; axis <= 2; axis++) {
            double sum = 0.0d;
            Iterator<float[]> iter = samples.iterator();
            while (iter.hasNext()) {
                sum += (double) ((float[]) iter.next())[axis];
            }
            // This is the population variance, dividing by n. For example, x values of 0 and 2
            // give a mean of 1 and a variance of 1, and constant y and z then make the result 1/3.
            double mean = sum / ((double) samples.size());
            double squaredSum = 0.0d;
            Iterator<float[]> iter2 = samples.iterator();
            while (iter2.hasNext()) {
                double centered = ((double) ((float[]) iter2.next())[axis]) - mean;
                squaredSum += centered * centered;
            }
            total += squaredSum / ((double) samples.size());
        }
        return total / 3.0d;
    }

    @Override // ads.bridge.Detector
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override // ads.bridge.Detector
    public final DetectionResult collect() {
        String details;
        ArrayList<Integer> flags = new ArrayList<>();
        SensorManager sm = (SensorManager) this.context.getSystemService(StringFog.decrypt("", ""));
        // Without a sensor manager, collect returns at once with flag 60, a failed result, no
        // details and a reason string.
        if (sm == null) {
            flags.add(60);
            return new DetectionResult(false, flags, null, StringFog.decrypt("", ""));
        }
        // The type constants are the Android sensor types: 1 is the accelerometer, 4 the
        // gyroscope, 6 pressure and 2 the magnetic field.
        Sensor accel = sm.getDefaultSensor(1);
        Sensor gyro = sm.getDefaultSensor(4);
        Sensor barometer = sm.getDefaultSensor(6);
        Sensor magneto = sm.getDefaultSensor(2);
        // Flag 61 marks a missing gyroscope and flag 62 a missing barometer.
        if (gyro == null) {
            flags.add(61);
        }
        if (barometer == null) {
            flags.add(62);
        }
        CopyOnWriteArrayList<float[]> accelSamples = new CopyOnWriteArrayList<>();
        CopyOnWriteArrayList<float[]> gyroSamples = new CopyOnWriteArrayList<>();
        // One-element arrays let SensorSampleListener write readings back from the handler thread;
        // NaN means no reading arrived.
        float[] magnetoStrength = {Float.NaN};
        float[] barometerPressure = {Float.NaN};
        // The listener appends to these lists on the handler thread while this thread reads them
        // afterwards, so copy-on-write lists are used.
        SensorSampleListener listener = new SensorSampleListener(accelSamples, gyroSamples, magnetoStrength, barometerPressure);
        CountDownLatch latch = new CountDownLatch(1);
        HandlerThread handlerThread = new HandlerThread(StringFog.decrypt("", ""));
        handlerThread.start();
        Handler handler = new Handler(handlerThread.getLooper());
        try {
            if (accel != null) {
                // A rate of 0 is SensorManager.SENSOR_DELAY_FASTEST, and the handler delivers
                // every callback on the private thread.
                sm.registerListener(listener, accel, 0, handler);
            }
            if (gyro != null) {
                sm.registerListener(listener, gyro, 0, handler);
            }
            if (barometer != null) {
                sm.registerListener(listener, barometer, 0, handler);
            }
            if (magneto != null) {
                sm.registerListener(listener, magneto, 0, handler);
            }
            handler.postDelayed(new IndexedRunnable(latch, 7), 500);
            // The await returns when the latch is released or after 600 ms at most, so collect
            // blocks its caller for at most about 0.6 s here.
            latch.await(600, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag; whatever samples arrived before the interrupt are still
            // used.
            Thread.currentThread().interrupt();
        } finally {
            // Runs on both the normal and the interrupted path, so the listener is always removed
            // and the thread always stopped.
            sm.unregisterListener(listener);
            handlerThread.quitSafely();
        }
        double accelVariance = sampleVariance(accelSamples);
        float stationaryRatio = 0.0f;
        boolean motionUnavailable2 = true;
        if (!accelSamples.isEmpty()) {
            int stationaryCount = 0;
            Iterator<float[]> iter = accelSamples.iterator();
            while (iter.hasNext()) {
                float[] sample = iter.next();
                // A sample counts as stationary when |x|+|y|+|z| < 0.05; for example (0.01, 0.02,
                // 0.01) sums to 0.04 and counts.
                if ((Math.abs(sample[0]) + Math.abs(sample[1]) + Math.abs(sample[2])) < 0.05f) {
                    stationaryCount++;
                }
            }
            stationaryRatio = ((float) stationaryCount) / ((float) accelSamples.size());
            motionUnavailable2 = false;
        }
        // With no accelerometer this block is skipped entirely. If the sensor exists but sent no
        // samples, flag 60 is added; flag 63 is added when the ratio exceeds 0.9, for example 46
        // of 50 samples gives 0.92.
        if (!motionUnavailable2 || accel != null) {
            if (motionUnavailable2) {
                flags.add(60);
            }
            if (stationaryRatio > 0.9f) {
                flags.add(63);
            }
        }
        double gyroVariance = sampleVariance(gyroSamples);
        Float brightness = null;
        try {
            // The brightness setting defaults to -1 when absent and is scaled from 0..255 to 0..1,
            // so 128 gives about 0.502; any exception leaves brightness null.
            int bv = Settings.System.getInt(this.context.getContentResolver(), StringFog.decrypt("", ""), -1);
            if (bv >= 0) {
                brightness = Float.valueOf(((float) bv) / 255.0f);
            }
        } catch (Exception e) {
        }
        // Flag 64 is added only when the setting reads exactly 0.
        if (brightness != null && brightness.floatValue() == 0.0f) {
            flags.add(64);
        }
        // Records both whether a barometer exists and, separately, whether it actually delivered a
        // reading.
        boolean pressureAvailable = barometer != null;
        Float pressureValue = Float.isNaN(barometerPressure[0]) ? null : Float.valueOf(barometerPressure[0]);
        try {
            JSONObject json = new JSONObject();
            json.put(StringFog.decrypt("", ""), accelVariance);
            json.put(StringFog.decrypt("", ""), gyroVariance);
            json.put(StringFog.decrypt("", ""), (double) stationaryRatio);
            if (brightness != null) {
                json.put(StringFog.decrypt("", ""), (double) brightness.floatValue());
            }
            json.put(StringFog.decrypt("", ""), pressureAvailable);
            if (pressureValue != null) {
                json.put(StringFog.decrypt("", ""), (double) pressureValue.floatValue());
            }
            details = json.toString();
        } catch (Exception e) {
            details = StringFog.decrypt("", "");
        }
        // If building the JSON fails, details falls back to a fixed string, but the flags still
        // decide whether the result passes.
        return new DetectionResult(flags.isEmpty(), flags, details, null);
    }
}
