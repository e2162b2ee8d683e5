// Stand-in for the ad SDK's request model (the ad SDK is not rebuilt): the ad slot that a request
// asks for.
package com.kwad.components.core.request.model;

import org.json.JSONException;
import org.json.JSONObject;

public class a_2 {
    public final long posId;
    public final int adNum;

    public a_2(long posId, int adNum) {
        this.posId = posId;
        this.adNum = adNum;
    }

    public JSONObject toJson() {
        try {
            return new JSONObject().put("posId", posId).put("adNum", adNum);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
