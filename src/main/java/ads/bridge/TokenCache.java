/*
 * Supplies token objects for a lexer. Single punctuator characters, and the strings of a second
 * list, are indexed by character code in 128-slot arrays; keywords and two boolean literals sit in
 * a map; identifiers, numbers and strings are interned into per-kind maps. Whether tokens are
 * shared is fixed for each instance when it is built.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class TokenCache {
    public static final String CLOSE_TOKEN = StringFog.decrypt("", "");
    public static final List KEYWORDS;
    public static final String OPEN_TOKEN = StringFog.decrypt("", "");
    /**
     * Read once in each constructor, so changing it later does not affect instances that already
     * exist.
     */
    public static volatile boolean cacheEnabled;
    public static volatile TokenCache instance;
    public final HashMap identTokens = new HashMap();
    public final HashMap numberTokens = new HashMap();
    public final HashMap stringTokens = new HashMap();
    public final StatusMessage[] charTokens;
    public final StatusMessage[] singleCharTokens;
    public final HashMap keywordTokens;
    public final boolean cacheOn;

    public TokenCache() {
        // The 128 slots cover only character codes 0 to 127; a higher code in the strings indexed
        // here would throw ArrayIndexOutOfBoundsException.
        StatusMessage[] statusMessageArr = new StatusMessage[128];
        this.singleCharTokens = statusMessageArr;
        this.charTokens = new StatusMessage[128];
        HashMap hashMap = new HashMap();
        this.keywordTokens = hashMap;
        this.cacheOn = cacheEnabled;
        String decrypt = StringFog.decrypt("", "");
        for (int i = 0; i < decrypt.length(); i++) {
            char charAt = decrypt.charAt(i);
            statusMessageArr[charAt] = new StatusMessage(TokenKind.PUNCTUATOR, String.valueOf(charAt));
        }
        for (String str : Arrays.asList(StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""))) {
            // Strings that share a first character overwrite each other, so the last one in the
            // list keeps the slot.
            this.charTokens[str.charAt(0)] = new StatusMessage(TokenKind.PUNCTUATOR, str);
        }
        for (String str2 : (List<String>) KEYWORDS) {
            hashMap.put(str2, new StatusMessage(TokenKind.KEYWORD, str2));
        }
        this.keywordTokens.put(StringFog.decrypt("", ""), new StatusMessage(TokenKind.BOOLEAN, StringFog.decrypt("", "")));
        this.keywordTokens.put(StringFog.decrypt("", ""), new StatusMessage(TokenKind.BOOLEAN, StringFog.decrypt("", "")));
    }

    /**
     * Detaches the shared instance before emptying its maps, so later callers get a fresh one; the
     * maps are cleared under the old instance's lock, and the array tables are left unchanged.
     */
    public static synchronized void clearCaches() {
        synchronized (TokenCache.class) {
            TokenCache classProximityTokenCache = instance;
            instance = null;
            if (classProximityTokenCache != null) {
                synchronized (classProximityTokenCache) {
                    classProximityTokenCache.keywordTokens.clear();
                    classProximityTokenCache.identTokens.clear();
                    classProximityTokenCache.numberTokens.clear();
                    classProximityTokenCache.stringTokens.clear();
                }
            }
        }
    }

    /**
     * With caching on, the same text of one kind returns the same StatusMessage; lookup uses the
     * text only, so a cached entry keeps the kind it was first stored with.
     */
    public final StatusMessage internToken(HashMap hashMap, TokenKind tokenKind, String str) {
        if (!this.cacheOn) {
            return new StatusMessage(tokenKind, str);
        }
        StatusMessage token = (StatusMessage) hashMap.get(str);
        if (token == null) {
            token = new StatusMessage(tokenKind, str);
            hashMap.put(str, token);
        }
        return token;
    }

    /**
     * In cached mode the result is indexed by c alone and ignores c2, and is null if no entry
     * starts with c; uncached mode builds a new token from both characters.
     */
    public final StatusMessage getTwoCharToken(char c, char c2) {
        if (!this.cacheOn) {
            return new StatusMessage(TokenKind.PUNCTUATOR, "" + c + c2);
        }
        return this.charTokens[c];
    }
    static {
        KEYWORDS = Arrays.asList(StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""));
    }
}
