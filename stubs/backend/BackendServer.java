// Stands in for the app's AI backend (R.string.base_endpoint, http://127.0.0.1:8765/), which can't be
// had: a small HTTP server on 127.0.0.1 that answers each call from its request with plain image
// operations. Tests start it with BackendServer.start(); `java -cp target/classes backend.BackendServer`
// (from the project root, after a build) runs it on its own. EditRoutes serves the other calls.
//   POST api/background-generation/v1/generate (multipart: image = the cut-out PNG, width, height,
//   optional style_id): backgrounds of width x height made from the cut-out's mean colour, one per
//   style (or the named one) as base64 PNG: soft (lightened), deep (darkened), and the pro styles
//   complement (the opposite hue) and gradient (soft at the top to deep at the bottom).
//   POST api/restyle/v1/image (multipart: image = the photo, style_id): the photo through the style's
//   colour matrix (mono, sepia, warm, cool) as base64 PNG, with an image id (SHA-1 of style and photo).
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public final class BackendServer {
    public static final int PORT = 8765;
    private static final String[] STYLES = {"soft", "deep", "complement", "gradient"};
    private static HttpServer server;

    /** Each restyle style as a colour matrix: out r, g, b = row . (r, g, b). */
    private static final Map<String, float[]> RESTYLES = Map.of(
            "mono", new float[]{0.299f, 0.587f, 0.114f, 0.299f, 0.587f, 0.114f, 0.299f, 0.587f, 0.114f},
            "sepia", new float[]{0.393f, 0.769f, 0.189f, 0.349f, 0.686f, 0.168f, 0.272f, 0.534f, 0.131f},
            "warm", new float[]{1.1f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0.85f},
            "cool", new float[]{0.85f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 1.1f});

    public static synchronized void start() throws IOException {
        // Each Robolectric sandbox loads this class anew; the property keeps it to one server a JVM.
        if (server != null || Boolean.getBoolean("backend.BackendServer.started")) return;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        System.setProperty("backend.BackendServer.started", "true");
        // The remove-object, enhance, filter, background, ip-info and subscription calls (EditRoutes).
        server.createContext("/api/remove-object/v1/", EditRoutes::removeObject);
        server.createContext("/api/enhance/v1/image", EditRoutes::enhance);
        server.createContext("/api/filters/v1/luts", EditRoutes::luts);
        server.createContext("/api/backgrounds/v1/list", EditRoutes::backgrounds);
        server.createContext("/api/ip-info", EditRoutes::ipInfo);
        server.createContext("/api/subscription/v1/register", EditRoutes::register);
        server.createContext("/assets/filters/", EditRoutes::lutImage);
        server.createContext("/assets/backgrounds/", EditRoutes::backgroundImage);
        server.createContext("/api/background-generation/v1/generate", BackendServer::generate);
        server.createContext("/api/restyle/v1/image", BackendServer::restyle);
        TemplateRoutes.register(server);
        AiToolsRoutes.register(server);
        server.createContext("/api/remove-background/v1/image", CutoutRoutes::removeBackground);
        AnimeRoutes.register(server);
        ProfilePhotoRoutes.register(server);
        VideoRoutes.register(server);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("backend stand-in on http://127.0.0.1:" + PORT + "/");
    }

    private static void generate(HttpExchange exchange) throws IOException {
        try {
            Map<String, byte[]> parts = multipart(exchange);
            BufferedImage cutout = parts.containsKey("image") ? ImageIO.read(new ByteArrayInputStream(parts.get("image"))) : null;
            if (cutout == null || !parts.containsKey("width") || !parts.containsKey("height")) {
                reply(exchange, 400, "{\"error\":\"image, width and height are required\"}");
                return;
            }
            int width = Math.max(1, Math.min(2048, Integer.parseInt(text(parts, "width"))));
            int height = Math.max(1, Math.min(2048, Integer.parseInt(text(parts, "height"))));
            String only = parts.containsKey("style_id") ? text(parts, "style_id") : null;
            int mean = meanColour(cutout);
            StringBuilder json = new StringBuilder("{\"backgrounds\":[");
            for (int i = 0; i < STYLES.length; i++) {
                if (only != null && !only.equals(STYLES[i])) continue;
                if (json.charAt(json.length() - 1) == '}') json.append(',');
                json.append("{\"style_id\":\"").append(STYLES[i]).append("\",\"premium\":").append(i >= 2)
                        .append(",\"image\":\"").append(png(background(STYLES[i], mean, width, height))).append("\"}");
            }
            reply(exchange, 200, json.append("]}").toString());
        } catch (RuntimeException e) {
            reply(exchange, 400, "{\"error\":\"bad request\"}");
        }
    }

    private static void restyle(HttpExchange exchange) throws IOException {
        try {
            Map<String, byte[]> parts = multipart(exchange);
            float[] m = parts.containsKey("style_id") ? RESTYLES.get(text(parts, "style_id")) : null;
            BufferedImage in = parts.containsKey("image") ? ImageIO.read(new ByteArrayInputStream(parts.get("image"))) : null;
            if (m == null || in == null) {
                reply(exchange, 400, "{\"error\":\"" + (m == null ? "unknown style" : "not an image") + "\"}");
                return;
            }
            BufferedImage out = new BufferedImage(in.getWidth(), in.getHeight(), BufferedImage.TYPE_INT_ARGB);
            for (int y = 0; y < in.getHeight(); y++) {
                for (int x = 0; x < in.getWidth(); x++) {
                    int p = in.getRGB(x, y), r = (p >> 16) & 0xff, g = (p >> 8) & 0xff, b = p & 0xff;
                    out.setRGB(x, y, (p & 0xff000000) | channel(m, 0, r, g, b) << 16 | channel(m, 3, r, g, b) << 8 | channel(m, 6, r, g, b));
                }
            }
            MessageDigest sha = MessageDigest.getInstance("SHA-1");
            sha.update(parts.get("style_id"));
            StringBuilder id = new StringBuilder();
            for (byte h : sha.digest(parts.get("image"))) if (id.length() < 16) id.append(String.format("%02x", h));
            reply(exchange, 200, "{\"image_id\":\"" + id + "\",\"output_image\":\"" + png(out) + "\"}");
        } catch (RuntimeException | NoSuchAlgorithmException e) {
            reply(exchange, 400, "{\"error\":\"bad request\"}");
        }
    }

    /** The restyle styles' ids, sorted, and each one's colour matrix (AiToolsRoutes lists them). */
    static java.util.List<String> restyleIds() {
        return RESTYLES.keySet().stream().sorted().toList();
    }

    static int restyleColour(String styleId, int argb) {
        float[] m = RESTYLES.get(styleId);
        int r = (argb >> 16) & 0xff, g = (argb >> 8) & 0xff, b = argb & 0xff;
        return (argb & 0xff000000) | channel(m, 0, r, g, b) << 16 | channel(m, 3, r, g, b) << 8 | channel(m, 6, r, g, b);
    }

    private static int channel(float[] m, int row, int r, int g, int b) {
        return Math.max(0, Math.min(255, Math.round(m[row] * r + m[row + 1] * g + m[row + 2] * b)));
    }

    /** The mean colour of the picture's visible pixels (alpha above half); mid grey when there are none. */
    static int meanColour(BufferedImage image) {
        long r = 0, g = 0, b = 0, n = 0;
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int argb = image.getRGB(x, y);
                if ((argb >>> 24) < 128) continue;
                r += (argb >> 16) & 0xff; g += (argb >> 8) & 0xff; b += argb & 0xff; n++;
            }
        }
        return n == 0 ? 0x808080 : (int) (r / n) << 16 | (int) (g / n) << 8 | (int) (b / n);
    }

    /** Each channel moved toward [target] (0 or 255) by [amount] of the way. */
    private static int mix(int rgb, int target, float amount) {
        int out = 0;
        for (int shift = 16; shift >= 0; shift -= 8) {
            int c = (rgb >> shift) & 0xff;
            out |= Math.round(c + (target - c) * amount) << shift;
        }
        return out;
    }

    static BufferedImage background(String style, int mean, int width, int height) {
        int soft = mix(mean, 255, 0.6f), deep = mix(mean, 0, 0.5f);
        BufferedImage out = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            int rgb;
            switch (style) {
                case "soft": rgb = soft; break;
                case "deep": rgb = deep; break;
                case "complement": rgb = 0xffffff - mean; break;
                default: {
                    float t = height == 1 ? 0f : (float) y / (height - 1);
                    int r = Math.round(((soft >> 16) & 0xff) * (1 - t) + ((deep >> 16) & 0xff) * t);
                    int g = Math.round(((soft >> 8) & 0xff) * (1 - t) + ((deep >> 8) & 0xff) * t);
                    int b = Math.round((soft & 0xff) * (1 - t) + (deep & 0xff) * t);
                    rgb = r << 16 | g << 8 | b;
                }
            }
            for (int x = 0; x < width; x++) out.setRGB(x, y, rgb);
        }
        return out;
    }

    static String png(BufferedImage image) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    static String text(Map<String, byte[]> parts, String name) {
        return new String(parts.get(name), StandardCharsets.UTF_8).trim();
    }

    /** The request's multipart parts, or null once a request that is not multipart has been answered 400. */
    static Map<String, byte[]> multipartOr400(HttpExchange exchange) throws IOException {
        try {
            return multipart(exchange);
        } catch (IllegalArgumentException e) {
            reply(exchange, 400, "{\"error\":\"not multipart\"}");
            return null;
        }
    }

    static Map<String, byte[]> multipart(HttpExchange exchange) throws IOException {
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        int at = type.indexOf("boundary=");
        if (at < 0) throw new IllegalArgumentException("not multipart");
        byte[] boundary = ("--" + type.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = exchange.getRequestBody().readAllBytes();
        Map<String, byte[]> parts = new HashMap<>();
        List<Integer> marks = new ArrayList<>();
        for (int i = indexOf(body, boundary, 0); i >= 0; i = indexOf(body, boundary, i + boundary.length)) marks.add(i);
        for (int k = 0; k + 1 < marks.size(); k++) {
            int start = marks.get(k) + boundary.length + 2, end = marks.get(k + 1) - 2;
            int split = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (split < 0 || split > end) continue;
            String headers = new String(body, start, split - start, StandardCharsets.ISO_8859_1);
            int n = headers.indexOf("name=\"");
            if (n < 0) continue;
            String name = headers.substring(n + 6, headers.indexOf('"', n + 6));
            byte[] value = new byte[Math.max(0, end - split - 4)];
            System.arraycopy(body, split + 4, value, 0, value.length);
            parts.put(name, value);
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    static void reply(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
