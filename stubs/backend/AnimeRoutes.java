// Stands in for the app backend's anime calls (R.string.base_endpoint), which can't be had;
// BackendServer.start() registers them.
//   GET api/anime/v1/effects: the effect categories, [{"name", "effects": [{"styleId", "name",
//   "thumbnailUrl"}]}], each effect a colour/tone transform of its own (EFFECTS); each thumbnail is
//   GET assets/anime/thumbs/<styleId>.png, a sample gradient through that transform.
//   POST api/anime/v1/image (multipart: image = the photo, style_id): {"output_image": the photo
//   through the effect's transform as base64 PNG, "prompt": the effect, size and mean colour of the
//   photo}. An unknown style or an unreadable photo is a 400.
//   POST api/anime/v1/video (multipart: image, prompt, style_id): a Motion-JPEG AVI of FRAMES frames
//   made from the picture (a slow zoom into its centre, through the effect), kept in memory;
//   answers {"video_url": "http://<host>/assets/anime/videos/<id>.avi"}, which GET serves (an
//   unknown id is a 404). An empty prompt, unknown style or unreadable picture is a 400. While the
//   system property backend.down names this call's path, it answers 503, as a backend that is down.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

final class AnimeRoutes {
    private static final int FRAMES = 8;
    private static final int FPS = 8;
    private static final int VIDEO_MAX_SIDE = 320;

    /** Each category's effects: style id and display name. */
    private static final Map<String, String[][]> EFFECTS = new LinkedHashMap<>();

    static {
        EFFECTS.put("Anime", new String[][]{{"toon", "Toon"}, {"pastel", "Pastel"}, {"noir", "Noir"}});
        EFFECTS.put("Retro", new String[][]{{"sepia", "Sepia"}, {"cool", "Cool"}});
    }

    private static final Map<String, byte[]> VIDEOS = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT_VIDEO = new AtomicInteger();

    private AnimeRoutes() {
    }

    static void register(HttpServer server) {
        server.createContext("/api/anime/v1/effects", AnimeRoutes::effects);
        server.createContext("/api/anime/v1/image", AnimeRoutes::image);
        server.createContext("/api/anime/v1/video", AnimeRoutes::video);
        server.createContext("/assets/anime/thumbs/", AnimeRoutes::thumbnail);
        server.createContext("/assets/anime/videos/", AnimeRoutes::videoFile);
    }

    private static String base(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        return "http://" + (host != null ? host : "127.0.0.1:" + BackendServer.PORT) + "/";
    }

    private static boolean known(String style) {
        for (String[][] effects : EFFECTS.values()) for (String[] effect : effects) if (effect[0].equals(style)) return true;
        return false;
    }

    private static void effects(HttpExchange exchange) throws IOException {
        StringBuilder json = new StringBuilder("[");
        for (Map.Entry<String, String[][]> category : EFFECTS.entrySet()) {
            if (json.length() > 1) json.append(',');
            json.append("{\"name\":\"").append(category.getKey()).append("\",\"effects\":[");
            String[][] effects = category.getValue();
            for (int i = 0; i < effects.length; i++) {
                if (i > 0) json.append(',');
                json.append("{\"styleId\":\"").append(effects[i][0]).append("\",\"name\":\"").append(effects[i][1])
                        .append("\",\"thumbnailUrl\":\"").append(base(exchange)).append("assets/anime/thumbs/").append(effects[i][0]).append(".png\"}");
            }
            json.append("]}");
        }
        BackendServer.reply(exchange, 200, json.append(']').toString());
    }

    /** One pixel through the effect. */
    static int transform(String style, int argb) {
        int a = argb & 0xff000000, r = (argb >> 16) & 0xff, g = (argb >> 8) & 0xff, b = argb & 0xff;
        float luma = 0.299f * r + 0.587f * g + 0.114f * b;
        float nr, ng, nb;
        switch (style) {
            case "toon": {
                // Saturation up by half, then four levels a channel.
                nr = level(luma + (r - luma) * 1.5f); ng = level(luma + (g - luma) * 1.5f); nb = level(luma + (b - luma) * 1.5f);
                break;
            }
            case "pastel": {
                // Saturation down, then 40% of the way to white.
                nr = luma + (r - luma) * 0.6f; ng = luma + (g - luma) * 0.6f; nb = luma + (b - luma) * 0.6f;
                nr += (255 - nr) * 0.4f; ng += (255 - ng) * 0.4f; nb += (255 - nb) * 0.4f;
                break;
            }
            case "noir": {
                float v = (luma - 128) * 1.4f + 128;
                nr = ng = nb = v;
                break;
            }
            case "sepia": {
                nr = 0.393f * r + 0.769f * g + 0.189f * b; ng = 0.349f * r + 0.686f * g + 0.168f * b; nb = 0.272f * r + 0.534f * g + 0.131f * b;
                break;
            }
            default: {
                // cool: red down, blue up.
                nr = r * 0.8f; ng = g; nb = b * 1.2f + 20;
            }
        }
        return a | clamp(nr) << 16 | clamp(ng) << 8 | clamp(nb);
    }

