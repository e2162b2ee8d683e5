// Stand-in for the ad SDK's version service interface (the ad SDK is not rebuilt).
package com.kwad.sdk.service.a;

public interface f {
    String getApiVersion();

    int getApiVersionCode();
}
