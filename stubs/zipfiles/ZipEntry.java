// Stands in for zipfiles.ZipEntry, okio's internal okio.internal.ZipEntry (not reachable from the
// app's Kotlin): it wraps the real entry and hands on the members the app reads.
package zipfiles;

import okio.Path;

public final class ZipEntry {
    final okio.internal.ZipEntry real;

    ZipEntry(okio.internal.ZipEntry real) {
        this.real = real;
    }

    public Path getCanonicalPath() {
        return real.getCanonicalPath();
    }

    public long getOffset() {
        return real.getOffset();
    }

    public okio.internal.ZipEntry real() {
        return real;
    }

    public static ZipEntry of(okio.internal.ZipEntry real) {
        return new ZipEntry(real);
    }
}
