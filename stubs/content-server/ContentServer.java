// Stand-in for the app's content server (the real one is outside and can't be had here):
// serves the "pages" (quotes and stories) listed in its data file, pages.txt.
// Run: java stubs/content-server/ContentServer.java PORT [DATA_FILE]
//   (DATA_FILE defaults to stubs/content-server/pages.txt, relative to the working dir)
// GET /api/console/1/jsonPage.php?date=D&codeGroup=G lists the pages with datePage > D
// of group G (G = 0 or missing: every group). The data file is read once, at start.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;

public class ContentServer {
    static final String PATH = "/api/console/1/jsonPage.php";
    static final List<String> FIELDS = List.of("id", "datePage", "codeGroupPage", "classPage",
            "titlePageEn", "textPageEn", "titlePageAr", "textPageAr", "wordsPageEn", "wordsPageAr",
            "imgPage");
    /**
     * These are written unquoted in the JSON. load has already checked that they parse as numbers.
     */
    static final List<String> NUMBERS = List.of("id", "codeGroupPage");
    static List<Map<String, String>> pages;

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: java stubs/content-server/ContentServer.java PORT [DATA_FILE]");
            System.exit(2);
        }
        int port = Integer.parseInt(args[0]);
        pages = load(Path.of(args.length > 1 ? args[1] : "stubs/content-server/pages.txt"));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // Bound to "/" so that wrong paths still get the JSON 404 from handle.
        server.createContext("/", ContentServer::handle);
        server.start();
        System.out.println("content server on http://127.0.0.1:" + port);
    }

    /** Blocks separated by blank lines, one "field: value" a line; "\n" in a value = line break. */
    static List<Map<String, String>> load(Path file) throws IOException {
        List<Map<String, String>> result = new ArrayList<>();
        Map<String, String> page = new HashMap<>();
        List<String> lines = new ArrayList<>(Files.readAllLines(file, StandardCharsets.UTF_8));
        // This extra empty line closes the last block when the file has no trailing blank line.
        lines.add("");
        for (int i = 0; i < lines.size(); i++) {
            // Line numbers count from 1. A bad block is reported at the blank line after it.
            String line = lines.get(i).strip(), where = file + ":" + (i + 1) + ": ";
            if (line.startsWith("#")) continue;
            if (line.isEmpty()) {
                if (page.isEmpty()) continue;
                try {
                    // A missing field means parsing null, which throws too, so it gets the same
                    // error.
                    Integer.parseInt(page.get("id"));
                    Long.parseLong(page.get("datePage"));
                    Integer.parseInt(page.get("codeGroupPage"));
                } catch (RuntimeException e) {
                    throw new IllegalArgumentException(
                            where + "page above needs numeric id, datePage, codeGroupPage");
                }
                // Absent text fields become "" so that handle never quotes null.
                for (String f : FIELDS) page.putIfAbsent(f, "");
                result.add(page);
                page = new HashMap<>();
                continue;
            }
            // A line with no colon gets key "" and is rejected. Only the first colon splits, so
            // "textPageEn: a: b" gives "a: b". A repeated field keeps its last value.
            int colon = line.indexOf(':');
            String key = colon < 0 ? "" : line.substring(0, colon).strip();
            if (!FIELDS.contains(key)) throw new IllegalArgumentException(where + "expected 'field: value'");
            page.put(key, line.substring(colon + 1).strip().replace("\\n", "\n"));
        }
        return result;
    }

    static void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String body;
        long date = 0;
        int group = 0;
        try {
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            // A missing date becomes "" and fails to parse, giving 400. A missing codeGroup means
            // 0, every group.
            date = Long.parseLong(q.getOrDefault("date", "").strip());
            group = Integer.parseInt(q.getOrDefault("codeGroup", "0").strip());
        } catch (IllegalArgumentException e) { // also NumberFormatException, bad %-escapes
            status = 400;
        }
        // This check runs after parsing, so a wrong path or method gives 404 even when the query
        // is bad.
        if (!ex.getRequestURI().getPath().equals(PATH) || !ex.getRequestMethod().equals("GET")) {
            status = 404;
            body = "{\"error\":\"not found\"}";
        } else if (status == 400) {
            body = "{\"error\":\"date must be a number (epoch ms); codeGroup, if given, too\"}";
        } else {
            StringJoiner list = new StringJoiner(",", "{\"pages\":[", "]}");
            for (Map<String, String> p : pages) {
                // Only strictly newer pages are sent, so a client that sends its last datePage
                // gets no repeats. Pages keep file order.
                if (Long.parseLong(p.get("datePage")) <= date) continue;
                if (group != 0 && Integer.parseInt(p.get("codeGroupPage")) != group) continue;
                StringJoiner obj = new StringJoiner(",", "{", "}");
                for (String f : FIELDS)
                    obj.add(quote(f) + ":" + (NUMBERS.contains(f) ? p.get(f) : quote(p.get(f))));
                list.add(obj.toString());
            }
            body = list.toString();
        }
        // The length counts UTF-8 bytes, not chars, because non-ASCII text takes more bytes than
        // chars.
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            // Pairs with no "=" or an empty name are dropped, and a repeated name keeps its last
            // value. Bad %-escapes throw IllegalArgumentException.
            if (eq > 0) q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    static String quote(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            switch (c) {
                case '"' -> sb.append("\\\"");
                case '\\' -> sb.append("\\\\");
                case '\n' -> sb.append("\\n");
                default -> sb.append(c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
            }
        }
        return sb.append('"').toString();
    }
}
