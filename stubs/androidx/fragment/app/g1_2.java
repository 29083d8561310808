// Stands in for androidx.fragment.app.FragmentResultListener under its R8 name: d(result, key) is
// onFragmentResult(key, result), to which the real interface's method hands on.
package androidx.fragment.app;

import android.os.Bundle;

public interface g1_2 extends FragmentResultListener {
    void d(Bundle bundle, String requestKey);

    @Override
    default void onFragmentResult(String requestKey, Bundle result) {
        d(result, requestKey);
    }
}
