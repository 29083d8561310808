// Stands in for streams.RangeInputStream, AdColony's bounded input stream under R8's name (AdColony is not served): size bytes from offset on.
package streams;

import java.io.IOException;
import java.io.InputStream;

public class RangeInputStream extends InputStream {
    private final InputStream input;
    private int remaining;
    private int toSkip;

    public RangeInputStream(InputStream input, int offset, int size) {
        this.input = input;
        this.toSkip = offset;
        this.remaining = size;
    }

    private void skipToStart() throws IOException {
        while (toSkip > 0) {
            long skipped = input.skip(toSkip);
            if (skipped <= 0) {
                if (input.read() < 0) {
                    toSkip = 0;
                    remaining = 0;
                    return;
                }
                skipped = 1;
            }
            toSkip -= (int) skipped;
        }
    }

    @Override
    public int read() throws IOException {
        skipToStart();
        if (remaining <= 0) {
            return -1;
        }
        int value = input.read();
        if (value >= 0) {
            remaining--;
        }
        return value;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        skipToStart();
        if (remaining <= 0) {
            return -1;
        }
        int read = input.read(buffer, offset, Math.min(length, remaining));
        if (read > 0) {
            remaining -= read;
        }
        return read;
    }

    @Override
    public int available() throws IOException {
        skipToStart();
        return Math.min(remaining, input.available());
    }

    @Override
    public void close() throws IOException {
        input.close();
    }
}
