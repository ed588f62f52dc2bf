/*
 * Stand-in for the bank's REST server (not the bank's code): a small working replacement on the
 * JDK's HTTP server, for tests and for running the app on this machine. It serves the banking API
 * under /inet/banking/v2.0/, the CMS under /api/v2/ and the public site under /, on loopback,
 * from the in-memory state of Bank (loaded from seed.json). Start: BankServer.start(port) (0 = a
 * free port) or `java -cp ... bankserver.BankServer 8123`; point the app at url() with the system
 * property bank.server.url.
 */
package bankserver;

import bankserver.routes.AccountRoutes;
import bankserver.routes.AuthRoutes;
import bankserver.routes.CardRoutes;
import bankserver.routes.ConfigRoutes;
import bankserver.routes.ContentRoutes;
import bankserver.routes.GoalRoutes;
import bankserver.routes.LimitRoutes;
import bankserver.routes.InteracRoutes;
import bankserver.routes.MessageRoutes;
import bankserver.routes.MoveMoneyRoutes;
import bankserver.routes.NotificationRoutes;
import bankserver.routes.ProfileRoutes;
import bankserver.routes.StatementRoutes;
import bankserver.routes.TransactionRoutes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class BankServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final Bank bank;
    private final Router router = new Router();
    private volatile boolean log;

    private BankServer(HttpServer http, Bank bank) {
        this.http = http;
        this.bank = bank;
        AuthRoutes.register(router);
        ConfigRoutes.register(router);
        ContentRoutes.register(router);
        AccountRoutes.register(router);
        TransactionRoutes.register(router);
        CardRoutes.register(router);
        MoveMoneyRoutes.register(router);
        GoalRoutes.register(router);
        LimitRoutes.register(router);
        StatementRoutes.register(router);
        InteracRoutes.register(router);
        ProfileRoutes.register(router);
        NotificationRoutes.register(router);
        MessageRoutes.register(router);
        http.createContext("/", this::serve);
    }

    /** Starts a server with a fresh copy of the seed on 127.0.0.1:port (0 = a free port). */
    public static BankServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BankServer server = new BankServer(http, Bank.fromSeed());
        http.start();
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public Bank bank() {
        return bank;
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        int status;
        byte[] bytes;
        String type = "application/json";
        Req req = null;
        try {
            req = new Req(ex, bank);
            Object out;
            synchronized (bank) {
                Router.Route route = router.match(ex.getRequestMethod(), ex.getRequestURI().getPath(), req);
                req.session = AuthRoutes.session(req);
                if (route.access != Router.Access.OPEN && req.session == null) {
                    throw ApiError.auth(401, "GTW_AUTH_UNAUTHORIZED", "A valid session token is required");
                }
                if (route.access == Router.Access.CUSTOMER && !req.session.customer) {
                    throw ApiError.auth(401, "GTW_AUTH_UNAUTHORIZED", "Sign in first");
                }
                out = route.handler.handle(req);
            }
            if (out == null) {
                status = 204;
                bytes = null;
            } else if (out instanceof Reply) {
                Reply r = (Reply) out;
                status = r.status;
                bytes = r.bytes;
                type = r.contentType;
            } else {
                status = 200;
                bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiError e) {
            status = e.status;
            bytes = GSON.toJson(e.body).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            status = 500;
            bytes = GSON.toJson(ApiError.auth(500, "INTERNAL", String.valueOf(e)).body).getBytes(StandardCharsets.UTF_8);
            if (log) {
                e.printStackTrace();
            }
        }
        if (log) {
            System.err.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
        }
        if (req != null) {
            for (Map.Entry<String, String> h : req.replyHeaders.entrySet()) {
                for (String v : h.getValue().split("\n")) {
                    ex.getResponseHeaders().add(h.getKey(), v);
                }
            }
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes == null ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (bytes != null) {
                os.write(bytes);
            }
        }
    }

    public static void main(String[] args) throws IOException {
        BankServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8123);
        server.log = true;
        System.out.println("bank server stand-in at " + server.url() + " (banking API " + server.url() + Router.BANKING + ")");
    }

}
