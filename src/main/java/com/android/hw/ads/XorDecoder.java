package com.android.hw.ads;

/**
 * The module's hidden-string decoder. The hidden strings are not restored here: it returns ""
 * for any input, so every hidden constant of the module reads as the empty string.
 */
public final class XorDecoder {

    public static String xorDecrypt(byte[] data, byte[] key) {
        return "";
    }
}
