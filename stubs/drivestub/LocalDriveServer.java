package drivestub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

/**
 * Stand-in for Google Drive's server (which cannot be reached here): a small HTTP server on this
 * machine that takes file uploads the way the Drive v3 client sends them (multipart, or resumable:
 * a POST that opens a session, then a PUT with the bytes) and keeps each uploaded file's name and
 * content. Point the app at rootUrl() through the drive_root_url setting.
 */
public final class LocalDriveServer implements AutoCloseable {

    /** One uploaded file. */
    public static final class StoredFile {
        public final String id;
        public final String metadata;
        public final String content;

        StoredFile(String id, String metadata, String content) {
            this.id = id;
            this.metadata = metadata;
            this.content = content;
        }
    }

    private static final Pattern NAME = Pattern.compile("\"name\"\\s*:\\s*\"([^\"]*)\"");

    private final HttpServer server;
    private final List<StoredFile> files = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> sessions = Collections.synchronizedMap(new HashMap<>());
    private volatile int failWith;

    public LocalDriveServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Only uploads are served; other Drive paths, such as listing or downloading, get the HTTP
        // server's 404 here.
        server.createContext("/upload/drive/v3/files", this::upload);
        server.start();
    }

    /** The root URL to give the Drive client. */
    public String rootUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    public List<StoredFile> files() {
        return new ArrayList<>(files);
    }

    /** Makes every later upload answer with this HTTP status (0: answer normally). */
    public void failWith(int status) {
        this.failWith = status;
    }

    private void upload(HttpExchange exchange) throws IOException {
        String encoding = exchange.getRequestHeaders().getFirst("Content-Encoding");
        InputStream in = exchange.getRequestBody();
        String body = read(encoding != null && encoding.contains("gzip") ? new GZIPInputStream(in) : in);
        String query = exchange.getRequestURI().getQuery() == null ? "" : exchange.getRequestURI().getQuery();
        if (failWith != 0) {
            respond(exchange, failWith, "{\"error\":{\"code\":" + failWith + ",\"message\":\"upload refused\"}}");
        } else if (query.contains("upload_id=")) {
            // Each PUT to a session is taken as the whole file and closes the session; Drive
            // itself also accepts chunks marked by Content-Range and answers 308 until the last.
            String session = query.substring(query.indexOf("upload_id=") + "upload_id=".length()).split("&")[0];
            respond(exchange, 200, store(sessions.remove(session), body));
        } else if (query.contains("uploadType=resumable")) {
            String session = String.valueOf(sessions.size() + files.size() + 1);
            sessions.put(session, body);
            exchange.getResponseHeaders().add("Location", rootUrl() + "upload/drive/v3/files?uploadType=resumable&upload_id=" + session);
            respond(exchange, 200, "");
        } else {
            // multipart/related: the first part is the metadata, the second the content
            String boundary = exchange.getRequestHeaders().getFirst("Content-Type").replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            String[] parts = body.split("--" + Pattern.quote(boundary));
            respond(exchange, 200, store(partBody(parts[1]), partBody(parts[2])));
        }
    }

    private static String partBody(String part) {
        int start = part.indexOf("\r\n\r\n");
        return part.substring(start + 4).replaceAll("\r\n$", "");
    }

    private String store(String metadata, String content) {
        // Ids here are file1, file2 and so on; Drive gives long opaque ids.
        String id = "file" + (files.size() + 1);
        files.add(new StoredFile(id, metadata, content));
        Matcher name = NAME.matcher(metadata == null ? "" : metadata);
        // Only kind, id and name are returned, the name read from the metadata; Drive's default
        // answer also carries mimeType.
        return "{\"kind\":\"drive#file\",\"id\":\"" + id + "\",\"name\":\"" + (name.find() ? name.group(1) : "") + "\"}";
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }

    private static void respond(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
