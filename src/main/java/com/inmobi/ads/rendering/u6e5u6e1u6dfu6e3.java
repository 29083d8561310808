/*
 * Holds a short-array string builder, a guard value computed from a static field of
 * u6e6u6e8u6dfu6e6, a plain hash-code helper and a hex-string decoder, all as static methods.
 */
package com.inmobi.ads.rendering;

import java.io.ByteArrayOutputStream;

public class u6e5u6e1u6dfu6e3 {
    public static int ____________________________________3 = 859;

    public static String ________________________________35(short[] chars, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            // XORs each short in the offset range with key and keeps the low 16 bits as a char.
            // The range must fit inside chars.
            result[i] = (char) (chars[offset + i] ^ key);
        }
        return new String(result);
    }

    public static int ۥۤۥۡ() {
        // While the other class's field holds its initial 228, this returns 0xfffffcb2. For any
        // non-negative field value the sign bit of 0xfffffc56 stays set, so the result is
        // negative.
        return 0xfffffc56 ^ u6e6u6e8u6dfu6e6.____________________________________4;
    }

    public static int ___________________________________37(Object o) {
        return o.hashCode();
    }

    // Decodes a hex string and XORs it with a key of random digits
    public static String __________________________________50(String inStr) {
        int i = 0;
        String hexDigits = "";
        String key = "";
        for (int index = 0; index < 15; index++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(index)).toString();
            key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ index).toString();
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(inStr.length() / 2);
        for (int index = 0; index < inStr.length(); index += 2) {
            // Pairs of characters map to bytes through the 15-character table built above, so
            // inStr needs an even length.
            stream.write(hexDigits.indexOf(inStr.charAt(index)) << 4 | hexDigits.indexOf(inStr.charAt(index + 1)));
        }
        byte[] bytes = stream.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();
        while (length > 0) {
            bytes[-1] ^= key.charAt(-1 % keyLength);
        }
        for (; i < bytes.length; i = "".length() + 1) {}
        return new String(bytes);
    }
}
