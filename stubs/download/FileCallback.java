// Stands in for Facebook's com.facebook.appevents.internal.FileDownloadTask.Callback under R8's name.
package download;

import java.io.File;

public interface FileCallback {
    void onFileReady(File file);
}
