// Stands in for the app backend's remove-background call (R.string.base_endpoint), which can't be had;
// BackendServer.start() registers it.
//   POST api/remove-background/v1/image (multipart: input_image = the photo): the cut-out, computed from
//   the photo: the border's median colour is the background, every pixel whose colour differs from it
//   by more than CONTRAST (largest channel difference) is the foreground. Answers {"output_image": the
//   photo as base64 PNG with the background transparent, "box": [left, top, right, bottom] of the
//   foreground (right and bottom exclusive), "object": "object"}; with no foreground the box is absent.
//   An empty or unreadable photo is a 400.
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

final class CutoutRoutes {
    private static final int CONTRAST = 48;

    private CutoutRoutes() {
    }

    static void removeBackground(HttpExchange exchange) throws IOException {
        Map<String, byte[]> parts = BackendServer.multipart(exchange);
        byte[] input = parts.get("input_image");
        BufferedImage photo = input == null || input.length == 0 ? null : ImageIO.read(new ByteArrayInputStream(input));
        if (photo == null) {
            BackendServer.reply(exchange, 400, "{\"error\":\"input_image is not an image\"}");
            return;
        }
        int w = photo.getWidth(), h = photo.getHeight();
        int[] px = photo.getRGB(0, 0, w, h, null, 0, w);
        int border = borderMedian(px, w, h);
        int left = w, top = h, right = -1, bottom = -1;
        for (int i = 0; i < px.length; i++) {
            if (distance(px[i], border) > CONTRAST) {
                int x = i % w, y = i / w;
                left = Math.min(left, x); top = Math.min(top, y);
                right = Math.max(right, x); bottom = Math.max(bottom, y);
                px[i] |= 0xff000000;
            } else {
                px[i] = 0;
            }
        }
        BufferedImage cutout = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        cutout.setRGB(0, 0, w, h, px, 0, w);
        String box = right < 0 ? "" : ",\"box\":[" + left + "," + top + "," + (right + 1) + "," + (bottom + 1) + "]";
        BackendServer.reply(exchange, 200, "{\"output_image\":\"" + BackendServer.png(cutout) + "\"" + box + ",\"object\":\"object\"}");
    }

    private static int borderMedian(int[] px, int w, int h) {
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

    private static int distance(int p, int q) {
        int d = 0;
        for (int shift = 16; shift >= 0; shift -= 8) d = Math.max(d, Math.abs(((p >> shift) & 0xff) - ((q >> shift) & 0xff)));
        return d;
    }
}
