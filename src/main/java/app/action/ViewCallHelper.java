/*
 * Static wrappers that accept untyped Object arguments, cast them to a framework, app or imported
 * library type, and forward to a single method call or field read. Each wrapper acts only when a
 * guard int passes its own comparison with zero; the guard comes from getSentinelValue or from a
 * static method of an imported activity class. When the guard fails, the wrapper does nothing or
 * returns null, 0 or false, so callers cannot tell a failed guard from a real null or zero result.
 * Wrong argument types throw ClassCastException.
 */
package app.action;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.bytedance.sdk.openadsdk.activity.TTAppOpenAdActivity;
import com.bytedance.sdk.openadsdk.activity._________________________________;
import com.bytedance.sdk.openadsdk.activity.__________________________________;
import com.inmobi.ads.rendering.InMobiAdActivity;
import com.inmobi.ads.rendering._______________________________;
import com.inmobi.media.la_2;

import kotlin.Lazy;
import dialog.ConfirmDialog;
import app.notify.HomeHost;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Iterator;

import ixvelio.app.remove.screen.home.HomeComposeActivity;

/**
 * 静态调用包装：每个方法先检查判断值，再决定是否执行真正的调用。
 */
public class ViewCallHelper {
    // 与 getSentinelValue() 中的常量异或
    public static int xorKey = 0x1A7;

