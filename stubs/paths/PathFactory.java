// Stands in for paths.PathFactory, okio's Path companion under R8's names: fromFile is
// File.toOkioPath(), handed on to okio.Path.get.
package paths;

import java.io.File;

import okio.Path;

public final class PathFactory {
    private PathFactory() {
    }

    public static Path fromFile(File file) {
        return Path.get(file);
    }
}
