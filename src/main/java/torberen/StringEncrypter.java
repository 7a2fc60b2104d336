/*
 * Turns a pass phrase into one PBEWithMD5AndDES key, using a fixed eight-byte salt and 19
 * iterations, and sets up one encrypting and one decrypting cipher with it in the constructor.
 * encrypt runs the UTF-8 bytes of a string through the first cipher and returns Base64 text, and
 * decrypt undoes those steps in reverse order. Because salt and count are constants, instances
 * built from the same phrase derive the same key, so text encrypted by one decrypts in another.
 */
package torberen;

import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.KeySpec;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

/**
 * Encrypts the stored passwords with a pass phrase (PBEWithMD5AndDES) and gives them as Base64 text.
 */
public class StringEncrypter {
  /**
   * Both ciphers are set up once in the constructor and reused by every call; they stay null if
   * that setup fails.
   */
  Cipher ecipher;
  Cipher dcipher;

  public StringEncrypter(String passPhrase) {
    // 8-byte Salt
    byte[] salt = {
        (byte)0x01, (byte)0x02, (byte)0x03, (byte)0x04,
        (byte)0x05, (byte)0x06, (byte)0x07, (byte)0x08
    };
    // Iteration count
    int iterationCount = 19;
    try {
      // The phrase is the only input that varies; salt and count must match between the key spec
      // and the parameter spec below.
      KeySpec keySpec = new PBEKeySpec(passPhrase.toCharArray(), salt, iterationCount);
      SecretKey key = SecretKeyFactory.getInstance("PBEWithMD5AndDES").generateSecret(keySpec);
      ecipher = Cipher.getInstance(key.getAlgorithm());
      dcipher = Cipher.getInstance(key.getAlgorithm());
      AlgorithmParameterSpec paramSpec = new PBEParameterSpec(salt, iterationCount);
      // Decryption only recovers the text when it uses the same key, salt and iteration count as
      // encryption, so both ciphers get the same parameter spec.
      ecipher.init(Cipher.ENCRYPT_MODE, key, paramSpec);
      dcipher.init(Cipher.DECRYPT_MODE, key, paramSpec);
    }
    catch (java.security.GeneralSecurityException e) {
      // A failure is only printed; the ciphers stay null, so a later encrypt or decrypt throws a
      // NullPointerException inside its try and returns null.
      e.printStackTrace();
    }
  }

  public String encrypt(String str) {
    try {
      // doFinal returns the cipher to its initialized state, so the same instance can encrypt
      // again; a null str also lands in the catch.
      return Base64.getEncoder().encodeToString(ecipher.doFinal(str.getBytes("UTF8")));
    }
    catch (Exception e) {
    }
    return null;
  }

  public String decrypt(String str) {
    try {
      // Malformed Base64 or a failed unpadding (for example, text from another phrase) throws, and
      // the catch turns that into a null result.
      return new String(dcipher.doFinal(Base64.getDecoder().decode(str)), "UTF8");
    }
    catch (Exception e) {
    }
    return null;
  }
}
