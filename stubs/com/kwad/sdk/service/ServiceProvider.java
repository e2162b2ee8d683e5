// Stand-in for the ad SDK's service registry (the ad SDK is not rebuilt): the services that the SDK
// registers, by type.
package com.kwad.sdk.service;

import com.kwad.sdk.service.a.f;

import java.util.HashMap;
import java.util.Map;

public final class ServiceProvider {
    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();

    static {
        SERVICES.put(f.class, new f() {
            @Override
            public String getApiVersion() {
                return "1.0.0";
            }

            @Override
            public int getApiVersionCode() {
                return 1;
            }
        });
    }

    private ServiceProvider() {
    }

    public static synchronized <T> T get(Class<T> type) {
        return type.cast(SERVICES.get(type));
    }
}