    public static String decodeString(String toDecode) {
        String s = "";
        String t = "";
        for (int j = 0; j < 0x0f; j++) {
            s = new StringBuffer().append(s).append(Integer.toHexString(j)).toString();
            t = new StringBuffer().append(t).append((int) (Math.random() * 10) ^ j).toString();
        }
        while (s.length() > 0) {}
        ByteArrayOutputStream out = new ByteArrayOutputStream(toDecode.length() / 2);
        for (int i = 0; i < toDecode.length(); i += 2) {
            out.write((s.indexOf(toDecode.charAt(i)) << 4 | s.indexOf(toDecode.charAt(i + 1))));
        }
        byte[] bytes = out.toByteArray();
        long keyLength = t.length();
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) ((long) bytes[i] ^ (long) t.charAt((int)(i % keyLength)));
        }
        String decrypted = new String(bytes);
        return decrypted;
    }

    /**
     * Same XOR rule as StringDecoder.decodeShortArray: char i is chars[offset+i] ^ key, so key
     * 0x20 turns 0x61 into 0x41 ('A').
     */
    public static String decodeShortArray(short[] chars, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char)(chars[offset + i] ^ key);
        }
        return new String(result);
    }

    /**
     * Unguarded, unlike the wrappers below. A null argument throws NullPointerException.
     */
    public static int hashCodeOf(Object o) { return o.hashCode(); }

    /**
     * Uses a strict > 0 test, while other wrappers use >=, < or <=. Changing the operator alters
     * the outcome exactly when the guard returns 0.
     */
    public static View getWindowDecorView(Object window) {
        return _______________________________.____________10() > 0
            ? ((Window) window).getDecorView() : null;
    }

    /**
     * Returns nothing, so a failed guard silently leaves the child unattached.
     */
    public static void addViewToGroup(Object parent,
                                       Object child,
                                       Object params) {
        if (__________________________________.__________________________________38() <= 0) ((ViewGroup)parent).addView((View)child, (ViewGroup.LayoutParams)params);
    }

    /**
     * Returns null both when the guard fails and when the Intent has no such extra.
     */
    public static String getStringExtraSafe(Object intent, Object key) {
        return __________________________________.__________________________________38() <= 0
            ? ((Intent)intent).getStringExtra((String)key) : null;
    }

    /**
     * Guarded by getSentinelValue, so writing xorKey decides whether the launcher is returned or
     * null.
     */
    public static androidx.activity.result.ActivityResultLauncher getPickDocumentLauncher(Object activity) {
        return getSentinelValue() <= 0
            ? ((BaseActivity)activity).pickDocumentLauncher : null;
    }

    /**
     * A failed guard gives 0, the same as an empty CharSequence. A null s throws
     * NullPointerException once the guard passes.
     */
    public static int lengthOf(Object s) {
        return _______________________________.____________10() >= 0
            ? ((CharSequence)s).length() : 0;
    }

    public static Lazy getStateLazy(Object activity) {
        return __________________________________.__________________________________38() < 0
            ? ((BaseActivity)activity).stateLazy : null;
    }

    public static HomeHost getHomeHost(Object activity) {
        return __________________________________.__________________________________38() < 0
            ? ((HomeComposeActivity)activity).homeHost : null;
    }

    /**
     * Returns the activity's pickImageLauncher field; the next wrapper reads pickGalleryLauncher
     * under a stricter > 0 test.
     */
    public static androidx.activity.result.ActivityResultLauncher getCameraLauncher(Object activity) {
        return _______________________________.____________10() >= 0
            ? ((BaseActivity)activity).pickImageLauncher : null;
    }

    public static androidx.activity.result.ActivityResultLauncher getGalleryLauncher(Object activity) {
        return _______________________________.____________10() > 0
            ? ((BaseActivity)activity).pickGalleryLauncher : null;
    }

    /**
     * Each tag getter returns its own fixed literal or null. A uses <= 0 and C and D use < 0 on
     * the same getSentinelValue, so when that value is exactly 0 only A returns its literal.
     */
    public static String getConstantTagA() {
        return getSentinelValue() <= 0 ? "\u06e7\u06e2\u06df" : null;
    }

    public static String getConstantTagB() {
        return __________________________________.__________________________________38() < 0 ? "\u06e0\u06df\u06e0" : null;
    }

    public static String getConstantTagC() {
        return getSentinelValue() < 0 ? "\u06e1\u06df\u06e2" : null;
    }

    public static String getConstantTagD() {
        return getSentinelValue() < 0 ? "\u06e1\u06e8\u06e2" : null;
    }

    /**
     * Calls onResumedHook only when the guard is strictly positive.
     */
    public static void notifyReady(Object o) {
        if (_______________________________.____________10() > 0) ((BaseActivity) o).onResumedHook();
    }

    public static void finishActivity(Object o) {
        if (_______________________________.____________10() >= 0) ((Activity) o).finish();
    }

    public static androidx.activity.result.ActivityResultLauncher getCropLauncher(Object o) {
        return _________________________________._________________________________29() <= 0 ? ((BaseActivity) o).cropImageLauncher : null;
    }

    /**
     * Reads the activity's alertDialogState field, or returns null when the guard fails.
     */
    public static ConfirmDialog getInitialState(Object o) {
        return _________________________________._________________________________29() <= 0 ? ((BaseActivity) o).alertDialogState : null;
    }

    public static la_2 getAdRenderer(Object o) {
        return _________________________________._________________________________29() <= 0 ? ((InMobiAdActivity) o).c : null;
    }

    public static void reloadWebView(Object o) { if (_________________________________._________________________________29() < 0) ((WebView) o).reload(); }

    /**
     * A null o throws NullPointerException. A failed guard returns 0, which looks the same as a
     * boxed 0.
     */
    public static int unboxInt(Object o) { return __________________________________.__________________________________38() < 0 ? ((Integer) o).intValue() : 0; }

    public static void applyTextOption(Object o, Object text) {
        if (_______________________________.____________10() >= 0) ((BaseActivity) o).openEditorOrFinish((String) text);
    }

    /**
     * Returns 0 instead of Build.VERSION.SDK_INT when the guard fails, so a check such as
     * getSdkVersion() >= 21 then reads as false.
     */
    public static int getSdkVersion() {
        return __________________________________.__________________________________38() < 0 ? Build.VERSION.SDK_INT : 0;
    }

    /**
     * Advances the iterator only when the guard passes. A failed guard returns null without
     * consuming an element.
     */
    public static Object nextElement(Object o) {
        return _________________________________._________________________________29() < 0 ? ((Iterator) o).next() : null;
    }

    /**
     * Returns the activity's pendingFinish field, or false when the guard fails.
     */
    public static boolean isReadyFlag(Object o) {
        return _________________________________._________________________________29() <= 0 ? ((BaseActivity) o).pendingFinish : false;
    }

    /**
     * Enum.compareTo gives the ordinal difference, for example 2 for ordinals 3 and 1. A failed
     * guard returns 0, which also means equal, and enums of different classes throw
     * ClassCastException.
     */
    public static int compareEnums(Object a, Object b) {
        return _________________________________._________________________________29() < 0 ? ((Enum) a).compareTo((Enum) b) : 0;
    }

    public static void restoreSavedState(Object o, Object bundle) {
        if (getSentinelValue() <= 0) ((TTAppOpenAdActivity) o).a((Bundle) bundle);
    }

    /**
     * Removes only update listeners; other listeners registered on the animator stay attached.
     */
    public static void clearAnimatorListeners(Object o) { if (_______________________________.____________10() >= 0) ((ValueAnimator) o).removeAllUpdateListeners(); }

    /**
     * Uri.getQueryParameter returns the decoded first value or null, so name "q" on "?q=a%20b"
     * yields "a b".
     */
    public static String getQueryParam(Object o, Object name) {
        return __________________________________.__________________________________38() <= 0 ? ((Uri) o).getQueryParameter((String) name) : null;
    }

    /**
     * Bundle.putLong replaces any existing value stored under the same key.
     */
    public static void putLongValue(Object o, Object key, long value) {
        if (_________________________________._________________________________29() <= 0) ((BaseBundle) o).putLong((String) key, value);
    }

    /**
     * A failed guard returns null, which throws NullPointerException if the caller unboxes it.
     */
    public static Boolean boxBoolean(boolean b) { return _______________________________.____________10() >= 0 ? Boolean.valueOf(b) : null; }

    /**
     * Forwards the Uri and route string to dispatchPickedUri on the activity; a null uri or route
     * is passed through unchanged.
     */
    public static void dispatchRouteUriResult(Object obj, Object uri, Object route) {
        if (__________________________________.__________________________________38() <= 0) ((BaseActivity) obj).dispatchPickedUri((Uri) uri, (String) route);
    }

    /**
     * Returns the same builder on success so calls can be chained, or null when the guard fails.
     */
    public static StringBuilder appendInt(Object o, int v) {
        return _______________________________.____________10() > 0 ? ((StringBuilder) o).append(v) : null;
    }

    /**
     * Configuration.orientation is 1 for portrait and 2 for landscape. The fallback 0 matches
     * ORIENTATION_UNDEFINED.
     */
    public static int getOrientation(Object o) {
        return __________________________________.__________________________________38() < 0 ? ((Configuration) o).orientation : 0;
    }

    /**
     * LinearLayout uses 0 for HORIZONTAL and 1 for VERTICAL.
     */
    public static void setLayoutOrientation(Object o, int orientation) {
        if (_________________________________._________________________________29() < 0) ((LinearLayout) o).setOrientation(orientation);
    }

    /**
     * Color.parseColor accepts #RRGGBB, #AARRGGBB and some color names. For example, "#FF0000"
     * gives 0xFFFF0000, and a string it cannot parse throws IllegalArgumentException.
     */
    public static int parseColorSafe(Object o) {
        return _______________________________.____________10() >= 0 ? Color.parseColor((String) o) : 0;
    }

    public static void setBackgroundColorValue(Object o, int color) {
        if (__________________________________.__________________________________38() <= 0) ((View) o).setBackgroundColor(color);
    }

    /**
     * Number.intValue truncates toward zero, so 2.9 becomes 2 and -2.9 becomes -2.
     */
    public static int unboxNumberInt(Object o) {
        return _______________________________.____________10() > 0 ? ((Number) o).intValue() : 0;
    }

    /**
     * Removes only pending messages whose what equals the argument; messages already delivered are
     * unaffected.
     */
    public static void cancelMessages(Object o, int what) {
        if (_______________________________.____________10() >= 0) ((Handler) o).removeMessages(what);
    }

    /**
     * Calls showRestyleHint on the activity under the <= 0 guard.
     */
    public static void triggerRefresh(Object o) { if (_________________________________._________________________________29() <= 0) ((BaseActivity) o).showRestyleHint(); }

    public static void callTtActivityB(Object o) {
        if (getSentinelValue() <= 0) ((TTAppOpenAdActivity) o).b();
    }

    /**
     * Returns the application-wide Context rather than the activity itself, or null under the
     * strict > 0 guard.
     */
    public static Context getAppContext(Object o) {
        return _______________________________.____________10() > 0
            ? ((Context) o).getApplicationContext() : null;
    }

    public static void finishOpenAd(Object o) {
        if (_______________________________.____________10() >= 0) ((TTAppOpenAdActivity) o).finish();
    }

    public static Resources getContextResources(Object o) {
        return _________________________________._________________________________29() <= 0
            ? ((Context) o).getResources() : null;
    }

    /**
     * Intent.setType also clears any data Uri set earlier, and it returns the same Intent.
     */
    public static Intent setIntentType(Object intentObj, Object type) {
        return __________________________________.__________________________________38() < 0 ? ((Intent) intentObj).setType((String) type) : null;
    }

    public static Uri uriFromFile(Object file) {
        return _________________________________._________________________________29() < 0 ? Uri.fromFile((File) file) : null;
    }

    /**
     * Recomputed on each call from the mutable public xorKey, so writing xorKey changes every
     * wrapper guarded by this method at once.
     */
    public static int getSentinelValue() { return 0xFFFFFCA6 ^ xorKey; }

}
