// Stands in for the app backend's profile-photo calls (R.string.base_endpoint), which can't be had;
// BackendServer.start() registers them.
//   GET api/profile-photo/v1/styles: the styles a profile photo can be made in (the restyle styles,
//   BackendServer's colour matrices), each {"styleId", "name" (the id capitalised), "thumbnailUrl"
//   (AiToolsRoutes' assets/restyle/<id>.png)}.
//   POST api/profile-photo/v1/image (multipart: image = the portrait, style_id): the profile photo: the
//   portrait's centred square, at most 512 a side, through the style's colour matrix. Answers
//   {"image_id": the first 16 hex digits of the SHA-1 of style and portrait, "output_image": base64 PNG}.
//   An unknown style or an empty or unreadable portrait is a 400.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.imageio.ImageIO;

final class ProfilePhotoRoutes {
    private ProfilePhotoRoutes() {
    }

    static void register(HttpServer server) {
        server.createContext("/api/profile-photo/v1/styles", ProfilePhotoRoutes::styles);
        server.createContext("/api/profile-photo/v1/image", ProfilePhotoRoutes::image);
    }

    static void styles(HttpExchange exchange) throws IOException {
        AiToolsRoutes.restyleStyles(exchange);
    }

    static void image(HttpExchange exchange) throws IOException {
        Map<String, byte[]> parts = BackendServer.multipartOr400(exchange);
        if (parts == null) return;
        String style = parts.containsKey("style_id") ? BackendServer.text(parts, "style_id") : "";
        byte[] input = parts.get("image");
        BufferedImage portrait = input == null || input.length == 0 ? null : ImageIO.read(new ByteArrayInputStream(input));
        if (!BackendServer.restyleIds().contains(style) || portrait == null) {
            BackendServer.reply(exchange, 400, "{\"error\":\"" + (portrait == null ? "not an image" : "unknown style") + "\"}");
            return;
        }
        int side = Math.min(portrait.getWidth(), portrait.getHeight());
        int size = Math.min(side, 512);
        BufferedImage square = portrait.getSubimage((portrait.getWidth() - side) / 2, (portrait.getHeight() - side) / 2, side, side);
        BufferedImage out = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
        java.awt.Graphics2D g = out.createGraphics();
        g.setRenderingHint(java.awt.RenderingHints.KEY_INTERPOLATION, java.awt.RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(square, 0, 0, size, size, null);
        g.dispose();
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                out.setRGB(x, y, BackendServer.restyleColour(style, out.getRGB(x, y)));
            }
        }
        StringBuilder id = new StringBuilder();
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA-1");
            sha.update(style.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            for (byte h : sha.digest(input)) if (id.length() < 16) id.append(String.format("%02x", h));
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        BackendServer.reply(exchange, 200, "{\"image_id\":\"" + id + "\",\"output_image\":\"" + BackendServer.png(out) + "\"}");
    }
}
