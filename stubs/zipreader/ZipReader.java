// Stands in for zipreader.ZipReader, okio's internal ZipFiles helpers under R8's names: readEntry
// is readCentralDirectoryZipEntry (handed on), hex is the "0x" hex form okio's messages use, and
// buildIndex is okio's private buildIndex: every entry by its path, with each missing parent
// directory added and every directory listing its children.
package zipreader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.BufferedSource;
import okio.Path;
import okio.internal.ZipFilesKt;
import zipfiles.ZipEntry;

public final class ZipReader {
    private ZipReader() {
    }

    public static ZipEntry readEntry(BufferedSource source) throws IOException {
        return ZipEntry.of(ZipFilesKt.readCentralDirectoryZipEntry(source));
    }

    public static String hex(int value) {
        return "0x" + Integer.toHexString(value);
    }

    public static Map<Path, okio.internal.ZipEntry> buildIndex(List<ZipEntry> entries) {
        Path root = Path.get("/");
        Map<Path, okio.internal.ZipEntry> result = new LinkedHashMap<>();
        result.put(root, directory(root));
        List<ZipEntry> sorted = new ArrayList<>(entries);
        sorted.sort((a, b) -> a.getCanonicalPath().compareTo(b.getCanonicalPath()));
        for (ZipEntry wrapped : sorted) {
            okio.internal.ZipEntry child = wrapped.real();
            if (result.put(child.getCanonicalPath(), child) != null) {
                continue;
            }
            while (true) {
                Path parentPath = child.getCanonicalPath().parent();
                if (parentPath == null) {
                    break;
                }
                okio.internal.ZipEntry parent = result.get(parentPath);
                if (parent != null) {
                    parent.getChildren().add(child.getCanonicalPath());
                    break;
                }
                parent = directory(parentPath);
                result.put(parentPath, parent);
                parent.getChildren().add(child.getCanonicalPath());
                child = parent;
            }
        }
        return result;
    }

    private static okio.internal.ZipEntry directory(Path path) {
        return new okio.internal.ZipEntry(path, true, "", -1L, -1L, -1L, -1, -1L, -1, -1, null, null, null, null, null, null);
    }
}
