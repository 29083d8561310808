// Stands in for com.facebook.appevents.UriFiles, androidx.core.net's Uri.toFile() under R8's names
package com.facebook.appevents;

import android.net.Uri;

import java.io.File;

public final class UriFiles {
    private UriFiles() {
    }

    public static File toFile(Uri uri) {
        return androidx.core.net.UriKt.toFile(uri);
    }
}
