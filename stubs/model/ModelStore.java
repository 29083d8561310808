// Stands in for Facebook's com.facebook.appevents.ml.ModelManager under R8's name: its model directory is facebook-core's.
package model;

import com.facebook.appevents.ml.Utils;

import java.io.File;

public final class ModelStore {
    private ModelStore() {
    }

    public static File getDirectory() {
        return Utils.getMlDir();
    }
}
