/*
 * Static helpers that map integer codes to names, build short strings, check a mode or a view, and
 * collect a Flow through a CollectAdapter.
 */
package app.util3;

import android.view.View;

import com.google.android.material.progressindicator.Gr.pKYjageDemA;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import ixvelio.app.remove.data.constants.StringConstants;

public abstract class MiscUtils {


    /**
     * Codes 1 to 4 are returned unchanged.
     */
    public static int toMode(int spec) {
        if (spec == 1)
            return 1;
        if (spec == 2)
            return 2;
        if (spec != 3) {
            if (spec == 4)
                return 4;
            // Throwing null raises a NullPointerException for any code outside 1 to 4.
            throw null;
        }
        return 3;
    }

    /**
     * The Flow passed as collector is collected into an adapter built around source and mode, and
     * collect's result is returned as is.
     */
    public static Object collectWith(FlowCollector source, int mode, Flow collector, Continuation continuation) {
        CollectAdapter adapter = new CollectAdapter(source, mode);
        return collector.collect(adapter, continuation);
    }

    /**
     * E.g. ("id=", 42L, "]") returns a builder holding "id=42]", which the caller can keep
     * appending to.
     */
    public static StringBuilder buildLong(String str, long number, String tail) {
        StringBuilder builder = new StringBuilder(str);
        builder.append(number);
        builder.append(tail);
        return builder;
    }

    /**
     * Returns only for null; any non-null view throws ClassCastException.
     */
    public static void assertNoView(View view) {
        if (view != null)
            throw new ClassCastException();
    }

    public static String modeName(int mode) {
        if (mode == 1)
            return pKYjageDemA.LNaF;
        // Any mode other than 1 or 2 gives the four-letter string "null", not a null reference.
        if (mode != 2) return "null";
        return "Expand";
    }

    /**
     * Appends in argument order, so (3, "x", 4, "y") adds "3x4y".
     */
    public static void appendAll(StringBuilder sb2, int v0, String value1, int v1, String value2) {
        sb2.append(v0);
        sb2.append(value1);
        sb2.append(v1);
        sb2.append(value2);
    }

    public static String concat(String sa, String forAppending) {
        return new StringBuilder(sa).append(forAppending).toString();
    }

    /**
     * 1 maps to Horizontal and 2 to Vertical; every other value gets the fallback constant.
     */
    public static String orientationName(int orientation) {
        if (orientation != 1) {
            return orientation != 2 ? StringConstants.orientationFallback : "Vertical";
        } else {
            return "Horizontal";
        }
    }

    /**
     * E.g. ("w", 5, ';') gives "w5;".
     */
    public static String appendIntChar(String sa, int ia, char forAppendingChar) {
        return new StringBuilder(sa).append(ia).append(forAppendingChar).toString();
    }

    /**
     * Codes 1 to 17 map to format names; any other code gives the string "null" rather than a null
     * reference.
     */
    public static String barcodeFormatName(int code) {
        switch (code) {
            case 1:
                return "AZTEC";
            case 2:
                return "CODABAR";
            case 3:
                return "CODE_39";
            case 4:
                return "CODE_93";
            case 5:
                return "CODE_128";
            case 6:
                return "DATA_MATRIX";
            case 7:
                return "EAN_8";
            case 8:
                return "EAN_13";
            case 9:
                return "ITF";
            case 10:
                return "MAXICODE";
            case 11:
                return "PDF_417";
            case 12:
                return "QR_CODE";
            case 13:
                return "RSS_14";
            case 14:
                return "RSS_EXPANDED";
            case 15:
                return "UPC_A";
            case 16:
                return "UPC_E";
            case 17:
                return "UPC_EAN_EXTENSION";
            default:
                return "null";
        }
    }
}
