/*
 * Static helpers, mostly for translating between small integer codes and their text names. Each
 * family of codes is numbered from 1. The name methods map a code to a string, and most of them
 * return the literal text "null" for an unknown code. The valueOf methods map a string back to its
 * code and throw on a null or unknown name. The two log-level methods convert between a level's
 * position and a native value spaced by 8, and the rest are one-line building blocks for strings,
 * maps, JSON objects and iterators, sharing no state.
 */
package app.logging;

import com.bytedance.sdk.openadsdk.adapter.constants.jZHX;
import com.inmobi.commons.core.configs.strings.fQbMHAezWcFF;

import kotlinx.coroutines.internal.MainDispatcherFactory;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.CoroutineExceptionHandler;

import app.collect.NullCheckable;

import xml.ElementName;

import org.json.JSONObject;
import org.xml.sax.Attributes;

import dispatch.JsonObjectWrapper;
import dispatch.AdMessage;

import json.JsonUtils;

import util.Checks;

import source.BooleanSource;

import binding.TypeBinding;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;

/**
 * Holds no fields, and every member is static.
 */
public abstract class LogHelpers {
    /**
     * Codes 1 to 10 name levels in order, and these are the positions used by avLogLevelFromValue
     * and avLogLevelValue: position 6 is AV_LOG_WARNING, whose native value is 24.
     */
    public static String avLogLevelName(int level) {
        switch (level) {
            case 1:
                return "AV_LOG_STDERR";
            case 2:
                return "AV_LOG_QUIET";
            case 3:
                return "AV_LOG_PANIC";
            case 4:
                return "AV_LOG_FATAL";
            case 5:
                return "AV_LOG_ERROR";
            case 6:
                return "AV_LOG_WARNING";
            case 7:
                return "AV_LOG_INFO";
            case 8:
                return "AV_LOG_VERBOSE";
            case 9:
                return "AV_LOG_DEBUG";
            case 10:
                return "AV_LOG_TRACE";
            // Returns the four-letter text "null", not a null reference.
            default:
                return "null";
        }
    }

    /**
     * Read the nested checks from the inside out: 1 is CREATED, 2 RUNNING, 3 FAILED, 4 COMPLETED,
     * and anything else gives the text "null".
     */
    public static String jobStateName(int state) {
        if (state != 1) {
            if (state != 2) {
                if (state != 3) {
                    if (state != 4) {
                        return "null";
                    }
                    return "COMPLETED";
                }
                return "FAILED";
            }
            return "RUNNING";
        }
        return "CREATED";
    }

    /**
     * Inverse of requestSizeOptionValueOf for codes 1 to 5; for example, 3 gives RESIZE_INSIDE and
     * RESIZE_INSIDE gives back 3.
     */
    public static String requestSizeOptionName(int option) {
        if (option != 1) {
            if (option != 2) {
                if (option != 3) {
                    if (option != 4) {
                        if (option != 5) {
                            return "null";
                        }
                        return "RESIZE_EXACT";
                    }
                    return "RESIZE_FIT";
                }
                return "RESIZE_INSIDE";
            }
            return "SAMPLING";
        }
        return "NONE";
    }

