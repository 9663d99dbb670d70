/*
 * Encodes and decodes strings with RC4 under the single decoded key k, carrying the ciphertext as
 * Base64 without line wrapping. Because RC4 XORs data with a keystream, the same rc4Crypt call
 * serves both directions: encode runs RC4 then Base64, and decode runs Base64 then RC4. Any
 * exception in either direction yields an empty string.
 */
package com.android.hw.ads;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

public abstract class Rc4Codec {
    public static final String k = XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});

    // RC4 key scheduling followed by the keystream XOR
    public static byte[] rc4Crypt(byte[] data, String key) {
        int i;
        int[] s = new int[256];
        // This local k hides the static key and holds the key's characters repeated to 256 slots;
        // a key of length 3 fills it as chars 0,1,2,0,1,2 and so on, and an empty key throws
        // ArithmeticException from the modulo.
        int[] k = new int[256];
        int keyLength = key.length();
        int dataLength = data.length;
        for (i = 0; i < 256; i++) {
            // Characters are taken as full int values, but the scheduling sum is reduced modulo
            // 256, so only each char's value modulo 256 affects the result.
            k[i] = (int) key.charAt(i % keyLength);
            s[i] = i;
        }
        int temp = 0;
        for (i = 0; i < 256; i++) {
            temp = (temp + s[i] + k[i]) % 256;
            int x = s[i];
            s[i] = s[temp];
            s[temp] = x;
        }
        i = 0;
        int j = 0;
        byte[] output = new byte[data.length];
        int cipherIndex = 0;
        while (cipherIndex < dataLength) {
            // i is incremented before use, so the first output byte draws on s[1].
            i = ((i + 1) % 256);
            j = (j + s[i]) % 256;
            temp = s[i];
            s[i] = s[j];
            s[j] = temp;
            output[cipherIndex] = (byte) (((s[((s[i] + s[j]) % 256)]) ^ data[cipherIndex]));
            cipherIndex++;
        }
        return output;
    }

    public static String encode(String sourceData) {
        try {
            // getBytes and new String both use the platform default charset, so encode and decode
            // round-trip on the same device.
            return new String(Base64.encode(rc4Crypt(sourceData.getBytes(), k), Base64.NO_WRAP));
        } catch (Exception e) {
            if (TextUtils.isEmpty(e.getMessage())) {
                return "";
            }
            try {
                Log.getStackTraceString(e);
                return "";
            } catch (Exception e2) {
                return "";
            }
        }
    }

    public static String decode(String sourceData) {
        try {
            return new String(rc4Crypt(Base64.decode(sourceData.getBytes(), Base64.NO_WRAP), k));
        } catch (Exception e) {
            if (TextUtils.isEmpty(e.getMessage())) {
                return "";
            }
            try {
                Log.getStackTraceString(e);
                return "";
            } catch (Exception e2) {
                return "";
            }
        }
    }
}
