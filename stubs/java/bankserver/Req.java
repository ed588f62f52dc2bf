/*
 * Stand-in for the bank's REST server (not the bank's code): one request as the routes see it,
 * with its path values, query values, headers, JSON body and the session its token names.
 */
package bankserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Req {
    public final HttpExchange exchange;
    public final Bank bank;
    public final Map<String, String> vars = new HashMap<>();
    public final Map<String, String> query = new LinkedHashMap<>();
    public final Map<String, String> replyHeaders = new LinkedHashMap<>();
    public final byte[] raw;
    public Bank.Session session;

    Req(HttpExchange exchange, Bank bank) throws IOException {
        this.exchange = exchange;
        this.bank = bank;
        String q = exchange.getRequestURI().getRawQuery();
        if (q != null) {
            for (String pair : q.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        }
        raw = out.toByteArray();
    }

    public String var(String name) {
        return vars.get(name);
    }

    public String q(String name) {
        String v = query.get(name);
        return v == null || v.isEmpty() ? null : v;
    }

    public int qInt(String name, int fallback) {
        String v = q(name);
        return v == null ? fallback : Integer.parseInt(v);
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    public List<String> headers(String name) {
        return exchange.getRequestHeaders().get(name);
    }

    /** The JSON body; an empty or non-JSON body reads as an empty object. */
    public JsonObject body() {
        JsonElement e = bodyElement();
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    public JsonElement bodyElement() {
        if (raw.length == 0) {
            return JsonNull.INSTANCE;
        }
        try {
            return JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
        } catch (RuntimeException notJson) {
            return JsonNull.INSTANCE;
        }
    }

    public String bodyStr(String field) {
        return Bank.str(body(), field);
    }

    public BigDecimal bodyAmount(String field) {
        JsonElement e = body().get(field);
        if (e == null || e.isJsonNull()) {
            throw ApiError.bad("INSTR-007", field + " is required");
        }
        return e.getAsBigDecimal();
    }
}
