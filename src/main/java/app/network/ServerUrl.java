package app.network;

import java.net.URI;

/**
 * The base URLs the app builds point at the bank's server. Where the system property
 * {@code bank.server.url} is set (e.g. {@code http://127.0.0.1:8123}), a base URL keeps its path
 * and takes that scheme, host and port; without it the URL stays as given.
 */
public final class ServerUrl {
    public static final String PROPERTY = "bank.server.url";

    private ServerUrl() {
    }

    public static String resolve(String baseUrl) {
        String server = System.getProperty(PROPERTY);
        if (server == null || server.trim().isEmpty()) {
            return baseUrl;
        }
        URI target = URI.create(server.trim());
        URI base = URI.create(baseUrl);
        String path = base.getRawPath() == null || base.getRawPath().isEmpty() ? "/" : base.getRawPath();
        String port = target.getPort() == -1 ? "" : ":" + target.getPort();
        return target.getScheme() + "://" + target.getHost() + port + path;
    }
}
