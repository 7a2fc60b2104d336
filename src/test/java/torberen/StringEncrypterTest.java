/*
 * Checks that text encrypted with a pass phrase differs from the plain text and decrypts back
 * under the same phrase, while plain text or another phrase's output decrypts to null.
 */
package torberen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class StringEncrypterTest {
  @Test
  public void aStoredPasswordDecryptsWithThePassPhrase() {
    String stored = new StringEncrypter("My Pass Phrase").encrypt("alicepw");
    assertNotEquals("alicepw", stored);
    assertEquals("alicepw", new StringEncrypter("My Pass Phrase").decrypt(stored));
  }

  @Test
  public void textItCannotUndoGivesNull() {
    assertNull(new StringEncrypter("My Pass Phrase").decrypt("alicepw"));
    assertNull(new StringEncrypter("Another Phrase").decrypt(new StringEncrypter("My Pass Phrase").encrypt("alicepw")));
  }
}