    private static float level(float c) {
        return Math.round(Math.max(0, Math.min(255, c)) / 85f) * 85f;
    }

    private static int clamp(float c) {
        return Math.max(0, Math.min(255, Math.round(c)));
    }

    static BufferedImage apply(String style, BufferedImage in) {
        BufferedImage out = new BufferedImage(in.getWidth(), in.getHeight(), BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < in.getHeight(); y++) for (int x = 0; x < in.getWidth(); x++) out.setRGB(x, y, transform(style, in.getRGB(x, y)));
        return out;
    }

    private static void thumbnail(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String style = path.substring(path.lastIndexOf('/') + 1).replace(".png", "");
        if (!known(style)) {
            BackendServer.reply(exchange, 404, "{\"error\":\"no such effect\"}");
            return;
        }
        BufferedImage sample = new BufferedImage(96, 96, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < 96; y++) for (int x = 0; x < 96; x++) sample.setRGB(x, y, 0xff000000 | (x * 255 / 95) << 16 | (y * 255 / 95) << 8 | 160);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(apply(style, sample), "png", png);
        send(exchange, "image/png", png.toByteArray());
    }

    private static void image(HttpExchange exchange) throws IOException {
        Map<String, byte[]> parts = BackendServer.multipartOr400(exchange);
        if (parts == null) return;
        String style = parts.containsKey("style_id") ? BackendServer.text(parts, "style_id") : "";
        BufferedImage in = parts.containsKey("image") ? ImageIO.read(new ByteArrayInputStream(parts.get("image"))) : null;
        if (!known(style) || in == null) {
            BackendServer.reply(exchange, 400, "{\"error\":\"" + (in == null ? "image is not an image" : "unknown style") + "\"}");
            return;
        }
        String prompt = String.format("anime %s picture, %dx%d, mean colour #%06x", style, in.getWidth(), in.getHeight(), BackendServer.meanColour(in));
        BackendServer.reply(exchange, 200, "{\"output_image\":\"" + BackendServer.png(apply(style, in)) + "\",\"prompt\":\"" + prompt + "\"}");
    }

    private static void video(HttpExchange exchange) throws IOException {
        Map<String, byte[]> parts = BackendServer.multipartOr400(exchange);
        if (parts == null) return;
        if (exchange.getRequestURI().getPath().equals(System.getProperty("backend.down"))) {
            BackendServer.reply(exchange, 503, "{\"error\":\"unavailable\"}");
            return;
        }
        String style = parts.containsKey("style_id") ? BackendServer.text(parts, "style_id") : "";
        String prompt = parts.containsKey("prompt") ? BackendServer.text(parts, "prompt") : "";
        BufferedImage in = parts.containsKey("image") ? ImageIO.read(new ByteArrayInputStream(parts.get("image"))) : null;
        if (prompt.isEmpty() || !known(style) || in == null) {
            BackendServer.reply(exchange, 400, "{\"error\":\"" + (in == null ? "image is not an image" : prompt.isEmpty() ? "empty prompt" : "unknown style") + "\"}");
            return;
        }
        String id = "anime_" + NEXT_VIDEO.incrementAndGet();
        VIDEOS.put(id, avi(frames(apply(style, in))));
        BackendServer.reply(exchange, 200, "{\"video_url\":\"" + base(exchange) + "assets/anime/videos/" + id + ".avi\"}");
    }

    private static void videoFile(HttpExchange exchange) throws IOException {
        sendVideo(exchange, VIDEOS.get(videoId(exchange)));
    }

    /** The id a video's address names: its file name without ".avi". */
    static String videoId(HttpExchange exchange) {
        String path = exchange.getRequestURI().getPath();
        return path.substring(path.lastIndexOf('/') + 1).replace(".avi", "");
    }

    /** Serves [video] as an AVI, or answers 404 when there is none. */
    static void sendVideo(HttpExchange exchange, byte[] video) throws IOException {
        if (video == null) {
            BackendServer.reply(exchange, 404, "{\"error\":\"no such video\"}");
            return;
        }
        send(exchange, "video/x-msvideo", video);
    }

