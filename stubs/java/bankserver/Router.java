/*
 * Stand-in for the bank's REST server (not the bank's code): the route table. Paths are written
 * as in the app's Retrofit interfaces ("accounts/{accountId}/details"); a request matches them
 * under the banking base path /inet/banking/v2.0/ or at the root (the CMS and public-site paths
 * start with api/v2/). Each route says whether it needs no session, any session (anonymous
 * login included) or a signed-in customer.
 */
package bankserver;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Router {
    public static final String BANKING = "/inet/banking/v2.0/";

    public enum Access { OPEN, ANONYMOUS, CUSTOMER }

    public interface Handler {
        /** Returns a JsonElement or any object for gson (200), a Reply, or null (204). */
        Object handle(Req r) throws Exception;
    }

    static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Access access;
        final Handler handler;

        Route(String method, String path, Access access, Handler handler) {
            this.method = method;
            this.access = access;
            this.handler = handler;
            StringBuilder re = new StringBuilder();
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            int last = 0;
            while (m.find()) {
                re.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+?)");
                names.add(m.group(1));
                last = m.end();
            }
            re.append(Pattern.quote(path.substring(last)));
            this.pattern = Pattern.compile(re.toString());
        }
    }

    private final List<Route> routes = new ArrayList<>();

    public void add(String method, String path, Access access, Handler handler) {
        routes.add(new Route(method, path, access, handler));
    }

    public void get(String path, Handler h) {
        add("GET", path, Access.CUSTOMER, h);
    }

    public void post(String path, Handler h) {
        add("POST", path, Access.CUSTOMER, h);
    }

    public void put(String path, Handler h) {
        add("PUT", path, Access.CUSTOMER, h);
    }

    public void patch(String path, Handler h) {
        add("PATCH", path, Access.CUSTOMER, h);
    }

    public void delete(String path, Handler h) {
        add("DELETE", path, Access.CUSTOMER, h);
    }

    /** The route for a method and a request path, with its path values put into the request. */
    Route match(String method, String rawPath, Req req) {
        String path = rawPath.startsWith(BANKING) ? rawPath.substring(BANKING.length()) : rawPath.substring(1);
        boolean pathKnown = false;
        for (Route r : routes) {
            Matcher m = r.pattern.matcher(path);
            if (!m.matches()) {
                continue;
            }
            pathKnown = true;
            if (!r.method.equals(method)) {
                continue;
            }
            for (int i = 0; i < r.names.size(); i++) {
                req.vars.put(r.names.get(i), m.group(i + 1));
            }
            return r;
        }
        if (pathKnown) {
            throw new ApiError(405, ApiError.notFound(method + " " + path).body);
        }
        throw ApiError.notFound(path);
    }
}
