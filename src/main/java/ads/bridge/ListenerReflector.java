/*
 * Uses reflection to reach private fields of View and MediaPlayer. It reads a view's click and
 * touch listeners through the view's listener-info object. It replaces a MediaPlayer's info,
 * completion, seek-complete and prepared listeners with wrappers that keep the original listener
 * plus a callback. Field names are decoded once in the static block. The View-related Field
 * objects are cached in static fields under a lock on AppConstants.class, while the MediaPlayer
 * fields are looked up again on every call.
 */
package ads.bridge;

import android.media.MediaPlayer;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Field;

public abstract class ListenerReflector {
    public static Class reflectedClass;
    public static Object reflectedInstance;
    public static Field mediaInfoListenerField;
    /**
     * Cached after the first lookup and reused for every view.
     */
    public static Field listenerInfoField;
    /**
     * Looked up on the class of the first listener-info object seen, then used for every later
     * view.
     */
    public static Field clickListenerField;
    public static Field touchListenerField;
    public static final String logTag;
    public static final String clickListenerFieldName;
    public static final String touchListenerFieldName;
    public static final String extraFieldName;
    public static final String listenerInfoFieldName;
    public static final String viewFieldName;
    public static final String infoListenerFieldName;
    public static final String completionListenerFieldName;
    public static final String preparedListenerFieldName;
    public static final String seekCompleteListenerFieldName;
    public static final String mediaFieldName;

    static {
        logTag = StringFog.decrypt("", "");
        clickListenerFieldName = StringFog.decrypt("", "");
        touchListenerFieldName = StringFog.decrypt("", "");
        extraFieldName = StringFog.decrypt("", "");
        listenerInfoFieldName = StringFog.decrypt("", "");
        viewFieldName = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        infoListenerFieldName = StringFog.decrypt("", "");
        completionListenerFieldName = StringFog.decrypt("", "");
        preparedListenerFieldName = StringFog.decrypt("", "");
        seekCompleteListenerFieldName = StringFog.decrypt("", "");
        mediaFieldName = StringFog.decrypt("", "");
    }

    /**
     * Returns null when the view has no listener info or when any reflective step fails.
     */
    public static View.OnTouchListener getTouchListener(View view) {
        try {
            Object listenerInfo = getListenerInfo(view);
            if (listenerInfo != null) {
                Class<?> cls = listenerInfo.getClass();
                // One lock on AppConstants.class guards all three cached fields, so concurrent
                // callers do not each look a field up.
                synchronized (AppConstants.class) {
                    if (touchListenerField == null) {
                        touchListenerField = getDeclaredField(touchListenerFieldName, cls);
                    }
                }
                // If the lookup returned null, this line throws and the method returns null. The
                // next call tries the lookup again because the cache is still null.
                return (View.OnTouchListener) touchListenerField.get(listenerInfo);
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Same path as getTouchListener, but for the click-listener field.
     */
    public static View.OnClickListener getClickListener(View view) {
        try {
            Object listenerInfo = getListenerInfo(view);
            if (listenerInfo != null) {
                Class<?> cls = listenerInfo.getClass();
                synchronized (AppConstants.class) {
                    if (clickListenerField == null) {
                        clickListenerField = getDeclaredField(clickListenerFieldName, cls);
                    }
                }
                return (View.OnClickListener) clickListenerField.get(listenerInfo);
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reads the view's listener-info object. Returns null on any failure, including a field that
     * was not found.
     */
    public static Object getListenerInfo(View view) {
        try {
            synchronized (AppConstants.class) {
                if (listenerInfoField == null) {
                    listenerInfoField = getDeclaredField(listenerInfoFieldName, View.class);
                }
            }
            return listenerInfoField.get(view);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Makes the field accessible. On a missing field it logs and returns null, so every caller
     * must handle a null result.
     */
    public static Field getDeclaredField(String str, Class cls) {
        try {
            Field declaredField = cls.getDeclaredField(str);
            declaredField.setAccessible(true);
            return declaredField;
        } catch (Exception e) {
            StringUtils.logException(logTag, StringFog.decrypt("", ""), e, false);
            return null;
        }
    }

    /**
     * The instanceof check makes wrapping idempotent: a second call finds the wrapper and leaves
     * it, so events are not handled twice. A null original listener is still wrapped.
     */
    public static void wrapInfoListener(MediaPlayer mediaPlayer, MediaEventFilter mediaEventFilter) {
        try {
            // Not cached, unlike the View fields, so each call does a fresh reflective lookup.
            Field declaredField = getDeclaredField(infoListenerFieldName, MediaPlayer.class);
            MediaPlayer.OnInfoListener onInfoListener = (MediaPlayer.OnInfoListener) declaredField.get(mediaPlayer);
            if (!(onInfoListener instanceof MediaInfoListener)) {
                declaredField.set(mediaPlayer, new MediaInfoListener(onInfoListener, mediaEventFilter));
            }
        } catch (Exception e) {
            // A null field from getDeclaredField makes the get above throw. The exception is
            // logged here and the player is left unchanged.
            StringUtils.logException(logTag, StringFog.decrypt("", ""), e, false);
        }
    }

    /**
     * Wraps the completion listener the same way, with the same guard against double wrapping.
     */
    public static void wrapCompletionListener(MediaPlayer mediaPlayer, PlayerCompletionCallback playerCompletionCallback) {
        try {
            Field declaredField = getDeclaredField(completionListenerFieldName, MediaPlayer.class);
            MediaPlayer.OnCompletionListener onCompletionListener = (MediaPlayer.OnCompletionListener) declaredField.get(mediaPlayer);
            if (!(onCompletionListener instanceof CompletionListenerWrapper)) {
                declaredField.set(mediaPlayer, new CompletionListenerWrapper(onCompletionListener, playerCompletionCallback));
            }
        } catch (Exception e) {
            StringUtils.logException(logTag, StringFog.decrypt("", ""), e, false);
        }
    }

    /**
     * Wraps the seek-complete listener the same way, with the same guard against double wrapping.
     */
    public static void wrapSeekCompleteListener(MediaPlayer mediaPlayer, PlayerEventHandler playerEventHandler) {
        try {
            Field declaredField = getDeclaredField(seekCompleteListenerFieldName, MediaPlayer.class);
            MediaPlayer.OnSeekCompleteListener onSeekCompleteListener = (MediaPlayer.OnSeekCompleteListener) declaredField.get(mediaPlayer);
            if (!(onSeekCompleteListener instanceof SeekCompleteWrapper)) {
                declaredField.set(mediaPlayer, new SeekCompleteWrapper(onSeekCompleteListener, playerEventHandler));
            }
        } catch (Exception e) {
            StringUtils.logException(logTag, StringFog.decrypt("", ""), e, false);
        }
    }

    /**
     * Wraps the prepared listener the same way, with the same guard against double wrapping.
     */
    public static void wrapPreparedListener(MediaPlayer mediaPlayer, PlayerCallback playerCallback) {
        try {
            Field declaredField = getDeclaredField(preparedListenerFieldName, MediaPlayer.class);
            MediaPlayer.OnPreparedListener onPreparedListener = (MediaPlayer.OnPreparedListener) declaredField.get(mediaPlayer);
            if (!(onPreparedListener instanceof PreparedListenerWrapper)) {
                declaredField.set(mediaPlayer, new PreparedListenerWrapper(onPreparedListener, playerCallback));
            }
        } catch (Exception e) {
            StringUtils.logException(logTag, StringFog.decrypt("", ""), e, false);
        }
    }
}