    /** FRAMES JPEG frames: the picture scaled to at most VIDEO_MAX_SIDE (even sides), zooming to 80% of it. */
    private static List<byte[]> frames(BufferedImage picture) throws IOException {
        float scale = Math.min(1f, (float) VIDEO_MAX_SIDE / Math.max(picture.getWidth(), picture.getHeight()));
        int w = Math.max(2, Math.round(picture.getWidth() * scale) & ~1), h = Math.max(2, Math.round(picture.getHeight() * scale) & ~1);
        List<byte[]> frames = new ArrayList<>();
        for (int i = 0; i < FRAMES; i++) {
            float crop = 1f - 0.2f * i / (FRAMES - 1);
            int cw = Math.max(1, Math.round(picture.getWidth() * crop)), ch = Math.max(1, Math.round(picture.getHeight() * crop));
            int cx = (picture.getWidth() - cw) / 2, cy = (picture.getHeight() - ch) / 2;
            BufferedImage frame = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = frame.createGraphics();
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            g.drawImage(picture, 0, 0, w, h, cx, cy, cx + cw, cy + ch, null);
            g.dispose();
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            ImageIO.write(frame, "jpg", jpeg);
            frames.add(jpeg.toByteArray());
        }
        return frames;
    }

    static byte[] avi(List<byte[]> frames) throws IOException {
        BufferedImage first = ImageIO.read(new ByteArrayInputStream(frames.get(0)));
        int w = first.getWidth(), h = first.getHeight(), largest = 0;
        for (byte[] f : frames) largest = Math.max(largest, f.length);

        ByteArrayOutputStream movi = new ByteArrayOutputStream();
        ByteBuffer index = le(16 * frames.size());
        movi.write("movi".getBytes(StandardCharsets.US_ASCII));
        for (byte[] f : frames) {
            index.put("00dc".getBytes(StandardCharsets.US_ASCII)).putInt(0x10).putInt(movi.size()).putInt(f.length);
            movi.write("00dc".getBytes(StandardCharsets.US_ASCII));
            movi.write(le(4).putInt(f.length).array());
            movi.write(f);
            if ((f.length & 1) != 0) movi.write(0);
        }

        ByteBuffer avih = le(56).putInt(1_000_000 / FPS).putInt(largest * FPS).putInt(0).putInt(0x10).putInt(frames.size())
                .putInt(0).putInt(1).putInt(largest).putInt(w).putInt(h).putInt(0).putInt(0).putInt(0).putInt(0);
        ByteBuffer strh = le(56).put("vids".getBytes(StandardCharsets.US_ASCII)).put("MJPG".getBytes(StandardCharsets.US_ASCII))
                .putInt(0).putShort((short) 0).putShort((short) 0).putInt(0).putInt(1).putInt(FPS).putInt(0).putInt(frames.size())
                .putInt(largest).putInt(-1).putInt(0).putShort((short) 0).putShort((short) 0).putShort((short) w).putShort((short) h);
        ByteBuffer strf = le(40).putInt(40).putInt(w).putInt(h).putShort((short) 1).putShort((short) 24)
                .put("MJPG".getBytes(StandardCharsets.US_ASCII)).putInt(w * h * 3).putInt(0).putInt(0).putInt(0).putInt(0);

        byte[] strl = list("strl", chunk("strh", strh.array()), chunk("strf", strf.array()));
        byte[] hdrl = list("hdrl", chunk("avih", avih.array()), strl);
        byte[] moviList = chunk("LIST", movi.toByteArray());
        byte[] idx1 = chunk("idx1", index.array());
        ByteArrayOutputStream riff = new ByteArrayOutputStream();
        riff.write("AVI ".getBytes(StandardCharsets.US_ASCII));
        riff.write(hdrl);
        riff.write(moviList);
        riff.write(idx1);
        return chunk("RIFF", riff.toByteArray());
    }

    private static ByteBuffer le(int size) {
        return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
    }

    private static byte[] chunk(String fourcc, byte[] data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(fourcc.getBytes(StandardCharsets.US_ASCII));
        out.write(le(4).putInt(data.length).array());
        out.write(data);
        if ((data.length & 1) != 0) out.write(0);
        return out.toByteArray();
    }

    private static byte[] list(String type, byte[]... chunks) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(type.getBytes(StandardCharsets.US_ASCII));
        for (byte[] c : chunks) body.write(c);
        return chunk("LIST", body.toByteArray());
    }

    static void send(HttpExchange exchange, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
