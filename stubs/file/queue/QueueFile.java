// Stands in for Crashlytics' QueueFile (Tape's file queue; the served class differs in its reader and fields) under R8's name: a file of length-prefixed elements, oldest first.
package file.queue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import chunks.ChunkReader;

public final class QueueFile implements Closeable {
    /**
     * Only the element count heads this file, so usedBytes comes out 12 less than in Crashlytics'
     * QueueFile, whose header takes 16 bytes (an empty queue gives 4 here, 16 there).
     */
    private static final int HEADER_LENGTH = 4;
    private static final int ELEMENT_HEADER_LENGTH = 4;

    private final File file;
    private final List<byte[]> elements = new ArrayList<>();
    public int elementCount;

    public QueueFile(File file) throws IOException {
        this.file = file;
        if (!file.exists() || file.length() == 0) {
            write();
            return;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            int count = in.readInt();
            for (int i = 0; i < count; i++) {
                byte[] data = new byte[in.readInt()];
                in.readFully(data);
                elements.add(data);
            }
        }
        elementCount = elements.size();
    }

    public synchronized int usedBytes() {
        int used = HEADER_LENGTH;
        for (byte[] data : elements) {
            used += ELEMENT_HEADER_LENGTH + data.length;
        }
        return used;
    }

    public synchronized void add(byte[] data) throws IOException {
        elements.add(data.clone());
        elementCount = elements.size();
        write();
    }

    /** Removes the oldest element. */
    public synchronized void remove() throws IOException {
        if (elements.isEmpty()) {
            throw new java.util.NoSuchElementException();
        }
        elements.remove(0);
        elementCount = elements.size();
        write();
    }

    /** Hands each element to the reader, oldest first. */
    public synchronized void forEach(ChunkReader reader) throws IOException {
        for (byte[] data : elements) {
            reader.readChunk(data.length, new ByteArrayInputStream(data));
        }
    }

    /**
     * Does nothing, because each change rewrites the whole file at once, whereas the real
     * QueueFile closes its open file here.
     */
    @Override
    public synchronized void close() {
    }

    private void write() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(elements.size());
        for (byte[] data : elements) {
            out.writeInt(data.length);
            out.write(data);
        }
        try (FileOutputStream fileOut = new FileOutputStream(file)) {
            fileOut.write(bytes.toByteArray());
        }
    }
}
