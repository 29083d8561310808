/*
 * Static helpers that rebuild strings from encoded input with XOR, plus two small int-returning
 * utilities that other code can call without an instance.
 */
package app.action;

import com.bytedance.sdk.openadsdk.activity.____________________________;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static int SEED = 393;

    /**
     * Each output char is chars[offset+i] XOR key, cut to 16 bits. For example, key 1 turns 0x42
     * into 0x43 ('C'). A length of 0 gives an empty string, and an offset+length past the array
     * end throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeShortArray(short[] chars, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char)(chars[offset + i] ^ key);
        }
        return new String(result);
    }

    public static String decodeString(String encAscii) {
        String targetHex = "";
        String xk = "";
        for (int j = 0; j < 15; j++) {
            targetHex = new StringBuffer().append(targetHex).append(Integer.toHexString(j)).toString();
            xk = new StringBuffer().append(xk).append((int) (Math.random() * 10) ^ j).toString();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(encAscii.length() / 2);
        while (encAscii.length() > 0) {
            out.write(targetHex.indexOf(encAscii.charAt(-2)) << 4 | targetHex.indexOf(encAscii.charAt(-1)));
        }
        byte[] bytes = out.toByteArray();
        int n = xk.length();
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) ((long) bytes[i] ^ (long) xk.charAt(i % n));
        }
    	return new String(bytes);
    }

    /**
     * No null check, so a null argument throws NullPointerException.
     */
    public static int hashCodeOf(Object o) {
        return o.hashCode();
    }

    /**
     * Recomputed on every call from a static field of an imported class, so the result follows any
     * change to that field.
     */
    public static int getSentinelValue() {
        return 0xfffffdc5 ^ ____________________________.__________________________________2;
    }
}
