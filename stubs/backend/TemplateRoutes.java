// Stands in for the app backend's template catalogue and its asset server (R.string.base_endpoint,
// R.string.asset_endpoint), which can't be had: the categories and templates listed in
// stubs/backend/templates.txt, and each template's picture drawn on request.
//   GET api/templates/v1/categories?page=P&page_size=N: {"data":[category...]}, the categories
//   P*N .. P*N+N-1 of the file in its order (page 0, size 10 by default), each with its templates
//   (id, title, thumbnail_path, required_pro, aspect_ratio, its concepts, background colour): a
//   "slot" line is a replaceable picture (the template's own picture as its sample), a "text" line a text.
//   GET assets/templates/<id>.png?width=W&height=H: a PNG of the template's colour, W x H (its own
//   aspect ratio when not given, at most 2048 a side); 404 for a template the file does not list.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public final class TemplateRoutes {
    /** The catalogue file, relative to the project's root (the directory the tests and the start run in). */
    static final Path CATALOGUE = Path.of("stubs", "backend", "templates.txt");

    record Template(String id, int width, int height, boolean pro, int rgb, String title, List<String> concepts) {}

    record Category(String id, String section, String title, List<Template> templates) {}

    private TemplateRoutes() {}

    public static void register(HttpServer server) {
        server.createContext("/api/templates/v1/categories", TemplateRoutes::categories);
        server.createContext("/assets/templates/", TemplateRoutes::image);
    }

    static List<Category> catalogue() throws IOException {
        List<Category> out = new ArrayList<>();
        for (String line : Files.readAllLines(CATALOGUE, StandardCharsets.UTF_8)) {
            String[] f = line.trim().split("\\s+", 7);
            if (f[0].equals("category")) {
                out.add(new Category(f[1], f[2], f.length > 3 ? line.trim().split("\\s+", 4)[3] : f[1], new ArrayList<>()));
            } else if (f[0].equals("template")) {
                out.get(out.size() - 1).templates().add(new Template(f[1], Integer.parseInt(f[2]), Integer.parseInt(f[3]),
                        Boolean.parseBoolean(f[4]), Integer.parseInt(f[5], 16), f[6], new ArrayList<>()));
            } else if (f[0].equals("slot") || f[0].equals("text")) {
                List<Template> last = out.get(out.size() - 1).templates();
                Template t = last.get(last.size() - 1);
                String position = ",\"position\":{\"scale\":1,\"center\":{\"x\":" + f[1] + ",\"y\":" + f[2] + "}}}";
                t.concepts().add(f[0].equals("slot")
                        ? "{\"id\":\"slot\",\"is_replaceable\":true,\"image\":{\"path\":\"templates/" + t.id() + ".png\",\"width\":" + f[3] + ",\"height\":" + f[4] + "}" + position
                        : "{\"id\":\"text\",\"text\":{\"width\":" + f[3] + ",\"content\":\"" + line.trim().split("\\s+", 5)[4] + "\"}" + position);
            }
        }
        return out;
    }

    static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> out = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) out.put(pair.substring(0, eq), pair.substring(eq + 1));
        }
        return out;
    }

    private static void categories(HttpExchange exchange) throws IOException {
        int page, size;
        try {
            Map<String, String> q = query(exchange);
            page = Integer.parseInt(q.getOrDefault("page", "0"));
            size = Integer.parseInt(q.getOrDefault("page_size", "10"));
        } catch (NumberFormatException e) {
            reply(exchange, 400, "application/json", "{\"error\":\"page and page_size must be numbers\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        List<Category> all = catalogue();
        StringBuilder json = new StringBuilder("{\"data\":[");
        for (int i = Math.max(0, page * size); i < Math.min(all.size(), (page + 1) * size); i++) {
            Category c = all.get(i);
            if (json.charAt(json.length() - 1) == '}') json.append(',');
            json.append("{\"id\":\"").append(c.id()).append("\",\"section\":\"").append(c.section())
                    .append("\",\"title\":\"").append(c.title()).append("\",\"templates\":[");
            for (int t = 0; t < c.templates().size(); t++) {
                Template tp = c.templates().get(t);
                if (t > 0) json.append(',');
                json.append("{\"id\":\"").append(tp.id()).append("\",\"title\":\"").append(tp.title())
                        .append("\",\"thumbnail_path\":\"templates/").append(tp.id()).append(".png\",\"required_pro\":").append(tp.pro())
                        .append(",\"aspect_ratio\":{\"width\":").append(tp.width()).append(",\"height\":").append(tp.height())
                        .append("},\"concepts\":[").append(String.join(",", tp.concepts())).append("],\"background\":{\"background_color\":\"").append(String.format("#%06X", tp.rgb())).append("\"}}");
            }
            json.append("]}");
        }
        reply(exchange, 200, "application/json", json.append("]}").toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void image(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/assets/templates/".length());
        Template found = null;
        for (Category c : catalogue()) {
            for (Template t : c.templates()) if ((t.id() + ".png").equals(name)) found = t;
        }
        if (found == null) {
            reply(exchange, 404, "application/json", "{\"error\":\"no such template\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, String> q = query(exchange);
        int width, height;
        try {
            width = q.containsKey("width") ? Integer.parseInt(q.get("width")) : found.width();
            height = q.containsKey("height") ? Integer.parseInt(q.get("height")) : found.height();
        } catch (NumberFormatException e) {
            reply(exchange, 400, "application/json", "{\"error\":\"width and height must be numbers\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        BufferedImage out = new BufferedImage(Math.max(1, Math.min(2048, width)), Math.max(1, Math.min(2048, height)), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < out.getHeight(); y++) {
            for (int x = 0; x < out.getWidth(); x++) out.setRGB(x, y, found.rgb());
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(out, "png", png);
        reply(exchange, 200, "image/png", png.toByteArray());
    }

    private static void reply(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
    }
}
