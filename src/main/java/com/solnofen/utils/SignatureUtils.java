/*
 * Signs and checks text with SHA256withRSA. Key strings are turned into keys by RSAUtils, content
 * is hashed as UTF-8 bytes, and signatures are carried as Base64 text. A signature made by sign
 * passes verify only with the matching public key and unchanged content.
 */
package com.solnofen.utils;

import java.security.PrivateKey;
import java.security.PublicKey;

import org.springframework.util.Assert;

public class SignatureUtils {

    public static String sign(String content, String privateKeyStr) throws Exception {
        Assert.notNull(content, "content cannot be null");
        Assert.notNull(privateKeyStr, "privateKey cannot be null");
        java.security.Signature signature = java.security.Signature.getInstance("SHA256WithRSA");

        PrivateKey privateKey = RSAUtils.getPrivateKey(privateKeyStr);

        signature.initSign(privateKey);
        // Both methods must encode the content the same way, as UTF-8, or verification fails for
        // non-ASCII text.
        signature.update( content.getBytes("UTF-8"));

        // Base64 output is pure ASCII, so building the String with the default charset keeps it
        // intact.
        return new String(org.apache.commons.codec.binary.Base64.encodeBase64(signature.sign()));

    }

    public static boolean verify(String content, String publicKeyStr, String signatureStr) throws Exception {
        Assert.notNull(content, "content cannot be null");
        Assert.notNull(publicKeyStr, "publicKey cannot be null");
        Assert.notNull(signatureStr, "signature cannot be null");
        PublicKey publicKey = RSAUtils.getPublicKey(publicKeyStr);
        java.security.Signature signature = java.security.Signature.getInstance("SHA256WithRSA");
        signature.initVerify(publicKey);
        signature.update( content.getBytes("UTF-8"));
        // The Base64 signature is decoded first; a mismatched key or altered content makes this
        // return false.
        return signature.verify(org.apache.commons.codec.binary.Base64.decodeBase64(signatureStr.getBytes()));
    }

}
