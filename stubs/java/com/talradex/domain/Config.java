/*
 * Stand-in for the APIGuard SDK's configuration holder (see com.talradex.APIGuard). The app reads one
 * number from it under the SDK's shrunk name; the SDK is not to be had, so the stand-in holds no
 * configured offset and reads 0.
 */
package com.talradex.domain;

public final class Config {
    private static int offset;

    private Config() {
    }

    public static int b044C044Cьььь() {
        return offset;
    }
}
