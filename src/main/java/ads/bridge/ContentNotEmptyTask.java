/*
 * A task that checks whether a content string is empty. If it is, the task posts a fixed key/value
 * write to the settings storage's background handler. In both cases it queues a ReportTask that
 * receives the owner's key provider and the result.
 */
package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ContentNotEmptyTask extends Task2 {
    public final ContentReporter owner;
    public final String content;

    public ContentNotEmptyTask(ContentReporter contentReporter, String str) {
        this.owner = contentReporter;
        this.content = str;
    }

    @Override
    public final void execute() {
        boolean empty;
        keys.KeyProvider keyProvider = this.owner.keyProvider;
        String str = this.content;
        // TextUtils.isEmpty treats null and the zero-length string the same way, so both count as
        // empty.
        if (TextUtils.isEmpty(str)) {
            empty = true;
        } else {
            empty = false;
        }
        if (empty) {
            DelegatingAdapter backgroundHandler = SettingsHolder2.getInstance().storage;
            backgroundHandler.getClass();
            // The storage write runs on its own background handler, so nothing orders it against
            // the ReportTask queued below.
            DelegatingAdapter.getBackgroundHandler().post(new StringPairTask(backgroundHandler, StringFog.decrypt("", ""), StringFog.decrypt("", "")));
        }
        TaskExecutor.runInBackground(new ReportTask(keyProvider, empty));
    }
}
