/*
 * Encrypts and decrypts string values with AES-GCM. The constructor derives a fixed AES-256 key by
 * hashing the package name, store name and secret joined with '/'. encrypt outputs Base64 of a
 * fresh 12-byte IV followed by the ciphertext and its 128-bit tag; decrypt splits the same layout.
 * A value only decrypts under the same three inputs that encrypted it.
 */
package ads.bridge;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** Encrypts the values of a key-value store (AES-GCM under a key derived from the app and the store's name and secret). */
public final class ValueCipher {
    public final SecretKeySpec key;
    public final SecureRandom random = new SecureRandom();

    public ValueCipher(Context context, String name, String secret) {
        try {
            // SHA-256 yields 32 bytes, so the key is AES-256. For package a.b, name n and secret
            // s, the hashed text is a.b/n/s.
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((context.getPackageName() + '/' + name + '/' + secret).getBytes(StandardCharsets.UTF_8));
            this.key = new SecretKeySpec(digest, "AES");
        } catch (GeneralSecurityException e) {
            // Only the SHA-256 lookup can fail here. It is rethrown unchecked, so the constructor
            // declares no checked exception.
            throw new IllegalStateException(e);
        }
    }

    public String encrypt(String value) throws GeneralSecurityException {
        // A new random 12-byte IV for every value, because GCM must not reuse an IV under one key.
        // As a result, equal values encrypt to different text.
        byte[] iv = new byte[12];
        random.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
        // doFinal appends the 16-byte tag, so a 5-byte value yields 21 bytes.
        byte[] sealed = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
        // Layout is the IV, then the sealed bytes: 12 + 21 = 33 bytes before Base64.
        byte[] out = Arrays.copyOf(iv, iv.length + sealed.length);
        System.arraycopy(sealed, 0, out, iv.length, sealed.length);
        // NO_WRAP keeps the output on one line and matches the flag decrypt uses.
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public String decrypt(String stored) throws BridgeException {
        try {
            byte[] in = Base64.decode(stored, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Takes the IV from the first 12 bytes of the decoded input. An input shorter than 12
            // bytes fails here with IllegalArgumentException.
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, in, 0, 12));
            // A changed value or a different key fails the tag check in doFinal.
            return new String(cipher.doFinal(in, 12, in.length - 12), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            // Bad Base64, a too-short input and a failed tag check all surface as a
            // BridgeException that carries only the exception's text.
            throw new BridgeException(e.toString());
        }
    }
}
