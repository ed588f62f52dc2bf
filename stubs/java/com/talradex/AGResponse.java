/*
 * Stand-in for the APIGuard SDK's response description (see APIGuard): the headers of a response.
 */
package com.talradex;

import java.util.LinkedHashMap;
import java.util.Map;

public class AGResponse {
    private final Map<String, String> headers;

    private AGResponse(Map<String, String> headers) {
        this.headers = headers;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public static final class Builder {
        private Map<String, String> headers = new LinkedHashMap<>();

        public Builder headers(Map<String, String> headers) {
            this.headers = new LinkedHashMap<>(headers);
            return this;
        }

        public AGResponse build() {
            return new AGResponse(headers);
        }
    }
}
