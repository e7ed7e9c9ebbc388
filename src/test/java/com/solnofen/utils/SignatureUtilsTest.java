package com.solnofen.utils;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;

import org.junit.jupiter.api.Test;

class SignatureUtilsTest {

    @Test
    void signedTextVerifiesWithItsPublicKey() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keys = generator.generateKeyPair();
        KeyPair otherKeys = generator.generateKeyPair();
        String privateKey = Base64.getEncoder().encodeToString(keys.getPrivate().getEncoded());
        String publicKey = Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());

        String signature = SignatureUtils.sign("appKey=a&time=1", privateKey);

        assertTrue(SignatureUtils.verify("appKey=a&time=1", publicKey, signature));
        assertFalse(SignatureUtils.verify("appKey=a&time=2", publicKey, signature));
        assertFalse(SignatureUtils.verify("appKey=a&time=1", Base64.getEncoder().encodeToString(otherKeys.getPublic().getEncoded()), signature));
    }
}
