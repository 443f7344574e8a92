/*
 * The constructor sets up notification action data: a resource icon, empty extras, a
 * length-limited title, the given intent, and two flags set to true. If the icon's type is unknown
 * (-1), the constructor converts it to a platform Icon and asks that icon for its type, falling
 * back to -1 on failure. The resource id is stored only when the type comes out as 2.
 */
package app.notification;

import android.app.PendingIntent;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import java.lang.reflect.InvocationTargetException;

public final class NotificationIconBuilder {

    public final CharSequence title;
    public final PendingIntent pendingIntent;
    public final Bundle extras;
    public IconCompat icon;
    public int iconResId;
    public final boolean showsProgress;
    public boolean autoMirrored;

    public NotificationIconBuilder(String contentText, PendingIntent contentIntent) {
        IconCompat icon = IconCompat.createWithResource(null, "", 2131034113);
        Bundle extras = new Bundle();
        this.autoMirrored = true;
        this.icon = icon;
        int type = icon.mType;
        // Asking the platform Icon for its type is done only when the compat icon reports -1.
        if (type == -1) {
            Object obj = icon.toIcon(null);
            // Icon.getType is public from API 28; on older versions it is reached through
            // reflection.
            if (Build.VERSION.SDK_INT >= 28) {
                type = ((Icon) obj).getType();
            } else {
                try {
                    type = (Integer) obj.getClass().getMethod("getType", new Class[0]).invoke(obj, new Object[0]);
                } catch (IllegalAccessException e) {
                    // Each of the three reflection failures logs and leaves the type at -1, so no
                    // resource id is recorded.
                    Log.e("IconCompat", "Unable to get icon type " + obj, e);
                    type = -1;
                } catch (InvocationTargetException e2) {
                    Log.e("IconCompat", "Unable to get icon type " + obj, e2);
                    type = -1;
                } catch (NoSuchMethodException e3) {
                    Log.e("IconCompat", "Unable to get icon type " + obj, e3);
                    type = -1;
                }
            }
        }
        // 2 is Icon.TYPE_RESOURCE; for any other type iconResId stays 0.
        if (type == 2) {
            this.iconResId = icon.getResId();
        }
        // The content text is passed through NotificationText.limitLength before it is stored as
        // the title.
        this.title = NotificationText.limitLength(contentText);
        this.pendingIntent = contentIntent;
        this.extras = extras;
        this.showsProgress = true;
        this.autoMirrored = true;
    }
}
