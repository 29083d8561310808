// Stands in for sh.m_2, an R8 merge that no served artifact holds under that name: v0 and E are
// kotlin.Result's throwOnFailure and createFailure (handed on to the stdlib); a is the cached
// method descriptor of firebase-inappmessaging's InAppMessagingSdkServingGrpc fetch call.
package sh;

import kotlin.ResultKt;

public final class m_2 {
    public static volatile uj.g1_2 a;

    private m_2() {
    }

    public static void v0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object E(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
