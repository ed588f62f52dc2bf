/*
 * Stand-in for the APIGuard request-signing SDK (outside code that no registry serves). It lets the
 * app's network chain run: initialize keeps the settings it is given, transformRequest adds no
 * headers (requests pass through as they are) and parseResponse only keeps the last response's
 * headers.
 */
package com.talradex;

import android.content.Context;

import java.security.cert.Certificate;
import java.util.List;

public class APIGuard {

    /** Receives the SDK's certificate checks and log lines. */
    public interface Callback {
        void checkCertificates(List<Certificate> certificates, String host);

        void log(String message);
    }

    private Context context;
    private Callback callback;
    private int configResId;
    private int logLevel;
    private String environment;
    private AGResponse lastResponse;

    public APIGuard() {
    }

    /** Keeps the context, callback, raw config resource, level and environment name. */
    public void initialize(Context context, Callback callback, int configResId, int logLevel, String environment) {
        this.context = context;
        this.callback = callback;
        this.configResId = configResId;
        this.logLevel = logLevel;
        this.environment = environment;
        callback.log("APIGuard stand-in initialized for " + environment);
    }

    /** Adds no headers: the request goes out as the app built it. */
    public void transformRequest(AGRequest request) {
        if (callback != null) {
            callback.log("request " + request.getUrl());
        }
    }

    /** Keeps the response headers of the last call. */
    public void parseResponse(AGResponse response) {
        lastResponse = response;
    }
}
