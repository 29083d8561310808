/*
 * Turns a resource id taken from PlanData into display text, with mode choosing which of two ids
 * to read, and gives an empty string when the chosen id is absent.
 */
package app.action;

import app.bgdialog.LabelProvider;
import app.common.PlanData;
import kotlin.jvm.functions.Function1;

public final class DisplayText implements LabelProvider {
    public final int mode;
    public final PlanData source;
    public final BaseActivity context;
    public final Function1 callback;

    public DisplayText(PlanData planData, BaseActivity baseActivity, Function1 callback, int mode) {
        this.mode = mode;
        this.source = planData;
        this.context = baseActivity;
        this.callback = callback;
    }

    public final String getDisplayText() {
        // Mode 0 reads PlanData.a(); every other mode value, not only 1, reads c().
        switch (this.mode) {
            case 0:
                PlanData planData = this.source;
                Number number = planData.a();
                BaseActivity baseActivity = this.context;
                // A null id means there is no resource, so getString is skipped and the method
                // falls back to "" instead of returning null.
                String string = number != null ? baseActivity.getString(number.intValue()) : null;
                if (string == null) {
                    return "";
                }
                return string;
            default:
                PlanData planData2 = this.source;
                Number number2 = planData2.c();
                BaseActivity baseActivity2 = this.context;
                String string2 = number2 != null ? baseActivity2.getString(number2.intValue()) : null;
                if (string2 == null) {
                    return "";
                }
                return string2;
        }
    }
}
