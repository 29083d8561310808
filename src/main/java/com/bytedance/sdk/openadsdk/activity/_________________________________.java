/*
 * Static wrappers that cast untyped arguments and forward one call each to BaseActivity, Fragment,
 * Activity, Intent, List or Context, alongside string helpers and an ordinal lookup. Every method
 * first reads the guard method, which returns a public static field that any code can change. The
 * wrappers test it with either < 0 or <= 0. As initialised the field is -673, so each forwarding
 * call runs and each string helper returns an empty string. At 0 only the <= 0 wrappers still run,
 * and above 0 none run, so the value-returning ones give null, or 0 for the ordinal.
 */
package com.bytedance.sdk.openadsdk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import java.util.List;

import app.action.BaseActivity;
import outcome.ErrorKind;

/**
 * Call wrappers of BaseActivity: each hands one call on when the guard _________________________________29() passes (it is
 * always negative), and the string helpers stand in for the missing decoder.
 */
public class _________________________________ {
    // Read on every call, so the guard cannot be folded; any negative value keeps it passing
    public static int _______________________________2 = -0x2a1;

    /**
     * Every wrapper reads the field through here. At -673 both the < 0 and the <= 0 checks pass,
     * while at 0 only the <= 0 checks pass.
     */
    public static int _________________________________29() {
        return _______________________________2;
    }

    // Stand-in for the missing decoder: the encoded slice as it stands, its numbers as text
    public static String __________________________________42(short[] table, int offset, int length, int key) {
        // Joins the slice of table that starts at offset as comma-separated numbers: table {5, 7,
        // 9} with offset 1 and length 2 gives "7,9". A slice that runs past the table's end throws
        // ArrayIndexOutOfBoundsException.
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < length; i++) {
            text.append(i == 0 ? "" : ",").append(table[offset + i]);
        }
        return text.toString();
    }

    public static String ___________________13() {
        // Gives an empty string while the guard is negative, and null once it reaches 0 or more;
        // the five methods below behave alike.
        return _________________________________29() < 0 ? "" : null;
    }

    public static String _________________________________31() {
        return _________________________________29() < 0 ? "" : null;
    }

    public static String _________________________________36() {
        return _________________________________29() < 0 ? "" : null;
    }

    public static String ____________________________________26() {
        return _________________________________29() < 0 ? "" : null;
    }

    public static String _____________________________________11() {
        return _________________________________29() < 0 ? "" : null;
    }

    public static String ۦ۠ۦۢ() {
        return _________________________________29() < 0 ? "" : null;
    }

    // The when-mapping of the error kind: its position in ErrorKind
    public static int _________________________2(Object kind) {
        // Casts to ErrorKind and returns its ordinal, so reordering ErrorKind's constants changes
        // the result; 0 comes back when the guard fails.
        return _________________________________29() < 0 ? ((ErrorKind) kind).ordinal() : 0;
    }

    /**
     * Returns the activity's networkDialogState field itself; an argument that is not a
     * BaseActivity throws ClassCastException.
     */
    public static Object _________________27(Object o) {
        return _________________________________29() <= 0 ? ((BaseActivity) o).networkDialogState : null;
    }

    public static java.util.Iterator _________________28(Object o) {
        return _________________________________29() <= 0 ? ((List) o).iterator() : null;
    }

    /**
     * The value is cast to Parcelable, so putExtra's Parcelable overload is chosen; a value of
     * another type throws ClassCastException instead of being stored.
     */
    public static Intent __________________18(Object o, Object name, Object value) {
        return _________________________________29() <= 0 ? ((Intent) o).putExtra((String) name, (Parcelable) value) : null;
    }

    public static void _____________________________15(Object o) {
        if (_________________________________29() < 0) ((BaseActivity) o).showRemoveObjectHint();
    }

    public static void _______________________________11(Object o, Object args) {
        if (_________________________________29() < 0) ((Fragment) o).setArguments((Bundle) args);
    }

    public static void _______________________________20(Object o) {
        if (_________________________________29() <= 0) ((List) o).clear();
    }

    /**
     * Sets the activity's result code and data intent; data may be null.
     */
    public static void ________________________________29(Object o, int resultCode, Object data) {
        if (_________________________________29() < 0) ((Activity) o).setResult(resultCode, (Intent) data);
    }

    public static void ___________________________________23(Object o) {
        if (_________________________________29() < 0) ((BaseActivity) o).showRemoveObjectTip();
    }

    public static void ___________________________________25(Object o) {
        if (_________________________________29() <= 0) ((BaseActivity) o).showSkyWizardHint();
    }

    public static Object ___________________________________26(Object o) {
        return _________________________________29() <= 0 ? ((BaseActivity) o).pickFileLauncher : null;
    }

    public static void ___________________________________27(Object o) {
        if (_________________________________29() < 0) ((BaseActivity) o).showPreviewHint();
    }

    public static void ___________________________________28(Object o) {
        if (_________________________________29() <= 0) ((BaseActivity) o).showRestyleHintAgain();
    }

    public static void ۥۣۢ(Object o, Object route) {
        if (_________________________________29() < 0) ((BaseActivity) o).handleDeepLink((String) route);
    }

    public static Object ۦۣۡ۟(Object o) {
        return _________________________________29() < 0 ? ((BaseActivity) o).configLazy : null;
    }

    public static void ۦۣۤۥ(Object o) {
        if (_________________________________29() <= 0) ((BaseActivity) o).dismissBottomSheet();
    }

    /**
     * formatArgs must be an Object[], whose elements fill the string resource's format
     * placeholders in order.
     */
    public static String ۦۦۤ(Object o, int resId, Object formatArgs) {
        return _________________________________29() < 0 ? ((Context) o).getString(resId, (Object[]) formatArgs) : null;
    }
}
