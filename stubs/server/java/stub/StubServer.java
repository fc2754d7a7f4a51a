// Stand-in for the company back-end (HttpPath.baseUrl + HttpPath.HOST, one endpoint chosen by "lx";
// HttpPath.DATAUPDATE), which cannot be had. A JDK HttpServer on 127.0.0.1 that keeps its records in
// memory, seeded from the JSON files in stubs/server/data, one handler class per module.
package stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class StubServer {
    /** One handler file per module; each registers its lx operations and names its seed file. */
    static final String[] MODULES = {"ShellModule", "QuDaoModule", "FeiYongModule", "ChenLieModule",
            "CuXiaoModule", "YingJianModule", "ZiLiaoModule", "ToolsModule", "MenuModule"};

    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    public interface Module {
        /** Seed file in stubs/server/data, or null. */
        String seed();

        void register(StubServer server);
    }

    /** One request: parameters (names case-insensitive) and the uploaded files as http URLs. */
    public static class Req {
        public final Map<String, String> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        public final List<String> files = new ArrayList<>();
        public final List<String> fileNames = new ArrayList<>();

        /** The parameter, or "" when it was not sent. */
        public String p(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }
    }

    private static StubServer shared;

    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final HttpServer http;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final List<Module> modules = new ArrayList<>();
    private final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    private final File uploads;
    private final AtomicInteger ids = new AtomicInteger(1000);
    /** Every request in arrival order (lx plus parameters), for a test to look at. */
    public final List<Req> log = Collections.synchronizedList(new ArrayList<>());

    public StubServer(int port) throws IOException {
        uploads = Files.createTempDirectory("stub-uploads").toFile();
        for (String name : MODULES) {
            try {
                modules.add((Module) Class.forName("stub." + name).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        reset();
        for (Module m : modules) {
            m.register(this);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    /** The server the tests and the start share, on an ephemeral port; HttpPath is pointed at it. */
    public static synchronized StubServer shared() {
        if (shared == null) {
            try {
                shared = new StubServer(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("httpPath.baseUrl", shared.url());
            System.setProperty("httpPath.dataUpdate", shared.url() + "NetSale/Transport/UpdateCache.aspx");
        }
        return shared;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Drops every change and loads the seed files again. */
    public synchronized void reset() {
        tables.clear();
        log.clear();
        for (Module m : modules) {
            if (m.seed() == null) {
                continue;
            }
            InputStream in = StubServer.class.getResourceAsStream("/stubdata/" + m.seed());
            Map<String, List<Map<String, Object>>> data = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                    new TypeToken<LinkedHashMap<String, List<LinkedHashMap<String, Object>>>>() {
                    }.getType());
            for (Map.Entry<String, List<Map<String, Object>>> e : data.entrySet()) {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> row : e.getValue()) {
                    rows.add(new LinkedHashMap<>(row));
                }
                tables.put(e.getKey(), Collections.synchronizedList(rows));
            }
        }
    }

    public void on(String lx, Handler handler) {
        handlers.put(lx, handler);
    }

    /** A table of the store (created empty when no seed names it). */
    public synchronized List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    public String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    // ---- answers in the shapes the app's entities read

    public static Map<String, Object> ok() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ok", "true");
        return m;
    }

    public static Map<String, Object> ok(String key, Object value) {
        Map<String, Object> m = ok();
        m.put(key, value);
        return m;
    }

    public static Map<String, Object> fail(String errorMessage) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ok", "false");
        m.put("errorMessage", errorMessage);
        m.put("Message", errorMessage);
        return m;
    }

    /** A photo address of the seed data ("FILES/name") as the http URL this server serves it under. */
    public String photo(Object seedValue) {
        return String.valueOf(seedValue).replace("FILES/", url() + "files/");
    }

    /** A date as the app parses it: /Date(ms+0800)/. */
    public static String date(long ms) {
        return "/Date(" + ms + "+0800)/";
    }

    // ---- HTTP

    private void serve(HttpExchange ex) throws IOException {
        byte[] answer;
        int code = 200;
        try {
            Req req = new Req();
            String query = ex.getRequestURI().getRawQuery();
            parseForm(query, req);
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                // an uploaded file, or a photo of the seed data (stubs/server/data/files)
                File f = new File(uploads, path.substring(7));
                answer = f.exists() ? Files.readAllBytes(f.toPath()) : readAll(StubServer.class.getResourceAsStream("/stubdata" + path));
                ex.sendResponseHeaders(200, answer.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(answer);
                }
                return;
            }
            if (type != null && type.startsWith("multipart/")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), req);
            } else if (body.length > 0 && type != null && type.contains("json")) {
                req.params.put("body", new String(body, StandardCharsets.UTF_8));
            } else if (body.length > 0) {
                parseForm(new String(body, StandardCharsets.UTF_8), req);
            }
            req.params.put("path", path);
            log.add(req);
            Object result;
            if (path.endsWith("UpdateCache.aspx")) {
                result = ok();
            } else {
                Handler h = handlers.get(req.p("lx"));
                result = h == null ? fail("未知操作 lx=" + req.p("lx")) : h.handle(req);
            }
            answer = (result instanceof String ? (String) result : GSON.toJson(result)).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            answer = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        ex.sendResponseHeaders(code, answer.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(answer);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String s, Req req) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            req.params.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private void parseMultipart(byte[] body, String boundary, Req req) throws IOException {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            String head = new String(part.substring(0, headEnd).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            String content = part.substring(headEnd + 4, part.length() - (part.endsWith("\r\n") ? 2 : 0));
            String name = attr(head, "name");
            String fileName = attr(head, "filename");
            if (fileName == null) {
                req.params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            } else {
                req.files.add(saveFile(fileName, content.getBytes(StandardCharsets.ISO_8859_1)));
                req.fileNames.add(fileName);
            }
        }
    }

    /** Stores an uploaded file and answers its http address on the stand-in. */
    public String saveFile(String fileName, byte[] content) throws IOException {
        String stored = newId() + "_" + new File(fileName).getName().replaceAll("[^A-Za-z0-9._-]", "_");
        Files.write(new File(uploads, stored).toPath(), content);
        return url() + "files/" + stored;
    }

    private static String attr(String head, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    /** Starts the stand-in on the given port (default 8080) until the process ends. */
    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in back-end at " + server.url());
    }
}
