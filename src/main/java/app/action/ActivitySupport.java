/*
 * Static helpers that each do one cast-and-call on an Object argument, but only while gateState()
 * is below zero (or at most zero, for those tested with <=); otherwise they return null, zero or
 * false, or do nothing. The gate is read from a public mutable field on every call, so changing
 * gateSeed switches the gated helpers together, while decode and hashOf have no gate.
 */
package app.action;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.Iterator;

/**
 * BaseActivity's third set of call wrappers: each hands one call on while gateState() is negative
 * (it always is); decode stands in for the missing decoder.
 */
public class ActivitySupport {
    // Read on every call, so the guard cannot be folded; any negative value keeps it passing
    public static int gateSeed = -0x3b;

    /**
     * The seed as set is negative, so every gated helper runs its call; at exactly zero only the
     * <= helpers still run.
     */
    public static int gateState() {
        return gateSeed;
    }

    // Stand-in for the missing decoder: the encoded slice as it stands, its numbers as text
    public static String decode(short[] table, int offset, int length, int key) {
        // Joins length entries starting at offset as decimal numbers separated by commas; for
        // example, table {4, 7, 9} with offset 1 and length 2 gives "7,9", and offset plus length
        // past the table end throws ArrayIndexOutOfBoundsException.
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < length; i++) {
            text.append(i == 0 ? "" : ",").append(table[offset + i]);
        }
        return text.toString();
    }

    public static String forceUpdateTitleToken() {
        // These are gated with <, so at a gate of zero the token helpers already return null.
        return gateState() < 0 ? "" : null;
    }

    public static String forceUpdateMessageToken() {
        return gateState() < 0 ? "" : null;
    }

    public static String warningTitleToken() {
        return gateState() < 0 ? "" : null;
    }

    public static String warningTitleSalt() {
        return gateState() < 0 ? "" : null;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static Boolean box(boolean value) {
        return gateState() < 0 ? Boolean.valueOf(value) : null;
    }

    public static int intValueOf(Object o) {
        // Throws ClassCastException if o is not an Integer, and NullPointerException if it is
        // null.
        return gateState() <= 0 ? ((Integer) o).intValue() : 0;
    }

    public static int lengthOf(Object o) {
        return gateState() < 0 ? ((CharSequence) o).length() : 0;
    }

    public static Object next(Object o) {
        // Iterator.next throws NoSuchElementException when the iterator is exhausted, so hasNext
        // has to be checked first.
        return gateState() <= 0 ? ((Iterator) o).next() : null;
    }

    public static int compareStates(Object state, Object other) {
        // Both arguments must be constants of the same enum type, or the cast or compareTo throws.
        return gateState() < 0 ? ((Enum) state).compareTo((Enum) other) : 0;
    }

    public static boolean canOpenFeature(Object o) {
        // Answers true while the activity is not finishing; a closed gate answers false, the same
        // as a finishing screen.
        return gateState() < 0 ? !((Activity) o).isFinishing() : false;
    }

    public static void finishScreen(Object o) {
        if (gateState() <= 0) ((Activity) o).finish();
    }

    public static void openUrl(Object o, Object url) {
        if (gateState() < 0) ((Context) o).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse((String) url)));
    }

    public static Intent setType(Object o, Object type) {
        return gateState() < 0 ? ((Intent) o).setType((String) type) : null;
    }

    public static Uri toUri(Object file) {
        return gateState() <= 0 ? Uri.fromFile((File) file) : null;
    }

    public static Object confirmDialogOf(Object o) {
        return gateState() < 0 ? ((BaseActivity) o).alertDialogState : null;
    }

    public static Object viewModelLazyOf(Object o) {
        return gateState() <= 0 ? ((BaseActivity) o).stateLazy : null;
    }

    public static Object removeObjectPickerLauncher(Object o) {
        return gateState() < 0 ? ((BaseActivity) o).pickVideoLauncher : null;
    }

    public static Object enhancePickerLauncher(Object o) {
        return gateState() < 0 ? ((BaseActivity) o).pickGalleryLauncher : null;
    }

    public static Object removeBackgroundPickerLauncher(Object o) {
        return gateState() <= 0 ? ((BaseActivity) o).cropImageLauncher : null;
    }

    public static Object videoPickerLauncher(Object o) {
        return gateState() < 0 ? ((BaseActivity) o).pickSecondLauncher : null;
    }

    public static void handleSixthFeature(Object o) {
        if (gateState() < 0) ((BaseActivity) o).showEditorHintAgain();
    }

    public static void handleEighthFeature(Object o) {
        if (gateState() <= 0) ((BaseActivity) o).showRemoveObjectTipThird();
    }
}
