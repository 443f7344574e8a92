package storage;

import android.content.Context;

import ads.bridge.KeyValueStore;
import ads.bridge.ValueCipher;

/** The encrypted key-value store a named DelegatingAdapter opens: the table and the cipher of its values. */
public final class SignedResponse {
    public final KeyValueStore store;
    public final ValueCipher cipher;

    public SignedResponse(Context context, String name, String secret) {
        this.store = new KeyValueStore(context, name);
        this.cipher = new ValueCipher(context, name, secret);
    }
}
