/*
 * A Function that casts its first argument to a Yandex ImpressionData and returns its raw data
 * string. A missing or mismatched argument throws.
 */
package ads.bridge;

import com.yandex.mobile.ads.common.ImpressionData;

import java.util.ArrayList;

public final class ImpressionRawDataReader implements Function {
    public final ImpressionSource owner;

    public ImpressionRawDataReader(final ImpressionSource yandexAdapter) {
        this.owner = yandexAdapter;
    }

    @Override
    public final Object invoke(final ArrayList arrayList, final CallContext callContext) {
        return ((ImpressionData) arrayList.get(0)).getRawData();
    }
}
