// Stand-in of the Smaato (com.smaato.sdk) ad SDK: only what ads/bridge uses.
package com.smaato.sdk.core.api;

public class ApiAdResponse {
    public byte[] body;
    public String creativeId;
    public byte[] getBody() { return body; }
    public String getCreativeId() { return creativeId; }
}
