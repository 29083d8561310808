// Stands in for Crashlytics' CommonUtils.getResourcesIdentifier under R8's name (firebase-crashlytics is not on the class path): 0 when the resource is absent.
package res;

import android.content.Context;

public final class ResourceIds {
    private ResourceIds() {
    }

    public static int find(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
