/*
 * Static wrappers that each cast an Object argument to a known type and make one call on it: a
 * BaseActivity screen method, an Intent or Activity accessor, the support fragment manager, or
 * ArrayList.add. Before calling, every wrapper reads the shared counter through
 * __________________________________38(). The < 0 wrappers call through only when the counter is
 * negative, and the <= 0 wrappers only when it is not positive; otherwise they return null or
 * false, or do nothing. At the starting value -0x15c, every guard passes. An argument of the wrong
 * type throws ClassCastException.
 */
package com.bytedance.sdk.openadsdk.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import app.action.BaseActivity;

/**
 * Second set of BaseActivity's call wrappers, guarded by __________________________________38() (always negative); the string
 * helper stands in for the missing decoder.
 */
public class __________________________________ {
    // Read on every call, so the guard cannot be folded; any negative value keeps it passing
    public static int ________________________________4 = -0x15c;

    /**
     * The field is read on each call, so a change takes effect at the next wrapper call; at 0,
     * only the <= 0 wrappers still call through.
     */
    public static int __________________________________38() {
        return ________________________________4;
    }

    // Stand-in for the missing decoder: the encoded slice as it stands, its numbers as text
    public static String ___________________9(short[] table, int offset, int length, int key) {
        StringBuilder text = new StringBuilder();
        // Joins length entries from offset with commas: table {5, 6, 7, 8}, offset 1, length 3
        // gives "6,7,8"; a slice past the table's end throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < length; i++) {
            text.append(i == 0 ? "" : ",").append(table[offset + i]);
        }
        return text.toString();
    }

    public static String ________________________________25() {
        return __________________________________38() < 0 ? "" : null;
    }

    public static String ۥۨۥۡ() {
        return __________________________________38() < 0 ? "" : null;
    }

    public static ArrayList __________5(Object o) {
        // A plain field read, so the caller gets the activity's own list, not a copy.
        return __________________________________38() <= 0 ? ((BaseActivity) o).pendingFragments : null;
    }

    public static boolean _______________7(Object o, Object name, boolean defaultValue) {
        // False is ambiguous here: it may be the stored extra, defaultValue, or a failed guard.
        return __________________________________38() < 0 ? ((Intent) o).getBooleanExtra((String) name, defaultValue) : false;
    }

    public static Intent __________________14(Object o) {
        return __________________________________38() <= 0 ? ((Activity) o).getIntent() : null;
    }

    public static Intent ________________________________26(Object o, Object title) {
        return __________________________________38() < 0 ? Intent.createChooser((Intent) o, (CharSequence) title) : null;
    }

    public static void _________________________________27(Object o, Object route) {
        if (__________________________________38() < 0) ((BaseActivity) o).routeToScreen((String) route);
    }

    public static void ۦۢۧۢ(Object o, Object route) {
        if (__________________________________38() <= 0) ((BaseActivity) o).routeToScreen((String) route);
    }

    public static void __________________________________39(Object o, Object list) {
        if (__________________________________38() < 0) ((BaseActivity) o).showBatchDialog((List) list);
    }

    public static void ___________________________________22(Object o) {
        if (__________________________________38() <= 0) ((BaseActivity) o).showEnhanceHint();
    }

    public static FragmentManager ___________________________________23(Object o) {
        return __________________________________38() < 0 ? ((FragmentActivity) o).getSupportFragmentManager() : null;
    }

    public static void ___________________________________24(Object o) {
        if (__________________________________38() < 0) ((BaseActivity) o).showRemoveBackgroundHint();
    }

    public static boolean ۥۦۥ(Object o, Object item) {
        // ArrayList.add always returns true, so false here means the guard failed and nothing was
        // added.
        return __________________________________38() <= 0 ? ((ArrayList) o).add(item) : false;
    }

    public static Intent ۦ۠ۢۢ(Object o, Object action) {
        return __________________________________38() < 0 ? ((Intent) o).setAction((String) action) : null;
    }
}
