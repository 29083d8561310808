// Stands in for a8.b_2, an R8 class of outlined helpers that no served artifact holds; d is ContentResolver.query(uri, projection, queryArgs, no cancellation signal).
package a8;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

public final class b_2 {
    private b_2() {
    }

    public static Cursor d(ContentResolver resolver, Uri uri, String[] projection, Bundle queryArgs) {
        return resolver.query(uri, projection, queryArgs, null);
    }
}
