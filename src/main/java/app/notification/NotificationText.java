package app.notification;

/**
 * Caps notification text at 5 KB of characters, as NotificationCompat does; its own helper is
 * protected.
 */
public final class NotificationText {
    private static final int MAX_LENGTH = 5 * 1024;

    private NotificationText() {
    }

    public static CharSequence limitLength(CharSequence text) {
        if (text != null && text.length() > MAX_LENGTH) {
            return text.subSequence(0, MAX_LENGTH);
        }
        return text;
    }
}
