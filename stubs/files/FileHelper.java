// Stands in for files.FileHelper, AdColony's file-system helper under R8's name (AdColony is not served): reads, writes and deletes files for the controller's messages, one at a time.
package files;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class FileHelper {
    public boolean busy;

    /** Writes content to path; utf8 text as UTF-8, else one byte a char (ISO-8859-1). */
    public static void write(String path, String content, boolean utf8) throws IOException {
        try (OutputStream output = new FileOutputStream(path)) {
            output.write(content.getBytes(utf8 ? StandardCharsets.UTF_8 : StandardCharsets.ISO_8859_1));
        }
    }

    /** Deletes a file, or a folder with all it holds. */
    public static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }

    public static StringBuilder read(String path, boolean utf8) throws IOException {
        StringBuilder builder = new StringBuilder();
        byte[] buffer = new byte[1024];
        try (InputStream input = new FileInputStream(path)) {
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            int read;
            while ((read = input.read(buffer)) >= 0) {
                bytes.write(buffer, 0, read);
            }
            builder.append(new String(bytes.toByteArray(), utf8 ? StandardCharsets.UTF_8 : StandardCharsets.ISO_8859_1));
        }
        return builder;
    }

    /** The helper's current message is done. */
    public static void release(FileHelper helper) {
        helper.busy = false;
    }
}
