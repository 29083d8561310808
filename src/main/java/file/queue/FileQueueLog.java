/*
 * Keeps a size-bounded text log in a QueueFile, with one entry per appended message. The queue is
 * opened lazily on the first read or append and reopened after close; a failed open makes append
 * do nothing and readString return null. append flattens and trims each message, adds it, then
 * drops the oldest entries until used bytes fit maxSize, and readString reads all entries back as
 * one UTF-8 string.
 */
package file.queue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Locale;
import java.util.Objects;

import app.typed.TypedHelper;
import common.IoUtils;

public final class FileQueueLog implements LogStore {
    public static final Charset UTF_8;
    /**
     * Fixed at 65536 bytes; append also uses a quarter of it, 16384, as the per-message character
     * limit.
     */
    public final int maxSize;
    public final File file;
    public QueueFile queueFile;

    static {
        Charset utf8 = Charset.forName("UTF-8");
        UTF_8 = utf8;
    }

    public FileQueueLog(File file) {
        this.file = file;
        maxSize = 65536;
    }

    @Override
    public final void close() {
        IoUtils.closeQuietly(this.queueFile);
        this.queueFile = null;
    }

    @Override
    public final String readString() {
        LogBytes logBytes;
        byte[] bytes;
        File file = this.file;
        if (file.exists()) {
            if (this.queueFile == null) {
                try {
                    this.queueFile = new QueueFile(file);
                } catch (IOException unused) {
                    Objects.toString(file);
                }
            }
            QueueFile queue = this.queueFile;
            if (queue != null) {
                int[] lengthHolder = new int[1];
                // The buffer is sized to the queue's used bytes, TypedHelper receives it together
                // with the one-element length holder, and only the first lengthHolder[0] bytes are
                // decoded.
                byte[] buffer = new byte[queue.usedBytes()];
                TypedHelper typedHelper = new TypedHelper(this, buffer, lengthHolder);
                try {
                    // An IOException during the walk is ignored, and the bytes counted in
                    // lengthHolder so far are still returned.
                    this.queueFile.forEach(typedHelper);
                } catch (IOException unused2) {
                }
                logBytes = new LogBytes(buffer, lengthHolder[0]);
            } else {
                logBytes = null;
            }
        } else {
            logBytes = null;
        }
        if (logBytes == null) {
            bytes = null;
        } else {
            int length = logBytes.length;
            bytes = new byte[length];
            System.arraycopy(logBytes.bytes, 0, bytes, 0, length);
        }
        return bytes != null ? new String(bytes, UTF_8) : null;
    }

    @Override
    public final void append(long time, String message) {
        File file = this.file;
        if (this.queueFile == null) {
            try {
                this.queueFile = new QueueFile(file);
            } catch (IOException unused) {
                Objects.toString(file);
            }
        }
        int max = this.maxSize;
        QueueFile queue = this.queueFile;
        if (queue != null) {
            try {
                if (message == null) {
                    message = "null";
                }
                int keep = max / 4;
                if (message.length() > keep) {
                    // Keeps the tail: a 20000-character message becomes "..." plus its last 16384
                    // characters.
                    message = "..." + message.substring(message.length() - keep);
                }
                String singleLine = message.replaceAll("\r", " ").replaceAll("\n", " ");
                Locale locale = Locale.US;
                // Each entry is the time, a space, the flattened message and %n, the platform line
                // separator.
                byte[] bytes = String.format(locale, "%d %s%n", time, singleLine).getBytes(UTF_8);
                this.queueFile.add(bytes);
                // Drop the oldest entries until the file fits within the size limit
                while (true) {
                    QueueFile current = this.queueFile;
                    boolean empty;
                    // elementCount is read under the queue's lock, and an empty queue ends the
                    // loop even if usedBytes still exceeds max.
                    synchronized (current) {
                        empty = current.elementCount == 0;
                    }
                    if (empty || this.queueFile.usedBytes() <= max) {
                        return;
                    }
                    this.queueFile.remove();
                }
            } catch (IOException unused2) {
            }
        }
    }
}
