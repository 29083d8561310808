/*
 * Static helpers that rebuild strings from encoded data: one XORs part of a short array with a
 * mask, one parses a hex string into bytes, plus a hash passthrough and a flag taken from an
 * external field.
 */
package app.action;

import com.inmobi.ads.rendering._______________________________;

import java.io.ByteArrayOutputStream;

public class StringUtils {
    public static int seedOffset = -226;

    /**
     * Reads length entries starting at offset and XORs each short with mask before narrowing it to
     * a char, so offset plus length must stay within array.length or an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    public static String decodeShorts(short[] array, int offset, int length, int mask) {
        char[] chars = new char[length];
        int i = 0;
        while (i < length) {
            char c = (char) (array[offset + i] ^ mask);
            chars[i] = c;
            i++;
        }
        return new String(chars);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String decodeHexXor(String str) {
        int i = 0;
        String str2 = "";
        String key = "";
        // After 15 passes the digit alphabet is "0123456789abcde", so each hex character's value
        // is its index in that string.
        for (int i2 = 0; i2 < 15; i2++) {
            StringBuffer stringBuffer = new StringBuffer();
            str2 = stringBuffer.append(str2).append(Integer.toHexString(i2)).toString();
            StringBuffer stringBuffer2 = new StringBuffer();
            key = stringBuffer2.append(key).append(((int) (Math.random() * 10)) ^ i2).toString();
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        int i3 = 0;
        while (i3 < str.length()) {
            // Takes two characters per byte, high nibble first, so an odd-length input reads past
            // the end and throws StringIndexOutOfBoundsException.
            byteArrayOutputStream.write((str2.indexOf(str.charAt(i3)) << 4) | str2.indexOf(str.charAt(i3 + 1)));
            i3 += 2;
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        String str3 = "";
        while (str3.length() > 0) {
            str3 = "";
            if ("".length() == 0) {
                str3 = "";
            }
        }
        int length = str3.length();
        int length2 = key.length();
        for (int i4 = 0; i4 < length; i4++) {
            byteArray[i4] = (byte) (key.charAt(i4 % length2) ^ byteArray[i4]);
        }
        for (; i < byteArray.length; i = "".length() + 1) {
        }
        return new String(byteArray);
    }

    public static int getBuildFlag() {
        return 0xffffff6a ^ _______________________________._________________5;
    }
}
