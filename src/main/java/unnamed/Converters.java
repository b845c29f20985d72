/*
 * Base32 encoder that feeds bytes into an int bit buffer, takes five bits at a time from the top
 * of what it holds, and then pads the result.
 */
package unnamed;

/**
 * Encodes bytes as text. BASE32 is standard Base32 (RFC 4648): the letters A-Z and the digits 2-7,
 * padded with '=' to a whole number of 8-character groups.
 */
public final class Converters {
  public static final Converters BASE32 = new Converters("ABCDEFGHIJKLMNOPQRSTUVWXYZ234567");

  private final String alphabet;

  private Converters(String alphabet) {
    this.alphabet = alphabet;
  }

  /** Five bits make one character, so 20 bytes (160 bits) give exactly 32 characters. */
  public String encode(byte[] bytes) {
    // The capacity is the padded length: every 5 bytes, rounded up, make 8 characters.
    StringBuilder out = new StringBuilder((bytes.length + 4) / 5 * 8);
    int buffer = 0;
    int bits = 0;
    for (byte b : bytes) {
      buffer = (buffer << 8) | (b & 0xFF);
      bits += 8;
      while (bits >= 5) {
        out.append(alphabet.charAt((buffer >> (bits - 5)) & 0x1F));
        bits -= 5;
      }
    }
    // Example: the single byte 0xFF first gives index 31 ('7'); the three leftover bits 111
    // shifted left by two give 28 ('4'), and padding makes "74======".
    if (bits > 0) {
      out.append(alphabet.charAt((buffer << (5 - bits)) & 0x1F));
    }
    while (out.length() % 8 != 0) {
      out.append('=');
    }
    return out.toString();
  }
}
