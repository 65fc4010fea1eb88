/*
 * Replacement for the realtime database's server, which can't be had here: serves the JSON data
 * file stubs/database.json over HTTP on loopback, GET /<path>.json answering with the node at that
 * path (null where there is none), as the realtime database's REST interface does.
 */
package databaseserver;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class DatabaseServer {
    public static final File DATA = new File("stubs/database.json");
    private final HttpServer server;

    private DatabaseServer(HttpServer server) {
        this.server = server;
    }

    public static DatabaseServer start(int port, File data) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            // The query string is dropped, so parameters such as shallow or orderBy are ignored,
            // unlike the REST interface.
            String path = exchange.getRequestURI().getPath();
            byte[] body;
            int status = 200;
            // Only reads are served, whereas the REST interface also takes PUT, PATCH, POST and
            // DELETE to write data.
            if (!"GET".equals(exchange.getRequestMethod()) || !path.endsWith(".json")) {
                status = 400;
                body = "{\"error\":\"GET /<path>.json only\"}".getBytes(StandardCharsets.UTF_8);
            } else {
                body = node(data, path.substring(0, path.length() - ".json".length())).getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return new DatabaseServer(server);
    }

    /** The node at path in the data file, as JSON. */
    static String node(File data, String path) throws IOException {
        try {
            Object node = new JSONTokener(new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8)).nextValue();
            for (String key : path.split("/")) {
                if (!key.isEmpty()) {
                    node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
                }
            }
            return node instanceof String ? JSONObject.quote((String) node) : String.valueOf(node);
        } catch (org.json.JSONException e) {
            throw new IOException("Bad data file " + data, e);
        }
    }

    public void stop() {
        server.stop(0);
    }
}
