// Stands in for the app backend's remove-object, enhance, filter, background, ip-info and subscription
// calls (R.string.base_endpoint, R.string.asset_endpoint); BackendServer.start() registers them. The
// lists come from stubs/backend/lists.txt; every picture is computed from the request.
//   POST api/remove-object/v1/scan (multipart: image = the picture as PNG, or session_id): opens a
//   session for a new picture, and answers the regions of the picture that differ from its border's
//   colour as objects: mask id (the region's index, a number), box (left, top, right, bottom), a
//   box-sized PNG mask (base64) and a type (wire: thin and long; text: small marks; object: the
//   rest), with those types as suggestions.
//   POST api/remove-object/v1/scan-{text,wire} (same parts): the regions of that type as one
//   picture-sized PNG mask, and whether any were found.
//   POST api/remove-object/v1/erase (multipart: session_id or image, mask_objects = JSON list of mask
//   ids, remove_all, invoke_sd, optional PNG masks mask_brush and mask_base, optional base64 PNG masks
//   mask_text and mask_wire): the masked pixels filled from the unmasked ones around them (super erase
//   grows the mask first; mask_base brings the session's first picture back where it is drawn), as a
//   new session.
//   POST api/enhance/v1/image (form: image = base64 PNG): the picture scaled twice (at most 4096 a
//   side) and sharpened (unsharp mask), as output_images.
//   GET api/filters/v1/luts, GET api/backgrounds/v1/list: the lists of lists.txt, their images under
//   assets/filters/NAME.png (512x512 LUTs) and assets/backgrounds/NAME.png (gradients, ?width&height).
//   GET api/ip-info: the country lists.txt gives for the caller's address (404 for other addresses).
//   POST api/subscription/v1/register (form): checks the MD5 signature (subchannel) of the other
//   fields, records the registration (the channel the purchase came through) in the system property
//   backend.subscription.registered, and answers unpaid: it grants nothing.
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

final class EditRoutes {
    /** How far (largest channel difference) a pixel's colour must be from the border's to count as part of a region. */
    private static final int CONTRAST = 48;
    private static final int MASK = 0xffffffff;

    /** A picture the server holds: the picture now, the first of its chain (what mask_base restores). */
    private record Session(BufferedImage image, BufferedImage original) {}

    /** A region: its box (right and bottom exclusive), the box-sized mask, its pixel count and type. */
    private record Region(int left, int top, int right, int bottom, boolean[] mask, int area, String type) {}

    private static final Map<String, Session> SESSIONS = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT = new AtomicInteger();

    private EditRoutes() {}

    // ---- remove objects ----

    static void removeObject(HttpExchange exchange) throws IOException {
        String call = exchange.getRequestURI().getPath().substring("/api/remove-object/v1/".length());
        try {
            Map<String, byte[]> parts = BackendServer.multipart(exchange);
            String sessionId = parts.containsKey("session_id") ? BackendServer.text(parts, "session_id") : null;
            Session session = sessionId != null ? SESSIONS.get(sessionId) : null;
            if (sessionId == null) {
                BufferedImage image = parts.containsKey("image") ? ImageIO.read(new ByteArrayInputStream(parts.get("image"))) : null;
                if (image != null) {
                    session = new Session(argb(image), argb(image));
                    sessionId = open(session);
                }
            }
            if (session == null) {
                reply(exchange, sessionId == null ? 400 : 404, "{\"error\":\"" + (sessionId == null ? "image or session_id is required" : "unknown session") + "\"}");
                return;
            }
            switch (call) {
                case "scan" -> scan(exchange, sessionId, session);
                case "scan-text", "scan-wire" -> scanKind(exchange, sessionId, session, call.substring(5));
                case "erase" -> erase(exchange, sessionId, session, parts);
                default -> reply(exchange, 404, "{\"error\":\"unknown call\"}");
            }
        } catch (RuntimeException e) {
            reply(exchange, 400, "{\"error\":\"bad request\"}");
        }
    }

    private static String open(Session session) {
        String id = "s" + NEXT.incrementAndGet();
        SESSIONS.put(id, session);
        return id;
    }

