/*
 * Task that stores a key-value pair in the adapter, then stores the current epoch-millisecond time
 * under a second key built from the same key.
 */
package ads.bridge;

import java.util.Calendar;

public final class EventRecordTask extends Task2 {
    public final DelegatingAdapter store;
    public final String key;
    public final String value;

    public EventRecordTask(DelegatingAdapter store, String key, String value) {
        this.store = store;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void execute() {
        DelegatingAdapter delegatingAdapter = this.store;
        String key = this.key;
        delegatingAdapter.putStoredValue(key, value);
        // Building the time key from the original key lets the value and the moment it was written
        // be looked up together.
        String timestampKey = AdEventListener.buildKey("", "", new StringBuilder().append(key));
        String logTag = AppConstants.LOG_TAG;
        delegatingAdapter.putStoredValue(timestampKey, Long.toString(Calendar.getInstance().getTimeInMillis()));
    }
}
