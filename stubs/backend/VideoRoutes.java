// Stands in for the app backend's video-enhance calls (R.string.base_endpoint), which can't be had;
// BackendServer.start() registers them.
//   POST api/enhance-video/v1/upload (multipart: video = a Motion-JPEG AVI, quality = FHD or 2K):
//   starts a task that scales each frame up to the quality (FHD fits 1920x1080, 2K 2560x1440, the
//   frame's ratio kept) and answers {"task_id"}. An unknown quality or a video with no readable
//   frame is a 400.
//   GET api/enhance-video/v1/task/<id>: {"task_id", "progress" (frames done, 0-100), "status"
//   ("processing", "completed"), "output_url" once completed}; DELETE removes the task and its
//   video. An unknown id is a 404. GET assets/enhance-video/<id>.avi serves the enhanced video.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

final class VideoRoutes {
    /** A task: its frames done out of total, and the video once all are. */
    private static final class Task {
        final int total;
        volatile int done;
        volatile byte[] video;

        Task(int total) {
            this.total = total;
        }
    }

    private static final Map<String, Task> TASKS = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT_TASK = new AtomicInteger();

    private VideoRoutes() {
    }

    static void register(HttpServer server) {
        server.createContext("/api/enhance-video/v1/upload", VideoRoutes::upload);
        server.createContext("/api/enhance-video/v1/task/", VideoRoutes::task);
        server.createContext("/assets/enhance-video/", VideoRoutes::videoFile);
    }

    /** The JPEG frames of a Motion-JPEG AVI: the data of each "00dc" chunk of its movi list. */
    static List<BufferedImage> frames(byte[] avi) throws IOException {
        List<BufferedImage> frames = new ArrayList<>();
        ByteBuffer in = ByteBuffer.wrap(avi).order(ByteOrder.LITTLE_ENDIAN);
        if (avi.length < 12 || !"RIFF".equals(fourcc(in, 0)) || !"AVI ".equals(fourcc(in, 8))) return frames;
        int at = 12;
        while (at + 8 <= avi.length) {
            String id = fourcc(in, at);
            int size = in.getInt(at + 4);
            if (size < 0 || at + 8 + size > avi.length) break;
            if ("LIST".equals(id)) {
                at += 12; // into the list: its chunks follow its type
                continue;
            }
            if (id.endsWith("dc")) {
                BufferedImage frame = ImageIO.read(new ByteArrayInputStream(avi, at + 8, size));
                if (frame != null) frames.add(frame);
            }
            at += 8 + size + (size & 1);
        }
        return frames;
    }

    private static String fourcc(ByteBuffer in, int at) {
        byte[] id = new byte[4];
        for (int i = 0; i < 4; i++) id[i] = in.get(at + i);
        return new String(id, StandardCharsets.US_ASCII);
    }

    /** The frame scaled to fit width x height, its ratio kept (even sides). */
    static byte[] scaled(BufferedImage frame, int width, int height) throws IOException {
        float scale = Math.min((float) width / frame.getWidth(), (float) height / frame.getHeight());
        int w = Math.max(2, Math.round(frame.getWidth() * scale) & ~1), h = Math.max(2, Math.round(frame.getHeight() * scale) & ~1);
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
        g.drawImage(frame, 0, 0, w, h, null);
        g.dispose();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(out, "jpg", jpeg);
        return jpeg.toByteArray();
    }

    private static void upload(HttpExchange exchange) throws IOException {
        Map<String, byte[]> parts = BackendServer.multipartOr400(exchange);
        if (parts == null) return;
        String quality = parts.containsKey("quality") ? BackendServer.text(parts, "quality") : "";
        int[] box = "FHD".equals(quality) ? new int[]{1920, 1080} : "2K".equals(quality) ? new int[]{2560, 1440} : null;
        List<BufferedImage> frames = parts.containsKey("video") ? frames(parts.get("video")) : new ArrayList<>();
        if (box == null || frames.isEmpty()) {
            BackendServer.reply(exchange, 400, "{\"error\":\"" + (box == null ? "unknown quality" : "video has no readable frame") + "\"}");
            return;
        }
        // Landscape frames fit the box, portrait ones the box turned.
        BufferedImage first = frames.get(0);
        int w = first.getWidth() >= first.getHeight() ? box[0] : box[1], h = first.getWidth() >= first.getHeight() ? box[1] : box[0];
        String id = "video_" + NEXT_TASK.incrementAndGet();
        Task task = new Task(frames.size());
        TASKS.put(id, task);
        Thread worker = new Thread(() -> {
            try {
                List<byte[]> out = new ArrayList<>();
                for (BufferedImage frame : frames) {
                    out.add(scaled(frame, w, h));
                    task.done = out.size();
                }
                task.video = AnimeRoutes.avi(out);
            } catch (IOException e) {
                TASKS.remove(id);
            }
        }, "enhance-" + id);
        worker.setDaemon(true);
        worker.start();
        BackendServer.reply(exchange, 200, "{\"task_id\":\"" + id + "\"}");
    }

    private static void task(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String id = path.substring(path.lastIndexOf('/') + 1);
        Task task = "DELETE".equals(exchange.getRequestMethod()) ? TASKS.remove(id) : TASKS.get(id);
        if (task == null) {
            BackendServer.reply(exchange, 404, "{\"error\":\"no such task\"}");
            return;
        }
        boolean completed = task.video != null;
        String host = exchange.getRequestHeaders().getFirst("Host");
        BackendServer.reply(exchange, 200, "{\"task_id\":\"" + id + "\",\"progress\":" + (completed ? 100 : task.done * 99 / task.total)
                + ",\"status\":\"" + (completed ? "completed" : "processing") + "\""
                + (completed ? ",\"output_url\":\"http://" + (host != null ? host : "127.0.0.1:" + BackendServer.PORT) + "/assets/enhance-video/" + id + ".avi\"" : "") + "}");
    }

    private static void videoFile(HttpExchange exchange) throws IOException {
        Task task = TASKS.get(AnimeRoutes.videoId(exchange));
        AnimeRoutes.sendVideo(exchange, task == null ? null : task.video);
    }
}
