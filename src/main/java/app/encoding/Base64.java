package app.encoding;

/**
 * Base64 tables: indexes 0-25 are A-Z, 26-51 a-z, 52-61 0-9, 62 '+', 63 '/'.
 */
public abstract class Base64 {
  public static final char[] encodeTable = new char[64];
  public static final byte[] decodeTable;

  static {
    int i = 0;
    for (int i2 = 65; i2 <= 90; i2++) {
      encodeTable[i] = (char) i2;
      i++;
    }
    for (int i3 = 97; i3 <= 122; i3++) {
      encodeTable[i] = (char) i3;
      i++;
    }
    for (int i4 = 48; i4 <= 57; i4++) {
      encodeTable[i] = (char) i4;
      i++;
    }
    encodeTable[i] = '+';
    encodeTable[i + 1] = '/';
    // Covers all 128 ASCII codes; characters outside the alphabet map to -1, for example '=' gives
    // -1 and 'a' gives 26.
    decodeTable = new byte[128];
    int i5 = 0;
    while (true) {
      byte[] bArr = decodeTable;
      if (i5 >= bArr.length) {
        break;
      }
      bArr[i5] = -1;
      i5++;
    }
    for (int i6 = 0; i6 < 64; i6++) {
      decodeTable[encodeTable[i6]] = (byte) i6;
    }
  }
}
