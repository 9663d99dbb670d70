package com.android.hw.ads;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public final class DesCrypto {
    public static String key = XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});

    public static Cipher getCipher(int mode) throws Exception {
        SecretKey secretKey = SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key.getBytes()));
        Cipher cipher = Cipher.getInstance("DES");
        cipher.init(mode, secretKey);
        return cipher;
    }

    public static String encryptToHex(byte[] data) throws Exception {
        byte[] encrypted = getCipher(Cipher.ENCRYPT_MODE).doFinal(data);
        StringBuilder hex = new StringBuilder();
        for (byte b : encrypted) {
            String digit = Integer.toHexString(b & 0xFF);
            if (digit.length() == 1) {
                hex.append('0');
            }
            hex.append(digit);
        }
        return hex.toString();
    }

    public static String decryptToString(byte[] data) throws Exception {
        return new String(getCipher(Cipher.DECRYPT_MODE).doFinal(data));
    }

    public static byte[] hexToBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }
}
