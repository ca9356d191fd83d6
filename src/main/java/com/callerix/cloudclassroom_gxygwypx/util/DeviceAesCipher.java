/*
 * Encrypts and decrypts strings with AES under a key derived from this device, producing and
 * reading Base64 text. The single instance builds its key once. It reads the hardware serial, or
 * the Android ID when the serial is empty or unreadable, appends a fixed suffix, hashes the result
 * with SHA-256 and keeps the first 16 hex characters. The same input always gives the same output,
 * which lets EncryptedPrefs encrypt preference names and find them again. Stored values decrypt
 * only while the device identifier stays the same.
 */
package com.callerix.cloudclassroom_gxygwypx.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加密工具类
 */
public class DeviceAesCipher {
    /**
     * Double-checked locking: volatile makes the fully built instance visible to other threads.
     * The context passed on later calls is ignored.
     */
    private static volatile DeviceAesCipher instance;
    private String key;

    private DeviceAesCipher(Context context) {
        String deviceSerial = getDeviceSerial(context);
        String fullKey = deviceSerial + "KEY_SALT_PLACEHOLDER";
        // The 16 hex characters become 16 ASCII bytes in SecretKeySpec, which gives a 128-bit AES
        // key.
        key = sha256Hex(fullKey).substring(0, 16); // 取 hash 结果的前16个字符
    }

    public static DeviceAesCipher getInstance(Context context) {
        if (instance == null) {
            synchronized (DeviceAesCipher.class) {
                if (instance == null) {
                    instance = new DeviceAesCipher(context);
                }
            }
        }
        return instance;
    }

    @SuppressLint("HardwareIds")
    private static String getDeviceSerial(Context context) {
        try {
            // Build.SERIAL is read by reflection. An exception from the lookup or the read falls
            // back to Settings.Secure.ANDROID_ID, as does an empty value.
            Field field = Build.class.getField("SERIAL");
            String serial = (String) field.get(null);
            if (TextUtils.isEmpty(serial)) {
                return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            } else {
                return serial;
            }
        } catch (Exception e) {
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
    }

    private static String sha256Hex(String strText) {
        MessageDigest messageDigest;
        String strResult = null;
        if (strText != null && strText.length() > 0) {
            try {
                messageDigest = MessageDigest.getInstance("SHA-256");
                messageDigest.update(strText.getBytes());
                byte byteBuffer[] = messageDigest.digest();
                StringBuffer strHexString = new StringBuffer();
                // Each digest byte becomes two lowercase hex digits, and a single digit is padded
                // with 0 (byte 0x0a gives "0a"). The 32-byte digest therefore yields 64
                // characters. Null or empty input returns null.
                for (int i = 0; i < byteBuffer.length; i++) {
                    String hex = Integer.toHexString(0xff & byteBuffer[i]);
                    if (hex.length() == 1) strHexString.append('0');
                    strHexString.append(hex);
                }
                strResult = strHexString.toString();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }
        return strResult;
    }

    public final String encrypt(String value) {
        try {
            // ECB mode with no IV makes encryption deterministic, and preference-key lookup
            // depends on that. Any failure is printed and null is returned.
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "AES");

            cipher.init(Cipher.ENCRYPT_MODE, keySpec);

            final byte[] encrypted = cipher.doFinal(value.getBytes());

            return Base64.encodeToString(encrypted, Base64.NO_WRAP);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public final String decrypt(String encrypted) {
        try {

            // Input must be Base64 text produced by encrypt. Bad Base64, a different key or bad
            // padding all end in the catch and return null. The plaintext bytes are decoded with
            // the platform default charset, the same one encrypt's getBytes uses.
            final byte[] enc = Base64.decode(encrypted, Base64.NO_WRAP);

            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "AES");

            cipher.init(Cipher.DECRYPT_MODE, keySpec);

            return new String(cipher.doFinal(enc));

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
