/*
 * Request that passes its model to the parent request, stamps the body with the current epoch
 * milliseconds and targets h_2.Ru().
 */
package com.kwad.components.ad.a;

import com.kwad.sdk.h_2;

import unnamed.StringDecoder;

public final class a_2 extends com.kwad.components.core.request.a_2 {
    public a_2(com.kwad.components.core.request.model.a_2 model) {
        super(model);
        putBody(StringDecoder.huren(""), System.currentTimeMillis());
    }

    @Override
    public final String getUrl() {
        return h_2.Ru();
    }
}
