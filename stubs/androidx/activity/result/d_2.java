// Stands in for androidx.activity.result.d_2, ActivityResultRegistry.CallbackAndContract under R8's
// names: a is its callback, which hands the result on to the real callback.
package androidx.activity.result;

public final class d_2 {
    public final a_2 a;

    d_2(Object callbackAndContract) {
        ActivityResultCallback<Object> callback = f_2.field(callbackAndContract, "callback");
        a = callback::onActivityResult;
    }
}
