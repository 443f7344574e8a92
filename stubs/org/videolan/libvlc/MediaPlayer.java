// Stand-in of libVLC 3's Java API (the native engine can't load here): plays by the main looper's clock and raises its events there.
package org.videolan.libvlc;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import org.videolan.libvlc.interfaces.AbstractVLCEvent;
import org.videolan.libvlc.util.VLCVideoLayout;

/**
 * Imitates libVLC's player without decoding anything. Play checks only that the media can open.
 * The playing time is then the uptime clock since start, scaled by the rate, held at the media's
 * stall point and capped at its length. A 250 ms tick on the main looper raises TimeChanged and
 * PositionChanged, then EndReached at the length, and the other events are posted to that looper
 * too.
 */
public class MediaPlayer {
    public static class Event extends AbstractVLCEvent {
        public static final int MediaChanged = 0x100;
        public static final int Opening = 0x102;
        public static final int Buffering = 0x103;
        public static final int Playing = 0x104;
        public static final int Paused = 0x105;
        public static final int Stopped = 0x106;
        public static final int EndReached = 0x109;
        public static final int EncounteredError = 0x10a;
        public static final int TimeChanged = 0x10b;
        public static final int PositionChanged = 0x10c;
        public static final int LengthChanged = 0x111;

        public Event(int type, long arg1, float argf1) { super(type, arg1, argf1); }

        public long getTimeChanged() { return arg1; }

        public long getLengthChanged() { return arg1; }

        public float getPositionChanged() { return argf1; }

        public float getBuffering() { return argf1; }
    }

    public interface EventListener extends AbstractVLCEvent.Listener<Event> {
    }

    public static class TrackDescription {
        public final int id;
        public final String name;

        public TrackDescription(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    public enum ScaleType { SURFACE_BEST_FIT, SURFACE_FIT_SCREEN, SURFACE_FILL, SURFACE_16_9, SURFACE_4_3, SURFACE_ORIGINAL }

    private static final long TICK_MS = 250L;
    // A media once opened has one audio track and one subtitle track; id -1 turns either off.
    private static final TrackDescription[] AUDIO = { new TrackDescription(-1, "Disable"), new TrackDescription(1, "Track 1") };
    private static final TrackDescription[] SPU = { new TrackDescription(-1, "Disable"), new TrackDescription(2, "Track 1") };

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private EventListener listener;
    private Media media;
    private VLCVideoLayout layout;
    private ScaleType videoScale = ScaleType.SURFACE_BEST_FIT;
    private boolean opened;
    private boolean playing;
    private long time;
    private long length = -1L;
    private long stallAt;
    private long startedAt;
    private long lastTick = -1L;
    private float rate = 1f;
    private int volume = 100;
    private int audioTrack = -1;
    private int spuTrack = -1;

    public MediaPlayer(LibVLC libVLC) {}

    public void setEventListener(EventListener listener) { this.listener = listener; }

    public void setMedia(Media media) {
        stop();
        this.media = media;
        time = 0L;
        post(Event.MediaChanged, 0L, 0f);
    }

    public Media getMedia() { return media; }

    public void play() {
        if (media == null || playing) return;
        if (!opened) {
            post(Event.Opening, 0L, 0f);
            if (!media.canOpen()) {
                post(Event.EncounteredError, 0L, 0f);
                return;
            }
            opened = true;
            length = media.lengthMs();
            stallAt = media.stallMs();
            audioTrack = 1;
            post(Event.LengthChanged, length, 0f);
        }
        if (time >= length) time = 0L;
        post(Event.Buffering, 0L, 100f);
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        post(Event.Playing, 0L, 0f);
        main.removeCallbacks(tick);
        main.postDelayed(tick, TICK_MS);
    }

    public void pause() {
        if (!playing) return;
        time = getTime();
        playing = false;
        main.removeCallbacks(tick);
        post(Event.Paused, 0L, 0f);
    }

    public void stop() {
        boolean wasOpen = opened;
        playing = false;
        opened = false;
        length = -1L;
        audioTrack = -1;
        spuTrack = -1;
        main.removeCallbacks(tick);
        if (wasOpen) post(Event.Stopped, 0L, 0f);
    }

    public boolean isPlaying() { return playing; }

    public long getTime() {
        if (!playing) return time;
        long now = time + (long) ((SystemClock.uptimeMillis() - startedAt) * rate);
        // A stall holds the clock while it still reports playing; playing from the stall point or past it (a seek,
        // a restart there) goes on.
        if (time < stallAt) now = Math.min(now, stallAt);
        return Math.min(now, length);
    }

    /** Also kept before the media opens, so playback then starts there. */
    public void setTime(long ms) {
        long t = Math.max(0L, opened ? Math.min(ms, length) : ms);
        time = t;
        startedAt = SystemClock.uptimeMillis();
        if (opened) post(Event.TimeChanged, t, getPosition());
    }

    public long getLength() { return opened ? length : -1L; }

    public float getPosition() { return length > 0L ? (float) getTime() / length : 0f; }

    public void setPosition(float position) { if (opened) setTime((long) (position * length)); }

    public float getRate() { return rate; }

    public void setRate(float rate) {
        time = getTime();
        startedAt = SystemClock.uptimeMillis();
        this.rate = rate;
    }

    public int getVolume() { return volume; }

    public int setVolume(int volume) {
        this.volume = Math.max(0, Math.min(200, volume));
        return 0;
    }

    /**
     * Once opened, this always lists the fixed disable entry plus one track, whatever the media
     * holds, where libVLC lists the media's own tracks.
     */
    public TrackDescription[] getAudioTracks() { return opened ? AUDIO.clone() : null; }

    public int getAudioTrack() { return audioTrack; }

    public boolean setAudioTrack(int id) {
        if (!opened || (id != -1 && id != AUDIO[1].id)) return false;
        audioTrack = id;
        return true;
    }

    public TrackDescription[] getSpuTracks() { return opened ? SPU.clone() : null; }

    public int getSpuTrack() { return spuTrack; }

    public boolean setSpuTrack(int id) {
        if (!opened || (id != -1 && id != SPU[1].id)) return false;
        spuTrack = id;
        return true;
    }

    public ScaleType getVideoScale() { return videoScale; }

    public void setVideoScale(ScaleType type) { videoScale = type; }

    /**
     * Only keeps the layout; libVLC renders the video into it, while this stub draws nothing.
     */
    public void attachViews(VLCVideoLayout layout, Object displayManager, boolean enableSubtitles, boolean useTextureView) {
        this.layout = layout;
    }

    public void detachViews() { layout = null; }

    public void release() {
        stop();
        listener = null;
        media = null;
        layout = null;
    }

    private void tick() {
        if (!playing) return;
        long t = getTime();
        if (t >= length) {
            time = length;
            playing = false;
            dispatch(new Event(Event.TimeChanged, length, 1f));
            dispatch(new Event(Event.EndReached, 0L, 0f));
            return;
        }
        if (t != lastTick) {
            dispatch(new Event(Event.TimeChanged, t, (float) t / length));
            dispatch(new Event(Event.PositionChanged, 0L, (float) t / length));
        }
        lastTick = t;
        main.postDelayed(tick, TICK_MS);
    }

    private void post(int type, long arg1, float argf1) {
        Event event = new Event(type, arg1, argf1);
        main.post(() -> dispatch(event));
    }

    private void dispatch(Event event) {
        EventListener l = listener;
        if (l != null) l.onEvent(event);
    }
}
