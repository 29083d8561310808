// Stands in for files.ZipArchiveFileSystem, okio's ZipFileSystem under R8's names (its constructor
// is internal to okio): a read-only file system over a zip's index, handing every call on to the
// real ZipFileSystem.
package files;

import java.util.Map;

import okio.FileSystem;
import okio.ForwardingFileSystem;
import okio.Path;
import okio.ZipFileSystem;

public final class ZipArchiveFileSystem extends ForwardingFileSystem {
    public ZipArchiveFileSystem(Path zipPath, FileSystem fileSystem, Map<Path, okio.internal.ZipEntry> entries) {
        super(new ZipFileSystem(zipPath, fileSystem, entries, null));
    }
}
