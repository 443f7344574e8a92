package ads.bridge;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/** Holds the shared secrets of requests in flight until their answers arrive. */
public final class CacheHolder2 {
    private CacheHolder2() {
    }

    /** Request id to CacheEntry; entries older than maxAgeMillis are dropped when a request is added. */
    public static final class ResponseCache {
        public final ConcurrentHashMap<String, CacheEntry> map = new ConcurrentHashMap<>();
        public final long maxAgeMillis = TimeUnit.MINUTES.toMillis(5L);
    }
}
