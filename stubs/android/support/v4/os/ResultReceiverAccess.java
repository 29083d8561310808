// Stands in for android.support.v4.os.ResultReceiver's protected onReceiveResult as the app's R8 build
// reaches it (ResultReceiver.a); being in the same package, this hands the result on to it.
package android.support.v4.os;

import android.os.Bundle;

public final class ResultReceiverAccess {
    private ResultReceiverAccess() {
    }

    public static void a(ResultReceiver receiver, int resultCode, Bundle resultData) {
        receiver.onReceiveResult(resultCode, resultData);
    }
}
