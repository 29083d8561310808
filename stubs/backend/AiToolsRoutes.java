// Stands in for the app backend's AI-tool calls (restoration, the restyle style list; R.string.base_endpoint),
// which can't be had; BackendServer.start() registers them.
//   GET api/restyle/v1/styles: the styles the restyle call knows (BackendServer's), each as
//   {"styleId", "name" (the id capitalised), "thumbnailUrl"}; GET assets/restyle/<id>.png is that
//   style's thumbnail: a 64x64 colour sweep (hue across, lightness down) through the style's matrix.
//   POST api/restoration/v1/image (multipart: image = the photo): the photo restored by plain image
//   operations: each channel's tones stretched so its 1st..99th percentile spans 0..255 (faded colour
//   and contrast come back), then sharpened (the picture plus half its difference from the 3x3 mean).
//   Answers {"image_id": the first 16 hex digits of the photo's SHA-1, "output_image": base64 PNG}.
//   An empty or unreadable photo is a 400.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Map;

import javax.imageio.ImageIO;

final class AiToolsRoutes {
    private AiToolsRoutes() {
    }

    static void register(HttpServer server) {
        server.createContext("/api/restoration/v1/image", AiToolsRoutes::restoration);
        server.createContext("/api/restyle/v1/styles", AiToolsRoutes::restyleStyles);
        server.createContext("/assets/restyle/", AiToolsRoutes::restyleThumbnail);
    }

    static void restyleStyles(HttpExchange exchange) throws IOException {
        String host = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/assets/restyle/";
        StringBuilder json = new StringBuilder("[");
        for (String id : BackendServer.restyleIds()) {
            if (json.length() > 1) json.append(',');
            json.append("{\"styleId\":\"").append(id).append("\",\"name\":\"")
                    .append(Character.toUpperCase(id.charAt(0))).append(id.substring(1))
                    .append("\",\"thumbnailUrl\":\"").append(host).append(id).append(".png\"}");
        }
        BackendServer.reply(exchange, 200, json.append(']').toString());
    }

    static void restyleThumbnail(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/assets/restyle/".length());
        String id = name.endsWith(".png") ? name.substring(0, name.length() - 4) : name;
        if (!BackendServer.restyleIds().contains(id)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        BufferedImage sweep = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                int rgb = java.awt.Color.HSBtoRGB(x / 64f, 1f - y / 128f, 0.5f + y / 128f);
                sweep.setRGB(x, y, BackendServer.restyleColour(id, rgb | 0xff000000));
            }
        }
        byte[] png = Base64.getDecoder().decode(BackendServer.png(sweep));
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.length);
        try (java.io.OutputStream out = exchange.getResponseBody()) {
            out.write(png);
        }
    }

    static void restoration(HttpExchange exchange) throws IOException {
        Map<String, byte[]> parts = BackendServer.multipart(exchange);
        byte[] input = parts.get("image");
        BufferedImage photo = input == null || input.length == 0 ? null : ImageIO.read(new ByteArrayInputStream(input));
        if (photo == null) {
            BackendServer.reply(exchange, 400, "{\"error\":\"not an image\"}");
            return;
        }
        BufferedImage restored = sharpen(stretch(photo));
        BackendServer.reply(exchange, 200, "{\"image_id\":\"" + id(input) + "\",\"output_image\":\"" + BackendServer.png(restored) + "\"}");
    }

    /** Each channel mapped so that its 1st and 99th percentiles become 0 and 255. */
    static BufferedImage stretch(BufferedImage in) {
        int w = in.getWidth(), h = in.getHeight();
        int[][] histogram = new int[3][256];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int p = in.getRGB(x, y);
                for (int c = 0; c < 3; c++) histogram[c][(p >> (16 - 8 * c)) & 0xff]++;
            }
        }
        int[] low = new int[3], high = new int[3];
        long total = (long) w * h;
        for (int c = 0; c < 3; c++) {
            long seen = 0;
            low[c] = -1;
            for (int v = 0; v < 256; v++) {
                seen += histogram[c][v];
                if (low[c] < 0 && seen > total / 100) low[c] = v;
                if (seen >= total - total / 100) {
                    high[c] = v;
                    break;
                }
            }
            if (high[c] <= low[c]) {
                low[c] = 0;
                high[c] = 255;
            }
        }
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int p = in.getRGB(x, y), q = p & 0xff000000;
                for (int c = 0; c < 3; c++) {
                    int v = (p >> (16 - 8 * c)) & 0xff;
                    q |= clamp(Math.round((v - low[c]) * 255f / (high[c] - low[c]))) << (16 - 8 * c);
                }
                out.setRGB(x, y, q);
            }
        }
        return out;
    }

    /** Unsharp mask: each channel plus half its difference from the 3x3 mean around it. */
    static BufferedImage sharpen(BufferedImage in) {
        int w = in.getWidth(), h = in.getHeight();
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int p = in.getRGB(x, y), q = p & 0xff000000;
                for (int c = 0; c < 3; c++) {
                    int shift = 16 - 8 * c, sum = 0, n = 0;
                    for (int dy = -1; dy <= 1; dy++) {
                        for (int dx = -1; dx <= 1; dx++) {
                            int xx = x + dx, yy = y + dy;
                            if (xx < 0 || yy < 0 || xx >= w || yy >= h) continue;
                            sum += (in.getRGB(xx, yy) >> shift) & 0xff;
                            n++;
                        }
                    }
                    int v = (p >> shift) & 0xff;
                    q |= clamp(Math.round(v + 0.5f * (v - sum / (float) n))) << shift;
                }
                out.setRGB(x, y, q);
            }
        }
        return out;
    }

    private static int clamp(int v) {
        return Math.max(0, Math.min(255, v));
    }

    private static String id(byte[] data) {
        try {
            StringBuilder id = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) if (id.length() < 16) id.append(String.format("%02x", b));
            return id.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
