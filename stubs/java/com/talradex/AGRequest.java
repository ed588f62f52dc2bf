/*
 * Stand-in for the APIGuard SDK's request description (see APIGuard): the URL of an outgoing call
 * and the headers the SDK adds to it.
 */
package com.talradex;

import java.util.LinkedHashMap;
import java.util.Map;

public class AGRequest {
    private final String url;
    private final Map<String, String> headers = new LinkedHashMap<>();

    private AGRequest(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /** The headers to put on the outgoing request. */
    public Map<String, String> getHeaders() {
        return headers;
    }

    public static final class Builder {
        private String url;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public AGRequest build() {
            return new AGRequest(url);
        }
    }
}
