// Stand-in for the app's server, https://server.sample-app.example:3000/admin, which can't be had
// here. Run it from the project's root after a build: java stubs/server/KeywordServer.java
// [DATA_DIR] [REPORT_FILE]. Its TLS key is target/tls/server.p12, made by src/build/prepare.sh,
// and the app's JVM finds it through the hosts file and trust store made beside it.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Answers GET /admin/pkeyword/{name} with the keyword document DATA_DIR/{name}.json, read anew on
 * each request (status false for a name that has none), and stores each crash report form POSTed
 * to /admin/crashreport as one line of decoded fields, in JSON, in REPORT_FILE.
 */
public class KeywordServer {

    public static void main(String[] args) throws Exception {
        Path data = Paths.get(args.length > 0 ? args[0] : "stubs/server");
        Path reports = Paths.get(args.length > 1 ? args[1] : "target/crash-reports.txt").toAbsolutePath();
        char[] password = "changeit".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Paths.get("target/tls/server.p12"))) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 3000), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/admin/pkeyword/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring("/admin/pkeyword/".length());
            Path document = data.resolve(name + ".json");
            reply(exchange, Files.isRegularFile(document) ? Files.readString(document)
                    : "{\"status\":false,\"message\":\"No keywords for this app.\",\"data\":[]}");
        });
        server.createContext("/admin/crashreport", exchange -> {
            StringBuilder line = new StringBuilder();
            for (String field : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] pair = field.split("=", 2);
                line.append(line.length() == 0 ? "{" : ",").append(quote(pair[0])).append(':')
                        .append(quote(pair.length > 1 ? pair[1] : ""));
            }
            synchronized (KeywordServer.class) {
                Files.writeString(reports, line.append("}\n"), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            }
            reply(exchange, "{\"status\":true,\"message\":\"Crash report stored.\"}");
        });
        server.start();
        System.out.println("Server stand-in on https://server.sample-app.example:3000/admin, crash reports in " + reports);
    }

    private static void reply(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A form field, decoded, as a JSON string. */
    private static String quote(String encoded) {
        StringBuilder json = new StringBuilder("\"");
        for (char c : URLDecoder.decode(encoded, StandardCharsets.UTF_8).toCharArray()) {
            if (c == '"' || c == '\\') {
                json.append('\\').append(c);
            } else if (c < ' ') {
                json.append(String.format("\\u%04x", (int) c));
            } else {
                json.append(c);
            }
        }
        return json.append('"').toString();
    }
}