    /**
     * Codes 1 to 4 give OK, TRANSIENT_ERROR, FATAL_ERROR and INVALID_PAYLOAD in that order, and
     * any other code gives the text "null".
     */
    public static String resultCodeName(int code) {
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    if (code != 4) {
                        return "null";
                    }
                    return "INVALID_PAYLOAD";
                }
                return "FATAL_ERROR";
            }
            return "TRANSIENT_ERROR";
        }
        return "OK";
    }

    /**
     * Code 1 is "meet", code 2 takes its text from a constant held in another class, and anything
     * else gives "null".
     */
    public static String fitModeName(int mode) {
        if (mode != 1) {
            if (mode != 2) {
                return "null";
            }
            return fQbMHAezWcFF.MegLzZYvgYUuaiX;
        }
        return "meet";
    }

    /**
     * Inverse of cssUnitValueOf for codes 1 to 9; an unknown code returns a constant from another
     * class rather than "null".
     */
    public static String cssUnitName(int unit) {
        switch (unit) {
            case 1:
                return "px";
            case 2:
                return "em";
            case 3:
                return "ex";
            case 4:
                return "in";
            case 5:
                return "cm";
            case 6:
                return "mm";
            case 7:
                return "pt";
            case 8:
                return "pc";
            case 9:
                return "percent";
            default:
                return jZHX.uXQcaxWIIR;
        }
    }

    /**
     * Matching uses String.equals, so it is exact and case-sensitive: "none" throws
     * IllegalArgumentException with the name appended to the message.
     */
    public static int requestSizeOptionValueOf(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        if (name.equals("NONE")) {
            return 1;
        }
        if (name.equals("SAMPLING")) {
            return 2;
        }
        if (name.equals("RESIZE_INSIDE")) {
            return 3;
        }
        if (name.equals("RESIZE_FIT")) {
            return 4;
        }
        if (!name.equals("RESIZE_EXACT")) {
            throw new IllegalArgumentException("No enum constant com.canhub.cropper.CropImageView.RequestSizeOptions."
                    .concat(name));
        }
        return 5;
    }

    /**
     * Gives 1 for pad, 2 for reflect and 3 for repeat; a null name throws NullPointerException
     * before any comparison is made.
     */
    public static int gradientSpreadValueOf(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        if (name.equals("pad")) {
            return 1;
        }
        if (name.equals("reflect")) {
            return 2;
        }
        if (!name.equals("repeat")) {
            throw new IllegalArgumentException("No enum constant com.caverock.androidsvg.SVG.GradientSpread.".concat(name));
        }
        return 3;
    }

    public static int cssUnitValueOf(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        if (name.equals("px")) {
            return 1;
        }
        if (name.equals("em")) {
            return 2;
        }
        if (name.equals("ex")) {
            return 3;
        }
        if (name.equals("in")) {
            return 4;
        }
        if (name.equals("cm")) {
            return 5;
        }
        if (name.equals("mm")) {
            return 6;
        }
        if (name.equals("pt")) {
            return 7;
        }
        if (name.equals("pc")) {
            return 8;
        }
        // Reached only after the eight other units fail to match, so any other name throws here.
        if (!name.equals("percent")) {
            throw new IllegalArgumentException("No enum constant com.caverock.androidsvg.SVG.Unit.".concat(name));
        }
        return 9;
    }

    // Maps a native log level value to its position in the level list; unknown values map to the last one.
    public static int avLogLevelFromValue(int value) {
        // Trace: value 24 fails the first five checks and returns 6; value 56, or any unlisted
        // value such as 4, falls through to 10.
        if (value == -16) {
            return 1;
        }
        if (value == -8) {
            return 2;
        }
        if (value == 0) {
            return 3;
        }
        if (value == 8) {
            return 4;
        }
        if (value == 16) {
            return 5;
        }
        if (value == 24) {
            return 6;
        }
        if (value == 32) {
            return 7;
        }
        if (value == 40) {
            return 8;
        }
        if (value == 48) {
            return 9;
        }
        // Because avLogLevelValue maps position 10 back to 56, the value 56 round-trips even
        // though it is never tested here.
        return 10;
    }

    // Maps a level position back to its native log level value; unknown positions throw.
    public static int avLogLevelValue(int level) {
        switch (level) {
            case 1:
                return -16;
            case 2:
                return -8;
            case 3:
                return 0;
            case 4:
                return 8;
            case 5:
                return 16;
            case 6:
                return 24;
            case 7:
                return 32;
            case 8:
                return 40;
            case 9:
                return 48;
            case 10:
                return 56;
            default:
                // throw null raises a NullPointerException, so callers must pass a position from 1
                // to 10.
                throw null;
        }
    }

    public static int checkedLengthMinus(String value, String paramName, int offset) {
        Checks.checkNotNull(value, paramName);
        // The result is negative when offset exceeds the length; nothing clamps it.
        return value.length() - offset;
    }

    public static int hashStep(List list, int addend, int multiplier) {
        // int arithmetic wraps silently on overflow; with a hashCode of 10, an addend of 1 and a
        // multiplier of 31, the result is 341.
        return (list.hashCode() + addend) * multiplier;
    }

    public static int elementOrdinal(Attributes attributes, int index) {
        // Looks up the attribute's local name at index through ElementName.fromName and returns
        // that constant's ordinal.
        return ElementName.fromName(attributes.getLocalName(index)).ordinal();
    }

    public static Object fromEnd(List list, int offset) {
        // An offset of 1 gives the last element; an offset of 0 or one larger than size throws
        // IndexOutOfBoundsException.
        return list.get(list.size() - offset);
    }

    public static String sliceString(int base, int length, String str, int start) {
        // The end index is base plus length, regardless of start: for "abcdefg" with base 2,
        // length 3 and start 1, the slice runs from index 1 up to 5, giving "bcde".
        return str.subSequence(start, base + length).toString();
    }

    public static String concatInt(String prefix, int value, String suffix) {
        // For example, concatInt("id=", 7, ";") gives "id=7;".
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String concatLong(String prefix, long value) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        return builder.toString();
    }

    public static String checkedMessage(String value, String paramName, Exception exception, String suffix) {
        Checks.checkNotNull(value, paramName);
        // value is only validated; the returned text is built from the exception's message and
        // suffix, never from value.
        return Checks.concat(exception.getMessage(), suffix);
    }

    /**
     * This helper and the ones below mutate the caller's builder before reading it, so the builder
     * keeps the appended text afterwards.
     */
    public static String appendIntAndBuild(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendAllAndBuild(StringBuilder builder, int value, String first, String second, String third) {
        builder.append(value);
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    public static String appendCharAndBuild(StringBuilder builder, String text, char last) {
        builder.append(text);
        builder.append(last);
        return builder.toString();
    }

    public static StringBuilder checkedBuilder(String value, String paramName) {
        Checks.checkNotNull(value, paramName);
        // The new builder starts empty, and value itself is not appended to it.
        return new StringBuilder();
    }

    public static StringBuilder appendAndRestart(StringBuilder builder, int value, StringBuilder target, String init) {
        // The passed builder keeps its old text plus value; only target and the returned builder,
        // seeded with init, carry the work on.
        builder.append(value);
        target.append(builder.toString());
        return new StringBuilder(init);
    }

    /**
     * Returns a mutable map, so the caller can add more bindings to it.
     */
    public static HashMap singletonBindingMap(final Class type, final TypeBinding binding) {
        final HashMap hashMap = new HashMap();
        hashMap.put(type, binding);
        return hashMap;
    }

    public static Iterator tierSelectListeners() {
        try {
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (final Throwable error) {
            throw new ServiceConfigurationError(error.getMessage(), error);
        }
    }

    public static Map immutableCopy(final HashMap map) {
        // Copying first means later changes to the argument do not show through, and the result
        // rejects every modification.
        return Collections.unmodifiableMap(new HashMap(map));
    }

    /**
     * JSONObject.put declares the checked JSONException, and rethrow lets it escape unchanged
     * without a throws clause; if both keys are equal, the second value overwrites the first.
     */
    public static JSONObject jsonOfTwoInts(final String firstKey, final int firstValue, final String secondKey, final int secondValue) {
        try {
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put(firstKey, firstValue);
            jsonObject.put(secondKey, secondValue);
            return jsonObject;
        } catch (final Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * The argument order differs from jsonOfTwoInts, with the first value before the map; values
     * are autoboxed to Integer, and if both keys are equal the second value wins.
     */
    public static void putTwoInts(final int firstValue, final HashMap hashMap, final String firstKey, final int secondValue, final String secondKey) {
        hashMap.put(firstKey, firstValue);
        hashMap.put(secondKey, secondValue);
    }

    /**
     * Makes the same appends as appendAllAndBuild but leaves building the string to the caller.
     */
    public static void appendAll(final StringBuilder sb, final int value, final String first, final String second, final String third) {
        sb.append(value);
        sb.append(first);
        sb.append(second);
        sb.append(third);
    }

    // Any non-null value fails the cast.
    public static void failIfNotNull(final NullCheckable nullCheckable) {
        // A null argument returns with no effect.
        if (nullCheckable == null) {
            return;
        }
        throw new ClassCastException();
    }

    public static void putBooleanAndRun(final JsonObjectWrapper target, final String key, final boolean value, final AdMessage message, final JsonObjectWrapper payload) {
        // The key is written before payload is bound and executed, so the put has already happened
        // even if execution throws.
        JsonUtils.putBoolean(target, key, value);
        message.bind(payload).execute();
    }

    public static boolean requireBoolean(final BooleanSource booleanSource, final int index, final String name) {
        // The source is read once and checked before the value is unboxed at the return.
        final Boolean value = booleanSource.get(index);
        Checks.checkNotNull(value, name);
        return value;
    }

    /**
     * Follows the same pattern as tierSelectListeners: an iterator over one
     * AndroidExceptionPreHandler, with any failure rewrapped.
     */
    public static Iterator logoRemoveDialogs() {
        try {
            return Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (final Throwable error) {
            throw new ServiceConfigurationError(error.getMessage(), error);
        }
    }

    // Unlike requestSizeOptionName, unknown values throw.
    public static String requestSizeOptionNameOrThrow(int option) {
        if (option != 1) {
            if (option != 2) {
                if (option != 3) {
                    if (option != 4) {
                        if (option != 5) {
                            throw null;
                        }
                        return "RESIZE_EXACT";
                    }
                    return "RESIZE_FIT";
                }
                return "RESIZE_INSIDE";
            }
            return "SAMPLING";
        }
        return "NONE";
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast is unchecked and the original throwable is thrown as it is;
        // the RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }

    // The ad SDK's log line, handed to its controller's logger.
    public static void log(String message, int level, int type, boolean send) {
        // The controller and its logger are looked up on every call, not cached.
        sdk.SdkContext.getController().getLogger().log(message, level, type, send);
    }

    public static logging.LogBuilder newLogBuilder(int kind, String text) {
        // The builder is created with kind before text is appended, and it is returned so further
        // appends can follow.
        logging.LogBuilder builder = new logging.LogBuilder(kind);
        builder.append(text);
        return builder;
    }

    // The ad SDK's folder paths end in a separator, so a name is appended as it is.
    public static String joinPath(String folder, String name) {
        // Plain concatenation adds or removes no separator, and a null argument becomes the text
        // "null".
        return folder + name;
    }
}
