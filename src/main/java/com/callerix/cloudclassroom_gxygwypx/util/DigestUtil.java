/*
 * Hashes the text's UTF-8 bytes with SHA-256 and writes each byte as two hex digits, giving a
 * 64-character string.
 */
package com.callerix.cloudclassroom_gxygwypx.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digest used to sign requests and URLs: lowercase hex SHA-256 of the UTF-8 text.
 */
public final class DigestUtil {

    public static String digest(String text) {
        try {
            byte[] bytes = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xff turns a signed byte into 0 to 255, so -1 prints as "ff" rather
                // than with a sign.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
