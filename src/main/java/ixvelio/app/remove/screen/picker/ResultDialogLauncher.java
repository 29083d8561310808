/*
 * Holds an integer type that decides the boolean flags required by bt.i_2, with type 5 flipping
 * each type-dependent answer. It also offers two helpers: one assembles a request around a single
 * native ad and hands it to y7.a_2, and one shows the premium bottom sheet and forwards its
 * result.
 */
package ixvelio.app.remove.screen.picker;

import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import app.premium2.PremiumBottomSheetFragment;

public final class ResultDialogLauncher implements bt.i_2 {
    public int type;

    public ResultDialogLauncher(int type) {
        this.type = type;
    }

    public ResultDialogLauncher(int type, int marker) {
        // Keeps types 1–3 and 7–20 and maps any other value to 0, so 5 or 21 become 0.
        this((type == 1 || type == 2 || type == 3) || (type >= 7 && type <= 20) ? type : 0);
    }

    public static void showNativeAd(Context context, int adLayout, m8.a_2 nativeAd, k8.f_2 nativeConfig, final ot.l_2 productErrorCallback) {
        j8.g_2 builder = new j8.g_2(context);
        builder.c = adLayout;
        builder.l = va.l_2.H(el.p_2.Z0(new m8.b_2[]{nativeAd}));
        builder.G = new k8.d_2(nativeConfig);
        builder.f();
        // productErrorCallback is passed as both the second and third argument.
        builder.d = new androidx.viewpager.widget.a_2(1, productErrorCallback, productErrorCallback);
        builder.f();
        j8.i_2 request = builder.a();
        y7.a_2.a(context).b(request);
    }


    @Override
    public final boolean b() {
        return false;
    }

    @Override
    public final boolean e() {
        // e and a are true for every type but 5, f and d only for 5, and b and g are always false.
        return type != 5;
    }

    @Override
    public final boolean f() {
        return type == 5;
    }

    @Override
    public final boolean d() {
        return type == 5;
    }

    @Override
    public final boolean a() {
        return type != 5;
    }

    @Override
    public final boolean g() {
        return false;
    }

    public final void showPremiumResultDialog(FragmentManager fm, LifecycleOwner lifecycleOwner, kotlin.jvm.functions.Function1 onDismiss){
        DialogFragment dialog = new PremiumBottomSheetFragment();
        // The listener is registered before show under lifecycleOwner, so the "premium_result"
        // result reaches onDismiss only while that owner is at least STARTED, and it is removed
        // when the owner is destroyed.
        fm.setFragmentResultListener("premium_result", lifecycleOwner, new com.facebook.login.o_2(5, onDismiss));
        dialog.show(fm,null);
    }
}
