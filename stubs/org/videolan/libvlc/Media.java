// Stand-in of libVLC 3's Java API (the native engine can't load here): a media by location, with a fixed length.
package org.videolan.libvlc;

import android.net.Uri;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Media {
    /** A "duration" query parameter (seconds) sets the length; without one a media lasts this long. */
    public static final long DEFAULT_LENGTH_MS = 3_600_000L;

    private final Uri uri;
    private final List<String> options = new ArrayList<>();

    public Media(LibVLC libVLC, Uri uri) {
        this.uri = uri;
    }

    public Media(LibVLC libVLC, String path) { this(libVLC, Uri.fromFile(new File(path))); }

    public Uri getUri() { return uri; }

    public void addOption(String option) { options.add(option); }

    public void setHWDecoderEnabled(boolean enabled, boolean force) {
        options.add(enabled ? ":codec=all" : ":codec=none");
    }

    /** An http(s) location, or a local file that exists; anything else can't be opened. */
    boolean canOpen() {
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) return uri.getHost() != null;
        if (scheme == null || "file".equalsIgnoreCase(scheme)) return uri.getPath() != null && new File(uri.getPath()).isFile();
        return false;
    }

    long lengthMs() { return seconds("duration", DEFAULT_LENGTH_MS); }

    /** A "stall" query parameter (seconds): the network stalls there, as a stream's sometimes does; 0 without one. */
    long stallMs() { return seconds("stall", 0L); }

    private long seconds(String name, long otherwise) {
        String value = uri.isHierarchical() ? uri.getQueryParameter(name) : null;
        try {
            return value != null ? (long) (Double.parseDouble(value) * 1000) : otherwise;
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    public void release() {}
}
