/*
 * Wraps single platform and app calls in static helpers that take the receiver as a plain Object,
 * cast it to the expected type, and then call a method, read a field, or write a Bundle or Intent
 * extra. Nearly every helper first tests the sign of an int taken from ViewCallHelper or from one
 * of the two imported classes of the activity package. Whether the real call runs therefore
 * depends on static state outside the arguments. When that test fails, the call is skipped: void
 * helpers do nothing, and the others return null, false or 0. The helpers keep no state of their
 * own and need no particular call order.
 */
package com.inmobi.ads.rendering;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;

import com.bytedance.sdk.openadsdk.activity.TTAppOpenAdActivity;
import com.bytedance.sdk.openadsdk.activity._________________________________;
import com.bytedance.sdk.openadsdk.activity.__________________________________;
import com.inmobi.media.w4_2;
import com.inmobi.media.x4_2;

import dialog.ImagePreviewDialog;
import app.dialog.SaveFinishDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import app.melvovan.task.HomeListener;
import app.melvovan.task.HomeNavigator;

import ixvelio.app.remove.screen.home.HomeComposeActivity;

import app.action.ViewCallHelper;
import app.action.BaseActivity;

public class _______________________________ {
    public static int _________________5 = -320;

    /**
     * Rebuilds a string by XORing each short from chars[offset] to chars[offset + length - 1] with
     * key and keeping the low 16 bits as a char. For example, key 3 turns 0x44 into 0x47, the
     * letter G. The range must lie inside the array or the read throws
     * ArrayIndexOutOfBoundsException, and a length of 0 gives an empty string.
     */
    public static String ۦۤ۟ۤ(short[] chars, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (chars[offset + i] ^ key);
        }
        return new String(result);
    }

    // Opaque guard value derived from the sentinel seed
    public static int ____________10() {
        // Helpers below test this result with either > 0 or >= 0, and the two tests differ only
        // when xorKey equals 0x1c6 and the XOR yields 0.
        return 0x1c6 ^ ViewCallHelper.xorKey;
    }

    public static Class ۥ۟ۢ(Object o) {
        // The cast and call sit inside the guard, so a null o only throws when the guard passes.
        // Otherwise o is not touched and null comes back.
        return __________________________________.__________________________________38() <= 0 ? o.getClass() : null;
    }

    public static void ۥۤۥۧ(Object o, int verb) {
        // The cast to RelativeLayout.LayoutParams happens only when the guard passes, so a wrong
        // type throws ClassCastException only in that case.
        if (____________10() > 0) {
            ((RelativeLayout.LayoutParams) o).addRule(verb);
        }
    }

    public static int ۦ۠ۡۡ(Object o) {
        // A failed guard returns 0, which a caller cannot tell apart from a string whose real hash
        // code is 0.
        return _________________________________._________________________________29() <= 0 ? ((String) o).hashCode() : 0;
    }

    public static ActivityResultLauncher ۦۡۨۤ(Object o) {
        return _________________________________._________________________________29() < 0 ? ((BaseActivity) o).pickImageLauncher : null;
    }

    public static void ۦۢۡ(Object o) {
        if (____________10() > 0) {
            ((BaseActivity) o).showRestyleHint();
        }
    }

    public static void ۦۤۧۧ(Object o) {
        if (__________________________________.__________________________________38() <= 0) {
            ((BaseActivity) o).finishActivity();
        }
    }

    public static Uri ۦۣۧ(Object o) {
        // Null comes back both when the guard fails and when the Intent carries no data URI.
        return ViewCallHelper.getSentinelValue() <= 0 ? ((Intent) o).getData() : null;
    }

    public static int __________7(Object o) {
        // Unlike most helpers here, this one has no guard, so a null o always throws
        // NullPointerException.
        return o.hashCode();
    }

    public static HomeListener ___________________16(Object o) {
        return ____________10() > 0 ? ((HomeComposeActivity) o).homeListener : null;
    }

    public static boolean __________________25(Object o) {
        // A failed guard reports false, which a caller looping on this would read as an exhausted
        // iterator.
        return ViewCallHelper.getSentinelValue() <= 0 ? ((Iterator) o).hasNext() : false;
    }

    public static void __________________21(Object o, Object s, Object v) {
        // Both s and v are cast to String, so any other non-null type throws ClassCastException. A
        // null v is stored under the key as a null string.
        if (ViewCallHelper.getSentinelValue() <= 0) {
            ((BaseBundle) o).putString((String) s, (String) v);
        }
    }

    public static void ___________________________11(Object o, int flags) {
        if (_________________________________._________________________________29() < 0) {
            ((Window) o).addFlags(flags);
        }
    }

    public static Window __________________________7(Object o) {
        // Uses a strict < 0 test, so a sentinel of exactly 0 yields null here while the <= 0
        // helpers still run.
        return ViewCallHelper.getSentinelValue() < 0 ? ((Activity) o).getWindow() : null;
    }

    public static SparseArray __________________________________12() {
        // Reads the static SparseArray field i of InMobiAdActivity, so no instance is needed.
        return __________________________________.__________________________________38() <= 0 ? InMobiAdActivity.i : null;
    }

    public static boolean _________________________________39(Object o, Object runnable) {
        // View.post returns false when the runnable cannot be queued. A failed guard also returns
        // false, so the caller sees the two cases alike.
        return _________________________________._________________________________29() < 0 ? ((View) o).post((Runnable) runnable) : false;
    }

    public static boolean _____________________________16(Object o) {
        return ____________10() >= 0 ? ((BaseActivity) o).launchedFromIntent : false;
    }

    public static void _______________________________25(Object o, Object s, Object list) {
        if (____________10() >= 0) {
            ((Bundle) o).putStringArrayList((String) s, (ArrayList) list);
        }
    }

    public static x4_2 _______________________________26(Object o) {
        return __________________________________.__________________________________38() < 0 ? ((InMobiAdActivity) o).a : null;
    }

    public static void __________________________________52(Object o, int enterAnim, int exitAnim) {
        if (_________________________________._________________________________29() < 0) {
            ((Activity) o).overridePendingTransition(enterAnim, exitAnim);
        }
    }

    public static void _________________________________40(Object o) {
        if (__________________________________.__________________________________38() < 0) {
            ((BaseActivity) o).dismissAllDialogs();
        }
    }

    public static String ___________________________________38() {
        // Takes no input. It gives the empty string when the guard value is negative and null
        // otherwise.
        return _________________________________._________________________________29() < 0 ? "" : null;
    }

    public static ImagePreviewDialog _________________31(Object o) {
        return _________________________________._________________________________29() <= 0 ? ((BaseActivity) o).bottomSheetDialog : null;
    }

    public static void __________________26(Object o) {
        if (____________10() >= 0) {
            ((BaseActivity) o).showEditorHint();
        }
    }

    public static Intent ___________________17(Object o, Object s, Object value) {
        // Intent.putExtra returns the same Intent so calls can chain. When the guard fails, the
        // caller gets null instead and the extra is not added.
        return _________________________________._________________________________29() <= 0 ? ((Intent) o).putExtra((String) s, (String) value) : null;
    }

    public static String ____________________________________30(Object o, Object name) {
        return __________________________________.__________________________________38() <= 0 ? ((BaseBundle) o).getString((String) name) : null;
    }

    public static boolean ____________________________________31(Object o, boolean value) {
        // Atomically stores value and returns the previous flag. A failed guard leaves the flag
        // unchanged and returns false, as if it had been unset.
        return ViewCallHelper.getSentinelValue() <= 0 ? ((AtomicBoolean) o).getAndSet(value) : false;
    }

    public static Intent __________________________________53(Object o, Object name, boolean value) {
        return __________________________________.__________________________________38() <= 0 ? ((Intent) o).putExtra((String) name, value) : null;
    }

    public static String _____________________________________14() {
        return _________________________________._________________________________29() < 0 ? "" : null;
    }

    public static void _______________________________27(Object o) {
        if (ViewCallHelper.getSentinelValue() <= 0) {
            ((ValueAnimator) o).cancel();
        }
    }

    public static String ____________________________________19(Object o, int resId) {
        // resId must name a string resource reachable from that Context, or getString throws
        // Resources.NotFoundException.
        return __________________________________.__________________________________38() < 0 ? ((Context) o).getString(resId) : null;
    }

    public static SaveFinishDialog _________________________________41(Object o) {
        return __________________________________.__________________________________38() < 0 ? ((BaseActivity) o).saveDialogState : null;
    }

    public static void ___________________________________39(Object o) {
        if (_________________________________._________________________________29() <= 0) {
            ((BaseActivity) o).showRemoveObjectTipAgain();
        }
    }

    public static void __________________________________54(Object o) {
        if (____________10() > 0) {
            ((BaseActivity) o).launchMainTask();
        }
    }

    // Decodes a hex string and XORs it with a key of random digits
    public static String ___________________________________40(String inStr) {
        int i = 0;
        String hexDigits = "";
        String key = "";
        // Builds the digit table from Integer.toHexString of 0 through 14, giving the 15 lowercase
        // characters 0 to 9 and a to e. The same pass builds a key from the decimal text of a
        // random digit 0 to 9 XORed with each index, so one step can add two characters, as 5 ^ 10
        // = 15 adds 1 and 5.
        for (int index = 0; index < 15; index++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(index)).toString();
            key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ index).toString();
        }
        // Sized for one output byte per two input characters.
        ByteArrayOutputStream stream = new ByteArrayOutputStream(inStr.length() / 2);
        for (int index = 0; index < inStr.length(); index += 2) {
            // Each pair of characters becomes one byte, high nibble first, so "a3" gives 10 << 4 |
            // 3 = 163. inStr must have an even length, because a lone last character makes
            // charAt(index + 1) throw StringIndexOutOfBoundsException.
            stream.write(hexDigits.indexOf(inStr.charAt(index)) << 4 | hexDigits.indexOf(inStr.charAt(index + 1)));
        }
        byte[] bytes = stream.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();
        for (int index = 0; index < length; index++) {
            // Byte n is XORed with key character n mod keyLength, so the key repeats over longer
            // input. The key is rebuilt at random on each call, so the same input can give
            // different output.
            bytes[index] ^= key.charAt(index % keyLength);
        }
        for (; i < bytes.length; i = "".length() + 1) {}
        // The bytes are turned into text with the platform default charset.
        return new String(bytes);
    }

    public static void __________________________________55(Object o, Object name, int value) {
        if (_________________________________._________________________________29() <= 0) {
            ((BaseBundle) o).putInt((String) name, value);
        }
    }

    public static Integer _________________________________42(int value) {
        // Boxes value through Integer.valueOf, which can hand back a cached instance for small
        // values. It returns null only when the guard value is negative.
        return ____________10() >= 0 ? Integer.valueOf(value) : null;
    }

    public static void _____________________________17(Object o, Object listener) {
        if (__________________________________.__________________________________38() <= 0) {
            ((View) o).setOnTouchListener((View.OnTouchListener) listener);
        }
    }

    public static void _____________________________18(Object o, Object intent) {
        if (____________10() > 0) {
            ((TTAppOpenAdActivity) o).a((Intent) intent);
        }
    }

    public static void _________________________________43(Object o) {
        if (____________10() >= 0) {
            ((HomeComposeActivity) o).cleanUpCachedFiles();
        }
    }

    public static String __________________________________56(Object o) {
        return __________________________________.__________________________________38() < 0 ? ((File) o).getName() : null;
    }

    public static HomeNavigator _______________________________28(Object o) {
        return ____________10() > 0 ? ((HomeComposeActivity) o).homeNavigator : null;
    }

    public static void ________________________________36(Object o) {
        // Calls getAdViewModelOrNull only for its effect and drops the returned value.
        if (ViewCallHelper.getSentinelValue() < 0) {
            ((BaseActivity) o).getAdViewModelOrNull();
        }
    }

    public static void _______________14(Object o, boolean inMultiWindowMode) {
        if (_________________________________._________________________________29() <= 0) {
            ((InMobiAdActivity) o).onMultiWindowModeChanged(inMultiWindowMode);
        }
    }

    public static boolean ______________14(Object o, Object other) {
        // equals is called on o, so o must be a non-null String when the guard passes. A null
        // other simply gives false.
        return ____________10() >= 0 ? ((String) o).equals(other) : false;
    }

    public static w4_2 ______________15(Object o) {
        return ____________10() >= 0 ? ((InMobiAdActivity) o).b : null;
    }

    public static void __________________27(Object o, Object intent) {
        if (_________________________________._________________________________29() < 0) {
            ((Context) o).startActivity((Intent) intent);
        }
    }
}
