/*
 * Loading the class runs a static initializer that passes part of the stored short array, chosen
 * by a predicate, with a fixed seed to other classes' methods.
 */
package np.dcc.protect;

import com.bytedance.sdk.openadsdk.activity.____________________________;
import com.inmobi.ads.rendering.u6e6u6e8u6dfu6e6;

import app.common.OpaquePredicate;

public class EntryPoint {

    private static final short[] ENC_A = new short[]{2002, 2047, 2021, 2038, 2038};

    static {
        ____________________________.__________________________________41(
                u6e6u6e8u6dfu6e6.___________________15(loadEncodedKey(), 0, 5, 1939));
    }

    /**
     * Declared native, so calling it needs its library to be loaded first.
     */
    public static native void stub(int i);

    public static short[] loadEncodedKey() {
        return OpaquePredicate.value() < 0 ? ENC_A : null;
    }
}
