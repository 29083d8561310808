// Stands in for com.facebook.login.o_2, an R8 merge of fragment-result listeners that no served
// artifact holds; kind 6 hands the premium sheet's answer ("bundle_premium_result") to its callback.
package com.facebook.login;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import kotlin.jvm.functions.Function1;

public final class o_2 implements FragmentResultListener {
    private final int kind;
    private final Function1<Object, ?> callback;

    @SuppressWarnings("unchecked")
    public o_2(int kind, Object callback) {
        this.kind = kind;
        this.callback = (Function1<Object, ?>) callback;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        if (kind == 6) {
            callback.invoke(result.getBoolean("bundle_premium_result"));
        }
    }
}
