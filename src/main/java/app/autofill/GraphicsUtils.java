/*
 * Static wrappers for three platform calls: creating a bitmap with an explicit alpha flag and
 * color space, turning a reflected method into a special, non-virtual handle seen from ApiService,
 * and setting the color space that BitmapFactory should prefer when decoding.
 */
package app.autofill;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

import com.garlerex.app.data.ApiService;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;

public abstract class GraphicsUtils {
    public static Bitmap createBitmap(int width, int height, Bitmap.Config config, boolean hasAlpha, ColorSpace colorSpace) {
        return Bitmap.createBitmap(null, width, height, config, hasAlpha, colorSpace);
    }

    public static MethodHandle unreflectApiMethod(MethodHandles.Lookup lookup, Method method) throws IllegalAccessException {
        // unreflectSpecial throws IllegalAccessException if the lookup lacks private access to
        // ApiService.
        return lookup.unreflectSpecial(method, ApiService.class);
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }
}
