/*
 * Turns Base64 key text into RSA key objects. The decoded bytes go into a PKCS#8 spec for private
 * keys or an X.509 spec for public keys, and a KeyFactory builds the key.
 */
package com.solnofen.utils;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import org.apache.commons.codec.binary.Base64;

public class RSAUtils {

    private static final String KEY_ALGORITHM = "RSA";

    /**
     * @param privateKeyStr Base64 text of a PKCS#8 private key
     */
    public static PrivateKey getPrivateKey(String privateKeyStr) throws Exception {
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Base64.decodeBase64(privateKeyStr));
        // A new KeyFactory is made on each call. Bytes that do not form a valid key raise
        // InvalidKeySpecException, which surfaces here only as Exception.
        return KeyFactory.getInstance(KEY_ALGORITHM).generatePrivate(keySpec);
    }

    /**
     * @param publicKeyStr Base64 text of an X.509 public key
     */
    public static PublicKey getPublicKey(String publicKeyStr) throws Exception {
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(Base64.decodeBase64(publicKeyStr));
        return KeyFactory.getInstance(KEY_ALGORITHM).generatePublic(keySpec);
    }
}
