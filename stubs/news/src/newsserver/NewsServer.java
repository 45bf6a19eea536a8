/*
 * NewsServer: a stand-in for the app's news server (the "getnews/index" endpoint and the
 * web/uploads picture folder), for local runs and tests. JDK only.
 *
 * The app reaches it only through the JVM proxy setting (http.proxyHost=127.0.0.1,
 * http.proxyPort=PORT), so request lines carry absolute URLs such as
 * http://news-host.example/index.php?r=getnews/index; any host and path prefix is accepted.
 * The server never connects anywhere itself.
 *
 *   POST ...?r=getnews/index  body "np=<stamp>&"  -> JSON array of the items in news.txt whose
 *        n_date > np, in rising n_date order; 200 with an empty body when none is newer.
 *   GET  .../web/uploads/NAME                     -> DATA_DIR/uploads/NAME as image/jpeg, or 404.
 *   anything else                                 -> 404.
 *
 * Data: DATA_DIR/news.txt, one item per line, tab-separated:
 *   n_id  n_date  n_cat  n_txdate  n_picture  n_title  n_source     (lines starting with # are comments)
 * The file is read afresh for every request.
 *
 * Run from the repo root:  java stubs/news/src/newsserver/NewsServer.java PORT [DATA_DIR]
 * (DATA_DIR defaults to stubs/news).
 */
package newsserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class NewsServer {

    private NewsServer() {
    }

    /** One row of news.txt. */
    private static final class Item {
        int id;
        long date;
        int cat;
        String txdate;
        String picture;
        String title;
        String source;
    }

    /** Starts the server on 127.0.0.1:port serving dataDir/news.txt and dataDir/uploads/. */
    public static HttpServer start(int port, Path dataDir) throws IOException {
        final Path dir = dataDir.toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange, dir);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    send(exchange, 500, "text/plain; charset=utf-8",
                            String.valueOf(e).getBytes(StandardCharsets.UTF_8));
                } catch (IOException ignored) {
                    // response already started
                }
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: java stubs/news/src/newsserver/NewsServer.java PORT [DATA_DIR]");
            System.exit(2);
        }
        int port = Integer.parseInt(args[0]);
        Path dataDir = Paths.get(args.length > 1 ? args[1] : "stubs/news");
        HttpServer server = start(port, dataDir);
        System.out.println("NewsServer listening on http://127.0.0.1:" + server.getAddress().getPort()
                + "/ (use as HTTP proxy), data " + dataDir.toAbsolutePath().normalize());
    }

    private static void handle(HttpExchange exchange, Path dataDir) throws IOException {
        URI uri = exchange.getRequestURI();
        String rawQuery = uri.getRawQuery() == null ? "" : uri.getRawQuery();
        String query = decode(rawQuery);
        String path = uri.getRawPath() == null ? "" : uri.getRawPath();
        byte[] body = readAll(exchange.getRequestBody());

        if (query.contains("r=getnews/index")) {
            long np = parseNp(new String(body, StandardCharsets.UTF_8));
            String json = newsJson(dataDir.resolve("news.txt"), np);
            send(exchange, 200, "application/json; charset=utf-8",
                    json == null ? new byte[0] : json.getBytes(StandardCharsets.UTF_8));
            return;
        }

        int at = path.indexOf("/web/uploads/");
        if (at >= 0) {
            String name = decode(path.substring(at + "/web/uploads/".length()));
            Path uploads = dataDir.resolve("uploads");
            if (!name.isEmpty() && !name.contains("/") && !name.contains("\\") && !name.contains("..")) {
                Path file = uploads.resolve(name).normalize();
                if (file.getParent() != null && file.getParent().equals(uploads.normalize())
                        && Files.isRegularFile(file)) {
                    send(exchange, 200, "image/jpeg", Files.readAllBytes(file));
                    return;
                }
            }
        }

        // No body, so a client that drops the connection on seeing 404 leaves nothing half-written.
        send(exchange, 404, "text/plain; charset=utf-8", new byte[0]);
    }

    /** URL-decodes UTF-8 text; malformed escapes leave the text as it is. */
    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /** Value of form field np (URL-decoded); missing or non-numeric gives 0. */
    static long parseNp(String form) {
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            if (!decode(key).trim().equals("np")) {
                continue;
            }
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1)).trim();
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    /** JSON array of items newer than np in rising n_date order, or null when there are none. */
    static String newsJson(Path newsFile, long np) throws IOException {
        List<Item> items = new ArrayList<>();
        for (Item item : readItems(newsFile)) {
            if (item.date > np) {
                items.add(item);
            }
        }
        if (items.isEmpty()) {
            return null;
        }
        items.sort(Comparator.comparingLong(i -> i.date));
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < items.size(); i++) {
            Item it = items.get(i);
            if (i > 0) {
                sb.append(',');
            }
            sb.append("{\"n_id\":").append(it.id)
                    .append(",\"n_title\":").append(quote(it.title))
                    .append(",\"n_source\":").append(quote(it.source))
                    .append(",\"n_picture\":").append(quote(it.picture))
                    .append(",\"n_txdate\":").append(quote(it.txdate))
                    .append(",\"n_cat\":").append(it.cat)
                    .append(",\"n_date\":").append(it.date)
                    .append('}');
        }
        return sb.append(']').toString();
    }

    private static List<Item> readItems(Path newsFile) throws IOException {
        List<Item> items = new ArrayList<>();
        List<String> lines = Files.readAllLines(newsFile, StandardCharsets.UTF_8);
        int lineNo = 0;
        for (String line : lines) {
            lineNo++;
            if (line.startsWith("\uFEFF")) {
                line = line.substring(1);
            }
            if (line.trim().isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] f = line.split("\t", 7);
            if (f.length < 7) {
                System.err.println("news.txt:" + lineNo + ": expected 7 tab-separated fields, skipped");
                continue;
            }
            try {
                Item it = new Item();
                it.id = Integer.parseInt(f[0].trim());
                it.date = Long.parseLong(f[1].trim());
                it.cat = Integer.parseInt(f[2].trim());
                it.txdate = f[3];
                it.picture = f[4].trim();
                it.title = f[5];
                it.source = f[6];
                items.add(it);
            } catch (NumberFormatException e) {
                System.err.println("news.txt:" + lineNo + ": bad number, skipped");
            }
        }
        return items;
    }

    /** JSON string literal with quotes, backslash and control characters escaped. */
    static String quote(String s) {
        StringBuilder sb = new StringBuilder(s.length() + 2).append('"');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\b': sb.append("\\b"); break;
                case '\f': sb.append("\\f"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                default:
                    if (c < 0x20 || c == '\u2028' || c == '\u2029') {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.append('"').toString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        // -1 makes HttpServer send "Content-length: 0" with no body.
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(body);
            }
        }
    }
}
