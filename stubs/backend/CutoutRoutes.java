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
        int border = EditRoutes.borderMedian(px, w, h);
        int left = w, top = h, right = -1, bottom = -1;
        for (int i = 0; i < px.length; i++) {
            if (EditRoutes.distance(px[i], border) > CONTRAST) {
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
}
