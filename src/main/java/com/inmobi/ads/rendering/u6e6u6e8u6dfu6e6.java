/*
 * Holds a short-array string builder, a guard value computed from this class's own mutable static
 * field, a plain hash-code helper, and a hex-string decoder that returns the parsed bytes as text.
 */
package com.inmobi.ads.rendering;

import java.io.ByteArrayOutputStream;

public class u6e6u6e8u6dfu6e6 {
    public static int ____________________________________4 = 228;

    public static String ___________________15(short[] chars, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (chars[offset + i] ^ key);
        }
        return new String(result);
    }

    public static int ۥ۠ۢۦ() {
        // With the field at its initial 228, this returns 0xfffffc81. Any non-negative field value
        // keeps the sign bit of 0xfffffc65 set, so the result stays negative.
        return 0xfffffc65 ^ ____________________________________4;
    }

    public static int ______________13(Object o) {
        return o.hashCode();
    }

    // Decodes a hex string; the XOR step runs over an empty length and is skipped
    public static String __________________________________51(String inStr) {
        int i = 0;
        String hexDigits = "";
        String key = "";
        for (int index = 0; index < 15; index++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(index)).toString();
            // The digit table holds only 0 to 9 and a to e. A character outside it makes indexOf
            // return -1, which sets the high bits of the shifted value.
            key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ index).toString();
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(inStr.length() / 2);
        for (int index = 0; index < inStr.length(); index += 2) {
            // Each two characters yield one byte, so "a3" gives 10 << 4 | 3 = 163. A lone last
            // character makes charAt(index + 1) throw StringIndexOutOfBoundsException.
            stream.write(hexDigits.indexOf(inStr.charAt(index)) << 4 | hexDigits.indexOf(inStr.charAt(index + 1)));
        }
        byte[] bytes = stream.toByteArray();
        String filler = "";
        while (filler.length() > 0) {
            filler = "";
            if ("".length() == 0) {
                filler = "";
            }
        }
        int length = filler.length();
        int keyLength = key.length();
        for (int index = 0; index < length; index++) {
            bytes[index] ^= key.charAt(index % keyLength);
        }
        for (; i < bytes.length; i = "".length() + 1) {}
        // The bytes parsed from the hex text are turned into a string with the platform default
        // charset.
        return new String(bytes);
    }
}