    private static void scan(HttpExchange exchange, String sessionId, Session session) throws IOException {
        List<Region> regions = regions(session.image());
        StringBuilder json = new StringBuilder("{\"session_id\":\"").append(sessionId).append("\",\"objects\":[");
        LinkedHashSet<String> types = new LinkedHashSet<>();
        for (int i = 0; i < regions.size(); i++) {
            Region r = regions.get(i);
            int w = r.right() - r.left(), h = r.bottom() - r.top();
            BufferedImage mask = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
            for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) if (r.mask()[y * w + x]) mask.setRGB(x, y, MASK);
            if (i > 0) json.append(',');
            json.append("{\"mask_id\":\"").append(i).append("\",\"box\":[")
                    .append(r.left()).append(',').append(r.top()).append(',').append(r.right()).append(',').append(r.bottom())
                    .append("],\"mask\":\"").append(BackendServer.png(mask)).append("\",\"type\":\"").append(r.type()).append("\"}");
            types.add(r.type());
        }
        json.append("],\"suggestions\":[");
        int n = 0;
        for (String type : types) json.append(n++ > 0 ? "," : "").append('"').append(type).append('"');
        reply(exchange, 200, json.append("]}").toString());
    }

    private static void scanKind(HttpExchange exchange, String sessionId, Session session, String kind) throws IOException {
        BufferedImage image = session.image();
        BufferedImage mask = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_ARGB);
        boolean found = false;
        for (Region r : regions(image)) {
            if (!r.type().equals(kind)) continue;
            found = true;
            int w = r.right() - r.left();
            for (int i = 0; i < r.mask().length; i++) if (r.mask()[i]) mask.setRGB(r.left() + i % w, r.top() + i / w, MASK);
        }
        reply(exchange, 200, "{\"session_id\":\"" + sessionId + "\",\"found\":" + found + ",\"mask\":\"" + BackendServer.png(mask) + "\"}");
    }

    private static void erase(HttpExchange exchange, String sessionId, Session session, Map<String, byte[]> parts) throws IOException {
        BufferedImage image = session.image();
        int w = image.getWidth(), h = image.getHeight();
        boolean[] hole = new boolean[w * h];
        List<String> ids = new ArrayList<>();
        if (parts.containsKey("mask_objects")) {
            Matcher m = Pattern.compile("\"([^\"]*)\"").matcher(BackendServer.text(parts, "mask_objects"));
            while (m.find()) ids.add(m.group(1));
        }
        boolean all = parts.containsKey("remove_all") && Boolean.parseBoolean(BackendServer.text(parts, "remove_all"));
        if (all || !ids.isEmpty()) {
            List<Region> regions = regions(image);
            for (int i = 0; i < regions.size(); i++) {
                if (!all && !ids.contains(String.valueOf(i))) continue;
                Region r = regions.get(i);
                int rw = r.right() - r.left();
                for (int k = 0; k < r.mask().length; k++) if (r.mask()[k]) hole[(r.top() + k / rw) * w + r.left() + k % rw] = true;
            }
        }
        mark(hole, parts.get("mask_brush"), w, h);
        for (String name : new String[]{"mask_text", "mask_wire"}) {
            if (parts.containsKey(name)) mark(hole, Base64.getMimeDecoder().decode(BackendServer.text(parts, name)), w, h);
        }
        if (parts.containsKey("invoke_sd") && Boolean.parseBoolean(BackendServer.text(parts, "invoke_sd"))) {
            hole = grow(hole, w, h, Math.max(1, Math.max(w, h) / 200));
        }
        boolean[] restore = new boolean[w * h];
        mark(restore, parts.get("mask_base"), w, h);
        int[] px = image.getRGB(0, 0, w, h, null, 0, w);
        int[] first = session.original().getWidth() == w && session.original().getHeight() == h
                ? session.original().getRGB(0, 0, w, h, null, 0, w) : px;
        boolean any = false;
        for (int i = 0; i < hole.length; i++) {
            if (restore[i]) {
                hole[i] = false;
                px[i] = first[i];
            }
            any |= hole[i];
        }
        if (!any && Arrays.equals(px, image.getRGB(0, 0, w, h, null, 0, w))) {
            reply(exchange, 400, "{\"error\":\"nothing to erase\"}");
            return;
        }
        fill(px, hole, w, h);
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        out.setRGB(0, 0, w, h, px, 0, w);
        BufferedImage mask = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        for (int i = 0; i < hole.length; i++) if (hole[i]) mask.setRGB(i % w, i / w, MASK);
        String result = open(new Session(out, session.original()));
        reply(exchange, 200, "{\"session_id\":\"" + sessionId + "\",\"event_id\":\"e" + NEXT.incrementAndGet()
                + "\",\"edited_image\":{\"image_id\":\"" + result + "\",\"image\":\"" + BackendServer.png(out)
                + "\",\"mask\":\"" + BackendServer.png(mask) + "\"},\"result_session_id\":\"" + result + "\"}");
    }

    /** Marks in [cells] the drawn pixels of [png] (alpha and some channel at least half), stretched over w x h. */
    private static void mark(boolean[] cells, byte[] png, int w, int h) throws IOException {
        BufferedImage mask = png == null ? null : ImageIO.read(new ByteArrayInputStream(png));
        if (mask == null) return;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int p = mask.getRGB(x * mask.getWidth() / w, y * mask.getHeight() / h);
                int top = Math.max((p >> 16) & 0xff, Math.max((p >> 8) & 0xff, p & 0xff));
                if ((p >>> 24) >= 128 && top >= 128) cells[y * w + x] = true;
            }
        }
    }

    private static boolean[] grow(boolean[] cells, int w, int h, int by) {
        boolean[] out = new boolean[cells.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (!cells[y * w + x]) continue;
                for (int dy = -by; dy <= by; dy++) {
                    for (int dx = -by; dx <= by; dx++) {
                        int nx = x + dx, ny = y + dy;
                        if (nx >= 0 && ny >= 0 && nx < w && ny < h) out[ny * w + nx] = true;
                    }
                }
            }
        }
        return out;
    }

    /**
     * Fills the [hole] pixels of [px] from the outside in: each takes the mean of its neighbours that
     * are known or nearer the edge of the hole; then a few smoothing passes over the hole.
     */
    static void fill(int[] px, boolean[] hole, int w, int h) {
        int[] depth = new int[px.length];
        Arrays.fill(depth, -1);
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        for (int i = 0; i < px.length; i++) {
            if (!hole[i]) depth[i] = 0;
        }
        for (int i = 0; i < px.length; i++) {
            if (hole[i] && neighbour(depth, i, w, h, 1)) {
                depth[i] = 1;
                queue.add(i);
            }
        }
        while (!queue.isEmpty()) {
            int i = queue.poll(), x = i % w, y = i / w;
            long a = 0, r = 0, g = 0, b = 0, n = 0;
            for (int dy = -1; dy <= 1; dy++) {
                for (int dx = -1; dx <= 1; dx++) {
                    int nx = x + dx, ny = y + dy;
                    if ((dx == 0 && dy == 0) || nx < 0 || ny < 0 || nx >= w || ny >= h) continue;
                    int j = ny * w + nx;
                    if (depth[j] >= 0 && depth[j] < depth[i]) {
                        int p = px[j];
                        a += p >>> 24; r += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff; n++;
                    } else if (depth[j] < 0) {
                        depth[j] = depth[i] + 1;
                        queue.add(j);
                    }
                }
            }
            if (n > 0) px[i] = (int) (a / n) << 24 | (int) (r / n) << 16 | (int) (g / n) << 8 | (int) (b / n);
        }
        for (int pass = 0; pass < 8; pass++) {
            int[] prev = px.clone();
            for (int i = 0; i < px.length; i++) {
                if (!hole[i] || depth[i] < 0) continue;
                int x = i % w, y = i / w;
                long a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int j : new int[]{x > 0 ? i - 1 : -1, x < w - 1 ? i + 1 : -1, y > 0 ? i - w : -1, y < h - 1 ? i + w : -1}) {
                    if (j < 0) continue;
                    int p = prev[j];
                    a += p >>> 24; r += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff; n++;
                }
                px[i] = (int) (a / n) << 24 | (int) (r / n) << 16 | (int) (g / n) << 8 | (int) (b / n);
            }
        }
    }

    private static boolean neighbour(int[] depth, int i, int w, int h, int below) {
        int x = i % w, y = i / w;
        for (int dy = -1; dy <= 1; dy++) {
            for (int dx = -1; dx <= 1; dx++) {
                int nx = x + dx, ny = y + dy;
                if (nx >= 0 && ny >= 0 && nx < w && ny < h && depth[ny * w + nx] >= 0 && depth[ny * w + nx] < below) return true;
            }
        }
        return false;
    }

    /**
     * The picture's regions that differ from their surroundings: 4-connected pixels whose colour is
     * more than CONTRAST from the median colour of the picture's border, largest first (at most 20;
     * specks under 1/2000 of the picture are left out).
     */
    static List<Region> regions(BufferedImage image) {
        int w = image.getWidth(), h = image.getHeight();
        int[] px = image.getRGB(0, 0, w, h, null, 0, w);
        int background = borderMedian(px, w, h);
        boolean[] fg = new boolean[px.length];
        for (int i = 0; i < px.length; i++) {
            int p = px[i];
            fg[i] = (p >>> 24) >= 128 && distance(p, background) > CONTRAST;
        }
        boolean[] seen = new boolean[px.length];
        int minArea = Math.max(4, w * h / 2000);
        List<Region> regions = new ArrayList<>();
        int[] stack = new int[px.length];
        for (int start = 0; start < px.length; start++) {
            if (!fg[start] || seen[start]) continue;
            List<Integer> cells = new ArrayList<>();
            int top = 0, left = w, right = 0, up = h, down = 0;
            stack[top++] = start;
            seen[start] = true;
            while (top > 0) {
                int i = stack[--top], x = i % w, y = i / w;
                cells.add(i);
                left = Math.min(left, x); right = Math.max(right, x); up = Math.min(up, y); down = Math.max(down, y);
                for (int j : new int[]{x > 0 ? i - 1 : -1, x < w - 1 ? i + 1 : -1, y > 0 ? i - w : -1, y < h - 1 ? i + w : -1}) {
                    if (j >= 0 && fg[j] && !seen[j]) {
                        seen[j] = true;
                        stack[top++] = j;
                    }
                }
            }
            if (cells.size() < minArea) continue;
            int bw = right - left + 1, bh = down - up + 1;
            boolean[] mask = new boolean[bw * bh];
            for (int i : cells) mask[(i / w - up) * bw + i % w - left] = true;
            regions.add(new Region(left, up, right + 1, down + 1, mask, cells.size(), type(cells.size(), bw, bh, w, h)));
        }
        regions.sort((a, b) -> Integer.compare(b.area(), a.area()));
        return regions.size() > 20 ? regions.subList(0, 20) : regions;
    }

    /** wire: at most 1/50 of the picture thick and at least 6 times as long; text: a small mark (box within 1/6 of the height and 1/3 of the width); else object. */
    private static String type(int area, int bw, int bh, int w, int h) {
        float length = Math.max(bw, bh), thickness = area / length;
        if (thickness <= Math.max(2f, Math.max(w, h) / 50f) && length >= 6 * thickness) return "wire";
        if (bh <= h / 6 && bw <= w / 3) return "text";
        return "object";
    }

    static int borderMedian(int[] px, int w, int h) {
        List<Integer> r = new ArrayList<>(), g = new ArrayList<>(), b = new ArrayList<>();
        for (int i = 0; i < px.length; i++) {
            int x = i % w, y = i / w;
            if (x != 0 && y != 0 && x != w - 1 && y != h - 1) continue;
            r.add((px[i] >> 16) & 0xff); g.add((px[i] >> 8) & 0xff); b.add(px[i] & 0xff);
        }
        r.sort(null); g.sort(null); b.sort(null);
        int m = r.size() / 2;
        return r.get(m) << 16 | g.get(m) << 8 | b.get(m);
    }

    static int distance(int p, int q) {
        int d = 0;
        for (int shift = 16; shift >= 0; shift -= 8) d = Math.max(d, Math.abs(((p >> shift) & 0xff) - ((q >> shift) & 0xff)));
        return d;
    }

    private static BufferedImage argb(BufferedImage in) {
        BufferedImage out = new BufferedImage(in.getWidth(), in.getHeight(), BufferedImage.TYPE_INT_ARGB);
        out.setRGB(0, 0, in.getWidth(), in.getHeight(), in.getRGB(0, 0, in.getWidth(), in.getHeight(), null, 0, in.getWidth()), 0, in.getWidth());
        return out;
    }

    // ---- enhance ----

    static void enhance(HttpExchange exchange) throws IOException {
        try {
            String base64 = form(exchange).get("image");
            BufferedImage in = base64 == null || base64.isBlank() ? null : ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(base64)));
            if (in == null || in.getWidth() == 0 || in.getHeight() == 0) {
                reply(exchange, 400, "{\"error\":\"not an image\"}");
                return;
            }
            float scale = Math.min(2f, 4096f / Math.max(in.getWidth(), in.getHeight()));
            int w = Math.max(1, Math.round(in.getWidth() * scale)), h = Math.max(1, Math.round(in.getHeight() * scale));
            BufferedImage big = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = big.createGraphics();
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
            g.drawImage(in, 0, 0, w, h, null);
            g.dispose();
            int[] px = big.getRGB(0, 0, w, h, null, 0, w), out = new int[px.length];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int i = y * w + x, p = px[i], o = p & 0xff000000;
                    for (int shift = 16; shift >= 0; shift -= 8) {
                        int sum = 0, n = 0;
                        for (int dy = -1; dy <= 1; dy++) {
                            for (int dx = -1; dx <= 1; dx++) {
                                int nx = Math.min(w - 1, Math.max(0, x + dx)), ny = Math.min(h - 1, Math.max(0, y + dy));
                                sum += (px[ny * w + nx] >> shift) & 0xff;
                                n++;
                            }
                        }
                        int c = (p >> shift) & 0xff;
                        o |= Math.max(0, Math.min(255, Math.round(c + 0.8f * (c - sum / (float) n)))) << shift;
                    }
                    out[i] = o;
                }
            }
            big.setRGB(0, 0, w, h, out, 0, w);
            reply(exchange, 200, "{\"output_images\":[\"" + BackendServer.png(big) + "\"]}");
        } catch (RuntimeException e) {
            reply(exchange, 400, "{\"error\":\"bad request\"}");
        }
    }

    // ---- lists and their images ----

    /** The lines of lists.txt whose first field is [kind], split by spaces (the kind dropped). */
    private static List<String[]> list(String kind) throws IOException {
        Path file = Path.of(System.getProperty("backend.lists", "stubs/backend/lists.txt"));
        List<String[]> out = new ArrayList<>();
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            String[] fields = line.trim().split("\\s+");
            if (fields[0].equals(kind)) out.add(Arrays.copyOfRange(fields, 1, fields.length));
        }
        return out;
    }

    private static String base(HttpExchange exchange) {
        return "http://" + exchange.getRequestHeaders().getFirst("Host") + "/assets/";
    }

    static void luts(HttpExchange exchange) throws IOException {
        StringBuilder json = new StringBuilder("[");
        for (String[] lut : list("lut")) {
            if (json.length() > 1) json.append(',');
            json.append("{\"category\":\"").append(lut[1]).append("\",\"premium\":").append(Boolean.parseBoolean(lut[2]))
                    .append(",\"adjustable\":").append(Boolean.parseBoolean(lut[3]))
                    .append(",\"lut_url\":\"").append(base(exchange)).append("filters/").append(lut[0]).append(".png\"}");
        }
        reply(exchange, 200, json.append(']').toString());
    }

    static void backgrounds(HttpExchange exchange) throws IOException {
        StringBuilder json = new StringBuilder("{\"backgrounds\":[");
        for (String[] bg : list("background")) {
            String url = base(exchange) + "backgrounds/" + bg[0] + ".png";
            if (json.charAt(json.length() - 1) == '}') json.append(',');
            json.append("{\"url\":\"").append(url).append("\",\"thumbnailUrl\":\"").append(url)
                    .append("?width=180&height=320\",\"category\":\"").append(bg[1]).append("\"}");
        }
        reply(exchange, 200, json.append("]}").toString());
    }

    /** assets/filters/NAME.png: the 512x512 LUT (8x8 squares of 64x64; blue picks the square, red and green the texel). */
    static void lutImage(HttpExchange exchange) throws IOException {
        String[] lut = named(exchange, "lut", "/assets/filters/");
        if (lut == null) return;
        float[] m = new float[9];
        for (int k = 0; k < 9; k++) m[k] = Float.parseFloat(lut[4 + k]);
        BufferedImage out = new BufferedImage(512, 512, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 512; y++) {
            for (int x = 0; x < 512; x++) {
                int r = (x % 64) * 255 / 63, g = (y % 64) * 255 / 63, b = ((y / 64) * 8 + x / 64) * 255 / 63;
                out.setRGB(x, y, clamp(m[0] * r + m[1] * g + m[2] * b) << 16 | clamp(m[3] * r + m[4] * g + m[5] * b) << 8 | clamp(m[6] * r + m[7] * g + m[8] * b));
            }
        }
        image(exchange, out);
    }

    /** assets/backgrounds/NAME.png[?width=W&height=H]: the gradient from the entry's top colour to its bottom one. */
    static void backgroundImage(HttpExchange exchange) throws IOException {
        String[] bg = named(exchange, "background", "/assets/backgrounds/");
        if (bg == null) return;
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        int w = Math.max(1, Math.min(2048, Integer.parseInt(query.getOrDefault("width", "720"))));
        int h = Math.max(1, Math.min(2048, Integer.parseInt(query.getOrDefault("height", "1280"))));
        int top = Integer.parseInt(bg[2].substring(1), 16), bottom = Integer.parseInt(bg[3].substring(1), 16);
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            float t = h == 1 ? 0f : (float) y / (h - 1);
            int rgb = 0;
            for (int shift = 16; shift >= 0; shift -= 8) rgb |= clamp(((top >> shift) & 0xff) * (1 - t) + ((bottom >> shift) & 0xff) * t) << shift;
            for (int x = 0; x < w; x++) out.setRGB(x, y, rgb);
        }
        image(exchange, out);
    }

    /** The lists.txt entry of [kind] that the path names after [prefix] (NAME.png); null after a 404. */
    private static String[] named(HttpExchange exchange, String kind, String prefix) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(prefix.length()).replaceFirst("\\.png$", "");
        for (String[] entry : list(kind)) if (entry[0].equals(name)) return entry;
        reply(exchange, 404, "{\"error\":\"no such image\"}");
        return null;
    }

    private static int clamp(float v) {
        return Math.max(0, Math.min(255, Math.round(v)));
    }

    private static void image(HttpExchange exchange, BufferedImage image) throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = exchange.getResponseBody()) {
            png.writeTo(out);
        }
    }

    // ---- country and subscription ----

    static void ipInfo(HttpExchange exchange) throws IOException {
        String address = exchange.getRemoteAddress().getAddress().getHostAddress();
        for (String[] entry : list("country")) {
            if (entry[0].equals(address)) {
                reply(exchange, 200, "{\"country\":\"" + entry[1] + "\"}");
                return;
            }
        }
        reply(exchange, 404, "{\"error\":\"unknown address\"}");
    }

    private static final String[] SIGNED = {"device_id", "platform", "channel", "country", "timestamp", "device_model", "os_version", "app_version"};

    static void register(HttpExchange exchange) throws IOException {
        Map<String, String> form = form(exchange);
        StringBuilder signed = new StringBuilder();
        for (String field : SIGNED) {
            if (!form.containsKey(field)) {
                reply(exchange, 400, "{\"error\":\"" + field + " is required\"}");
                return;
            }
            signed.append(signed.length() > 0 ? "|" : "").append(form.get(field));
        }
        String digest;
        try {
            digest = new BigInteger(1, MessageDigest.getInstance("MD5").digest(signed.toString().getBytes(StandardCharsets.UTF_8))).toString(16);
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        if (!"0".repeat(Math.max(0, 32 - digest.length())).concat(digest).equals(form.get("subchannel"))) {
            reply(exchange, 403, "{\"error\":\"bad signature\"}");
            return;
        }
        // Robolectric loads the app's classes once a sandbox; a system property is seen by all of them.
        System.setProperty("backend.subscription.registered", form.get("device_id") + " " + form.get("channel"));
        reply(exchange, 200, "{\"device_id\":\"" + form.get("device_id") + "\",\"premium\":false}");
    }

    // ---- requests and answers ----

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        return query(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
    }

    private static Map<String, String> query(String text) {
        Map<String, String> out = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) return out;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    private static void reply(HttpExchange exchange, int code, String json) throws IOException {
        BackendServer.reply(exchange, code, json);
    }
}
