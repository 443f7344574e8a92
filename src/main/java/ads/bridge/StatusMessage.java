/*
 * An immutable token that pairs a TokenKind with its source text. ParseException messages embed
 * its toString, which joins the kind and the text.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class StatusMessage {
    public final TokenKind status;
    public final String message;

    public StatusMessage(TokenKind tokenKind, String str) {
        this.status = tokenKind;
        this.message = str;
    }

    @Override
    public final String toString() {
        return this.status + StringFog.decrypt("", "") + this.message;
    }
}
