/*
 * Sends JSON to a server and reads the reply over HttpURLConnection, timing each request and
 * wrapping the duration, status code, body and message in a StatsHolder. post can take an
 * encrypted route: encryptPayload signs and gzips the JSON, seals it with a key derived by ECDH
 * and HKDF, and caches the shared secret under a random request id, which readResponse later uses
 * to decrypt a 200 reply. When encryption is off or fails, post falls back to buildBody's signed,
 * optionally gzipped body. fetchUrl and post both catch every Throwable, log it and return null.
 */
package ads.bridge;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public abstract class HttpRequester {
    public static final String TAG = StringFog.decrypt("", "");

    /**
     * Makes one request with no body and reports its timing; the body is read before the status
     * code because getInputStream is what sends the request. For a status of 400 or more
     * getInputStream throws inside readResponse, so the returned body is null while the code and
     * message are still filled in.
     */
    public static StatsHolder fetchUrl(String str) {
        try {
            URL url = new URL(str);
            HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
            httpURLConnection.setRequestMethod(StringFog.decrypt("", ""));
            String logTag = AppConstants.LOG_TAG;
            // elapsedRealtime is monotonic, so the measured duration is not skewed if the wall
            // clock changes during the request.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            String response = readResponse(httpURLConnection, null);
            int responseCode = httpURLConnection.getResponseCode();
            String responseMessage = httpURLConnection.getResponseMessage();
            // On 4xx and 5xx statuses the connection is disconnected before returning; successful
            // ones are left as they are.
            if (responseCode >= 400) {
                httpURLConnection.disconnect();
            }
            return new StatsHolder(SystemClock.elapsedRealtime() - elapsedRealtime, responseCode, response, responseMessage);
        } catch (Throwable th) {
            AdQualityLog.logErrorInternal(TAG, TAG, StringFog.decrypt("", "") + th.getLocalizedMessage(), th, null, false);
            return null;
        }
    }

    /**
     * Builds a connection ready to send a body: caching off, input and output on, and 60000 ms
     * connect and read timeouts. Opening does not connect, so callers can still add headers until
     * connect or the first write.
     */
    public static HttpURLConnection openPostConnection(String str) throws IOException {
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
        httpURLConnection.setRequestMethod(StringFog.decrypt("", ""));
        httpURLConnection.setRequestProperty(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        httpURLConnection.setUseCaches(false);
        httpURLConnection.setDoInput(true);
        httpURLConnection.setDoOutput(true);
        httpURLConnection.setConnectTimeout(60000);
        httpURLConnection.setReadTimeout(60000);
        return httpURLConnection;
    }

    /**
     * Sends jSONObject to str and returns the StatsHolder, or null if anything throws. With
     * encrypt set, the body and a request id come from encryptPayload; a null result or an
     * exception leaves both null, so the plain body is sent and the reply is read without
     * decryption.
     */
    public static StatsHolder post(JSONObject jSONObject, String str, SdkSettings sdkSettings, Context context, boolean encrypt) {
        try {
            HttpURLConnection httpURLConnection = openPostConnection(str);
            byte[] body;
            String requestId;
            if (encrypt) {
                try {
                    ResponseHolder.SignedResponse signedResponse = encryptPayload(httpURLConnection, jSONObject, str, sdkSettings, context);
                    if (signedResponse != null) {
                        body = (byte[]) signedResponse.first;
                        requestId = (String) signedResponse.second;
                    } else {
                        requestId = null;
                        body = null;
                    }
                } catch (Exception e) {
                    // A RuntimeException from the encryption step ends up here and is only logged
                    // verbosely, so the request still goes out in plain form.
                    AdQualityLog.logVerbose(TAG, TAG, StringFog.decrypt("", "") + e.getMessage(), false);
                    requestId = null;
                    body = null;
                }
            } else {
                requestId = null;
                body = null;
            }
            // Falls back to the plain (optionally gzipped) body
            if (body == null) {
                body = buildBody(httpURLConnection, jSONObject);
            }
            String logTag = AppConstants.LOG_TAG;
            // Timing starts after the body is prepared, so signing, gzip and encryption are not
            // counted in the duration.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            httpURLConnection.connect();
            // try-with-resources closes the request stream after the write, finishing the body
            // before the reply is read.
            try (DataOutputStream dataOutputStream = new DataOutputStream(httpURLConnection.getOutputStream())) {
                dataOutputStream.write(body);
                dataOutputStream.flush();
            }
            // requestId is non-null only when encryption succeeded, and that is what makes
            // readResponse decrypt.
            String response = readResponse(httpURLConnection, requestId);
            int responseCode = httpURLConnection.getResponseCode();
            String responseMessage = httpURLConnection.getResponseMessage();
            if (responseCode >= 400) {
                httpURLConnection.disconnect();
            }
            return new StatsHolder(SystemClock.elapsedRealtime() - elapsedRealtime, responseCode, response, responseMessage);
        } catch (Throwable th) {
            AdQualityLog.logErrorInternal(TAG, TAG, StringFog.decrypt("", "") + th.getLocalizedMessage(), th, null, false);
            return null;
        }
    }

    /**
     * Returns the reply body, or null on failure. With a request id in str the reply is decrypted
     * when the status is 200, and a missing session returns null at once. A non-200 status, or an
     * IOException from the status check, falls through to reading plain text.
     */
    public static String readResponse(HttpURLConnection httpURLConnection, String str) {
        String response = null;
        if (str != null) {
            SecurePayloadManager securePayloadManager = SdkSessionManager.INSTANCE.session;
            if (securePayloadManager == null) {
                AdQualityLog.logErrorForced(TAG, StringFog.decrypt("", "") + str);
                return null;
            }
            try {
                if (httpURLConnection.getResponseCode() == 200) {
                    String decoded = readEncryptedResponse(httpURLConnection, str, securePayloadManager);
                    if (decoded == null) {
                        AdQualityLog.logErrorForced(TAG, StringFog.decrypt("", ""));
                        return null;
                    }
                    return decoded;
                }
            } catch (IOException e) {
                AdQualityLog.logVerbose(TAG, TAG, StringFog.decrypt("", "") + e.getMessage(), false);
            }
        }
        InputStream inputStream = null;
        BufferedReader bufferedReader = null;
        try {
            // getInputStream throws for error statuses, and the catch below turns that into a null
            // result.
            inputStream = httpURLConnection.getInputStream();
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuffer stringBuffer = new StringBuffer();
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                // Lines are joined with a carriage return between them and none at the end, so a
                // body of a, newline, b, newline comes back as a, carriage return, b.
                if (stringBuffer.length() > 0) {
                    stringBuffer.append('\r');
                }
                stringBuffer.append(line);
            }
            response = stringBuffer.toString();
        } catch (Throwable th) {
            AdQualityLog.logErrorInternal(TAG, TAG, StringFog.decrypt("", ""), th, null, false);
        } finally {
            // Both streams are closed even after a failure; closeQuietly ignores nulls and close
            // errors.
            closeQuietly(inputStream);
            closeQuietly(bufferedReader);
        }
        return response;
    }

    /**
     * Reads the whole reply as bytes, decrypts it with the secret cached for request id str, and
     * decodes the result into a string. Any failure is logged and gives null.
     */
    public static String readEncryptedResponse(HttpURLConnection httpURLConnection, String str, SecurePayloadManager securePayloadManager) {
        InputStream inputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            inputStream = httpURLConnection.getInputStream();
            int contentLength = httpURLConnection.getContentLength();
            // getContentLength returns -1 when the length is unknown; that or zero starts the
            // buffer at 65536 bytes, otherwise it starts at the declared length, which only sets
            // the initial capacity.
            byteArrayOutputStream = new ByteArrayOutputStream(contentLength <= 0 ? 65536 : contentLength);
            byte[] buffer = new byte[65536];
            while (true) {
                // Reads in 64 KiB chunks until read returns -1 at end of stream, copying only the
                // count of bytes actually read each time.
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            byte[] decrypted = securePayloadManager.decrypt(byteArrayOutputStream.toByteArray(), str);
            if (decrypted == null) {
                AdQualityLog.logErrorForced(TAG, StringFog.decrypt("", ""));
                return null;
            }
            return new String(decrypted, StringFog.decrypt("", ""));
        } catch (Throwable th) {
            AdQualityLog.logErrorForced(TAG, StringFog.decrypt("", "") + th.getMessage());
            AdQualityLog.logErrorInternal(TAG, TAG, StringFog.decrypt("", ""), th, null, false);
            return null;
        } finally {
            closeQuietly(inputStream);
            closeQuietly(byteArrayOutputStream);
        }
    }

    /**
     * Returns the JSON text with an HMAC signature inserted before its closing brace. If the MAC
     * step fails, the signature is null and is still handed to appendValue.
     */
    public static String signPayload(JSONObject jSONObject) {
        String json = jSONObject.toString();
        String keyPrimary = StringKeys.keyPrimary;
        String signature;
        try {
            Mac mac = Mac.getInstance(new String(new char[]{}));
            mac.init(new SecretKeySpec(StringKeys.keySecondary.getBytes(StringFog.decrypt("", "")), mac.getAlgorithm()));
            // The MAC input has every space and newline removed, including any inside string
            // values, while the returned text keeps them, so the signature covers the stripped
            // form.
            signature = AdEventListener.encodeBytes(mac.doFinal(json.replaceAll(" ", "").replaceAll("\n", "").getBytes(StringFog.decrypt("", ""))));
        } catch (Exception e) {
            AdQualityLog.logError(StringKeys.keyPrimary, StringFog.decrypt("", "") + e.getLocalizedMessage());
            signature = null;
        }
        // Drops the closing brace so the signature can be appended
        String withoutClosingBrace = json.substring(0, json.lastIndexOf('}'));
        // JSONObject.toString ends with a closing brace, so lastIndexOf finds it; for an empty
        // object only the opening brace is kept before the signature is appended.
        StringBuilder builder = new StringBuilder();
        builder.append(withoutClosingBrace);
        AdEventListener.appendValue("", "", signature, builder);
        return AdEventListener.buildKey("", "", builder);
    }

    /**
     * Ignores null and swallows any Throwable from close, so cleanup in finally blocks never
     * replaces the method's result.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable th) {
            }
        }
    }

    /**
     * Produces the encrypted body and its request id, or null when a prerequisite is missing,
     * letting post fall back to plain sending. Settings and context must be non-null, the key
     * picked from name or version must be non-blank, the URL must yield a path segment and a
     * session must exist. Crypto and gzip failures are rethrown as RuntimeException.
     */
    public static ResponseHolder.SignedResponse encryptPayload(HttpURLConnection httpURLConnection, JSONObject jSONObject, String str, SdkSettings sdkSettings, Context context) throws UnsupportedEncodingException {
        if (sdkSettings == null || context == null) {
            AdQualityLog.logErrorInternal(TAG, TAG, AdEventListener.concatDecrypted("", "", StringFog.decrypt("", "")), null, null, true);
            return null;
        }
        // name wins when non-empty; otherwise version is used, and a null or whitespace-only
        // result stops encryption.
        String apiKey = !TextUtils.isEmpty(sdkSettings.name) ? sdkSettings.name : sdkSettings.version;
        if (apiKey == null || apiKey.trim().isEmpty()) {
            AdQualityLog.logErrorInternal(TAG, TAG, AdEventListener.concatDecrypted("", "", StringFog.decrypt("", "")), null, null, true);
            return null;
        }
        // The last path segment of the URL identifies the endpoint
        String path = null;
        if (str != null && !str.isEmpty()) {
            try {
                String urlPath = new URL(str).getPath();
                if (urlPath != null && !urlPath.isEmpty()) {
                    path = urlPath.replaceFirst(StringFog.decrypt("", ""), "");
                    // Only the text after the last slash is kept: a remaining path of /v1/events
                    // gives events, while a trailing slash leaves an empty string that becomes
                    // null.
                    int lastSlash = path.lastIndexOf('/');
                    if (lastSlash >= 0) {
                        path = path.substring(lastSlash + 1);
                    }
                    if (path.isEmpty()) {
                        path = null;
                    }
                }
            } catch (MalformedURLException e) {
                path = null;
            }
        }
        if (path == null) {
            return null;
        }
        SecurePayloadManager securePayloadManager = SdkSessionManager.INSTANCE.session;
        if (securePayloadManager == null) {
            return null;
        }
        // A fresh random id ties this request to the cached shared secret that later decrypts the
        // reply.
        String requestId = UUID.randomUUID().toString();
        byte[] bytes = signPayload(jSONObject).getBytes(StringFog.decrypt("", ""));
        TargetingParams targetingParams = securePayloadManager.result;
        PayloadEncoder payloadEncoder = securePayloadManager.dispatcher;
        byte[] sharedSecret;
        byte[] payload;
        try {
            byte[] publicKey = payloadEncoder.keys.generatePublicKey();
            // A new key pair is generated on every call, so every request derives its own shared
            // secret.
            ByteArrayPair keyPair = payloadEncoder.settings.generateKeyPair();
            EcCrypto ecCrypto = payloadEncoder.settings;
            // The same 12 random bytes feed both the key derivation and the AES-GCM step.
            byte[] nonce = new byte[12];
            ecCrypto.random.nextBytes(nonce);
            long currentTimeMillis = System.currentTimeMillis();
            // The signed JSON is gzipped whatever its size; only an empty array is left as is.
            if (bytes.length != 0) {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(bytes.length);
                try (GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream)) {
                    gZIPOutputStream.write(bytes);
                    gZIPOutputStream.finish();
                }
                bytes = byteArrayOutputStream.toByteArray();
            }
            sharedSecret = EcCrypto.ecdhSharedSecret(keyPair.firstBytes, publicKey);
            byte[] infoPrefix = EcCrypto.prefixBytes;
            // info is the prefix bytes followed by 0, 1 and 2; for a 4-byte prefix it is 7 bytes
            // long.
            byte[] info = new byte[infoPrefix.length + 3];
            System.arraycopy(infoPrefix, 0, info, 0, infoPrefix.length);
            info[infoPrefix.length] = (byte) 0;
            info[infoPrefix.length + 1] = (byte) 1;
            info[infoPrefix.length + 2] = (byte) 2;
            byte[] key = EcCrypto.hkdfExpand(sharedSecret, nonce, info);
            byte[] header = payloadEncoder.buildHeader(path, requestId, currentTimeMillis, targetingParams);
            ByteArrayKey encryptionResult = EcCrypto.encryptAesGcm(key, nonce, bytes, header);
            // The packed body carries the timestamp, the nonce, the second part of the fresh key
            // pair, the header and the ciphertext.
            payload = PayloadEncoder.pack(currentTimeMillis, nonce, keyPair.secondBytes, header, encryptionResult.bytes);
        } catch (Exception e) {
            // Any failure in this block becomes a RuntimeException, which post catches and answers
            // by sending the plain body.
            throw new RuntimeException(StringFog.decrypt("", ""), e);
        }
        long createdAt = System.currentTimeMillis();
        // The shared secret is kept with its request id and creation time so the reply can be
        // decrypted.
        CacheEntry cacheEntry = new CacheEntry(requestId, sharedSecret, createdAt);
        CacheHolder2.ResponseCache responseCache = securePayloadManager.sessionStore;
        long now = System.currentTimeMillis();
        // Drops cached entries older than the cache's maximum age
        Iterator iterator = ((ConcurrentHashMap) responseCache.map).entrySet().iterator();
        while (iterator.hasNext()) {
            // An entry goes when its age exceeds maxAgeMillis: with a limit of 60000, one created
            // 61000 ms ago is removed and one 59000 ms old stays. The ConcurrentHashMap iterator
            // allows removal while other threads use the map.
            if (now - ((CacheEntry) ((Map.Entry) iterator.next()).getValue()).timestamp > responseCache.maxAgeMillis) {
                iterator.remove();
            }
        }
        ((ConcurrentHashMap) responseCache.map).put(cacheEntry.url, cacheEntry);
        // These headers are set only after encryption succeeded, so a plain fallback never sends
        // them.
        httpURLConnection.setRequestProperty(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        httpURLConnection.setRequestProperty(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        httpURLConnection.setRequestProperty(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        httpURLConnection.setDoOutput(true);
        return new ResponseHolder.SignedResponse(12, payload, requestId);
    }

    /**
     * Signs the JSON and returns its bytes; when the signed text is longer than 256 characters a
     * header is set and the bytes are gzipped. The check counts chars, not encoded bytes, so a
     * 256-char text stays raw even if its encoding is longer. Gzip failures become a
     * RuntimeException that post's outer catch turns into null.
     */
    public static byte[] buildBody(HttpURLConnection httpURLConnection, JSONObject jSONObject) throws UnsupportedEncodingException {
        String signed = signPayload(jSONObject);
        byte[] bytes = signed.getBytes(StringFog.decrypt("", ""));
        if (signed.length() > 256) {
            httpURLConnection.setRequestProperty(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
            GZIPOutputStream gZIPOutputStream = null;
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
                gZIPOutputStream.write(bytes);
                gZIPOutputStream.flush();
                gZIPOutputStream.close();
                return byteArrayOutputStream.toByteArray();
            } catch (Exception e) {
                throw new RuntimeException(e);
            } finally {
                // Closing again in finally is harmless after the earlier close and still releases
                // the stream if a write failed first.
                if (gZIPOutputStream != null) {
                    try {
                        gZIPOutputStream.close();
                    } catch (Exception e) {
                    }
                }
            }
        }
        return bytes;
    }
}
