// Stands in for Facebook's com.facebook.appevents.internal.FileDownloadTask under R8's name: hands on to it.
package download;

import java.io.File;

public final class FileDownloadTask {
    private final com.facebook.appevents.internal.FileDownloadTask task;

    public FileDownloadTask(String url, File destination, FileCallback callback) {
        task = new com.facebook.appevents.internal.FileDownloadTask(url, destination, callback::onFileReady);
    }

    @SuppressWarnings("deprecation")
    public void execute() {
        task.execute();
    }
}
