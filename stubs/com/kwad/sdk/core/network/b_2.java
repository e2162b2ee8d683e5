// Stand-in for the ad SDK's base network request (the ad SDK is not rebuilt): holds the JSON body
// and the header that the SDK's sender reads.
package com.kwad.sdk.core.network;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class b_2 {
    private final JSONObject body = new JSONObject();
    private final Map<String, String> header = new HashMap<>();

    protected b_2() {
        buildBaseHeader();
        buildBaseBody();
    }

    public abstract void buildBaseBody();

    public abstract void buildBaseHeader();

    public abstract String getUrl();

    public JSONObject getBody() {
        return body;
    }

    public Map<String, String> getHeader() {
        return header;
    }

    protected void addHeader(String key, String value) {
        header.put(key, value);
    }

    public void putBody(String key, Object value) {
        try {
            body.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
