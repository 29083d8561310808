// Stands in for androidx.core's InputContentInfoCompat.InputContentInfoCompatImpl (private in the served core) under R8's names; reset and release are requestPermission and releasePermission.
package content;

import android.content.ClipDescription;
import android.net.Uri;

public interface ContentInfo {
    Uri getContentUri();

    ClipDescription getDescription();

    Uri getLinkUri();

    Object getInfo();

    void reset();

    void release();
}
