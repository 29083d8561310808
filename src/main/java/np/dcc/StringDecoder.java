/*
 * Static helpers that turn encoded data into strings, plus a mask value and a hash helper.
 * decodeShorts XORs a range of shorts with a seed and reads the results as chars.
 */
package np.dcc;

import com.inmobi.ads.rendering.u6e6u6e8u6dfu6e6;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

    public static int xor_key = -172;

    /**
     * Requires offset + len <= data.length, or an ArrayIndexOutOfBoundsException is thrown; len 0
     * returns an empty string. Each char is the low 16 bits of data[offset + i] ^ seed, so with
     * data 5 and seed 3 the char code is 6.
     */
    public static String decodeShorts(short[] data, int offset, int len, int seed) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (data[offset + i] ^ seed);
        }
        return new String(out);
    }

    public static String decodeHexXor(String encoded) {
        String hexWeights = "";
        String randLabels = "";
        for (int i = 0; i < 15; i++) {
            hexWeights += Integer.toHexString(i);
            int r = (int) (Math.random() * 10);
            randLabels += r ^ i;
        }

        // Never ends: hexWeights always holds 15 digits at this point
        while (hexWeights.length() > 0) {
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            int hi = hexWeights.indexOf(encoded.charAt(i));
            int lo = hexWeights.indexOf(encoded.charAt(i + 1));
            out.write((hi << 4) | lo);
        }
        byte[] data = out.toByteArray();
        int labelSize = randLabels.length();
        for (int j = 0, dlen = data.length; j < dlen; j++) {
            data[j] ^= randLabels.charAt(j % labelSize);
        }
        return new String(data);

    }

    public static int computeMask() {
        // The result depends on the value of a static field in another class.
        return 0x303 ^ u6e6u6e8u6dfu6e6.____________________________________4;
    }

    public static int hashOf(Object x) {
        // A null argument throws NullPointerException.
        return x.hashCode();
    }
}
