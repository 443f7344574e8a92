// Stand-in of the SuperAwesome (tv.superawesome) ad SDK: only what ads/bridge uses.
package tv.superawesome.lib.samodelspace.saad;

public class SAAd {
    public org.json.JSONObject writeToJson() { return new org.json.JSONObject(); }
}
