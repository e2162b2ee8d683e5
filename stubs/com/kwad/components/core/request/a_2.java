// Stand-in for the ad SDK's ad request (the ad SDK is not rebuilt): a request built from a request
// model, which goes into its body.
package com.kwad.components.core.request;

import com.kwad.sdk.core.network.b_2;

public abstract class a_2 extends b_2 {
    public a_2(com.kwad.components.core.request.model.a_2 model) {
        putBody("impInfo", model.toJson());
    }

    @Override
    public void buildBaseBody() {
    }

    @Override
    public void buildBaseHeader() {
        addHeader("Content-Type", "application/json; charset=UTF-8");
    }
}
