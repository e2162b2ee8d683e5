/*
 * Request whose constructor adds a string and a list of strings, the list converted to a JSON
 * array. buildBaseBody adds fixed values, including 3036900 and 2, plus the API version and
 * version code from ServiceProvider.get(f.class); buildBaseHeader adds nothing. The URL comes from
 * h_2.Rv().
 */
package com.kwad.components.ad.a;

import com.kwad.sdk.core.network.b_2;
import com.kwad.sdk.h_2;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.a.f;

import java.util.List;

import org.json.JSONArray;

import unnamed.StringDecoder;

public final class b extends b_2 {
    public b(String str, List<String> list) {
        putBody(StringDecoder.huren(""), str);
        // JSONArray built from the list keeps its order, with one array element per string.
        JSONArray array = new JSONArray(list);
        putBody(StringDecoder.huren(""), array);
    }

    @Override
    public final void buildBaseBody() {
        putBody(StringDecoder.huren(""), StringDecoder.huren(""));
        putBody(StringDecoder.huren(""), StringDecoder.huren(""));
        putBody(StringDecoder.huren(""), 3036900);
        putBody(StringDecoder.huren(""), ServiceProvider.get(f.class).getApiVersion());
        putBody(StringDecoder.huren(""), ServiceProvider.get(f.class).getApiVersionCode());
        putBody(StringDecoder.huren(""), 2);
    }

    /**
     * Left empty, so this class adds no base header entries of its own.
     */
    @Override
    public final void buildBaseHeader() {
    }

    @Override
    public final String getUrl() {
        return h_2.Rv();
    }
}
