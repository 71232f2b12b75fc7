/*
 * Builds the standard Base64 alphabet and its reverse lookup table once, when the class is loaded.
 */
package app.encoding;

public abstract class Base64 {
  public static final char[] encodeTable = new char[64];
  public static final byte[] decodeTable;

  static {
    int next = 0;
    // Codes 65–90, 97–122 and 48–57 are A–Z, a–z and 0–9, which fill indexes 0 to 61.
    for (int c = 65; c <= 90; c++) {
      encodeTable[next] = (char) c;
      next++;
    }
    for (int c = 97; c <= 122; c++) {
      encodeTable[next] = (char) c;
      next++;
    }
    for (int c = 48; c <= 57; c++) {
      encodeTable[next] = (char) c;
      next++;
    }
    encodeTable[next] = '+';
    encodeTable[next + 1] = '/';
    decodeTable = new byte[128];
    int index = 0;
    while (true) {
      byte[] table = decodeTable;
      if (index >= table.length) {
        break;
      }
      // Every code outside the alphabet maps to -1, so a decoder can tell those characters apart
      // from valid ones.
      table[index] = -1;
      index++;
    }
    // Example: 'A' (65) maps to 0, and '/' (47) maps to 63.
    for (int value = 0; value < 64; value++) {
      decodeTable[encodeTable[value]] = (byte) value;
    }
  }
}
