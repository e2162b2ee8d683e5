// Stand-in for the ad SDK's endpoint table (the ad SDK is not rebuilt). The host comes from the
// system property kwad.host, by default this machine.
package com.kwad.sdk;

public final class h_2 {
    private h_2() {
    }

    private static String host() {
        return System.getProperty("kwad.host", "http://127.0.0.1:8080");
    }

    public static String Ru() {
        return host() + "/rest/ad/request";
    }

    public static String Rv() {
        return host() + "/rest/ad/report";
    }
}
