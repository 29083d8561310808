// Stands in for zipfiles.ResourceRoots, the companion of okio's internal ResourceFileSystem under
// R8's names: ROOT is its root path "/".
package zipfiles;

import okio.Path;

public final class ResourceRoots {
    public static final Path ROOT = Path.get("/");

    private ResourceRoots() {
    }
}
