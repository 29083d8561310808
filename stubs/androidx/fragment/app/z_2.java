// Stands in for androidx.fragment.app.z_2, an R8 merge of exception classes; the kind 15 thrown
// by BaseActivity is Kotlin's NoWhenBranchMatchedException, which it is.
package androidx.fragment.app;

import kotlin.NoWhenBranchMatchedException;

public class z_2 extends NoWhenBranchMatchedException {
    public final int kind;

    public z_2(int kind) {
        this.kind = kind;
    }
}
