// Stands in for k.r_2, appcompat's MenuItemWrapperICS.ActionProviderWrapper (package-private in the served library) under R8's name: an androidx ActionProvider over a framework one (b).
package k;

import android.content.Context;
import android.view.ActionProvider;
import android.view.View;

public class r_2 extends androidx.core.view.ActionProvider {
    public final ActionProvider b;

    public r_2(Context context, ActionProvider inner) {
        super(context);
        this.b = inner;
    }

    @Override
    public View onCreateActionView() {
        return this.b.onCreateActionView();
    }
}
