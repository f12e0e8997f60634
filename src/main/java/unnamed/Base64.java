/*
 * Decodes standard Base64 text into bytes, using lookup tables built once in the static
 * initializer. decode strips whitespace, checks that the remaining length is a multiple of four
 * and converts every group but the last at full width. It then handles the last group on its own,
 * so that one or two padding characters can shorten the output. Malformed input gives null rather
 * than an exception.
 */
package unnamed;

public final class Base64 {
	public static final char[] ENCODE_TABLE = new char[64];

	/**
	 * Indexed by character code below 128; entries outside the alphabet stay -1, which is how
	 * isBase64Char rejects them.
	 */
	public static final byte[] DECODE_TABLE = new byte[128];

	static {
		for (int i = 0; i < DECODE_TABLE.length; i++) {
			DECODE_TABLE[i] = -1;
		}

		// i only advances while ENCODE_TABLE is filled, giving index 0 to 'A' through index 63 to
		// '/'.
		int i = 0;
		for (int n = 'A', m = 'Z'; n <= m; n++) {
			DECODE_TABLE[n] = (byte) (n - 'A');
		}
		for (int n = 'a', m = 'z'; n <= m; n++) {
			DECODE_TABLE[n] = (byte) (n - 'a' + 26);
		}
		for (int n = '0', m = '9'; n <= m; n++) {
			DECODE_TABLE[n] = (byte) (n - '0' + 52);
		}

		DECODE_TABLE['+'] = (byte) 62;
		DECODE_TABLE['/'] = (byte) 63;

		for (int n = 0, m = 25; n <= m; n++) {
			ENCODE_TABLE[i++] = (char) ('A' + n);
		}
		for (int n = 0, m = 25; n <= m; n++) {
			ENCODE_TABLE[i++] = (char) ('a' + n);
		}
		for (int n = 0, m = 9; n <= m; n++) {
			ENCODE_TABLE[i++] = (char) ('0' + n);
		}
		ENCODE_TABLE[i++] = '+';
		ENCODE_TABLE[i++] = '/';
	}

	public static boolean isPadding(char c) {
		return c == '=';
	}

	public static boolean isBase64Char(char c) {
		return (c < 128 && DECODE_TABLE[c] != -1);
	}

	public static byte[] decode(String base64Str) {
		if (base64Str == null) {
			return null;
		}
		char[] chars = base64Str.toCharArray();
		// 去除空白字符
		int length = 0;
		if (chars != null) {
			for (int i = 0, max = chars.length; i < max; i++) {
				char c = chars[i];
				if (c == ' ' || c == '\r' || c == '\n' || c == '\t') {
					continue;
				} else {
					chars[length++] = chars[i];
				}
			}
		}
		if ((length % 4) != 0 ) {
			return null;
		}
		int groups = length / 4;
		if ( groups == 0) {
			return new byte[0];
		}
		// Sized for full groups; a padded last group swaps this for a shorter copy.
		byte[] bytes = new byte[groups * 3];
		int startIndex = 0, destIndex = 0;
		for (int i = 0, max = groups - 1; i < max; i ++) {
			char c1 = chars[startIndex++];
			if (isBase64Char(c1) == false) {
				return null;
			}
			char c2 = chars[startIndex++];
			if (isBase64Char(c2) == false) {
				return null;
			}
			char c3 = chars[startIndex++];
			if (isBase64Char(c3) == false) {
				return null;
			}
			char c4 = chars[startIndex++];
			if (isBase64Char(c4) == false) {
				return null;
			}

			byte b1 = DECODE_TABLE[c1];
			byte b2 = DECODE_TABLE[c2];
			byte b3 = DECODE_TABLE[c3];
			byte b4 = DECODE_TABLE[c4];

			// Four 6-bit values become three bytes: b1 with the top 2 bits of b2, then the low 4
			// bits of b2 with the top 4 of b3, then the low 2 of b3 with b4.
			bytes[destIndex++] = (byte) ((b1 << 2) | (b2 >> 4));
			bytes[destIndex++] = (byte) (((b2 & 0xf) << 4) | ((b3 >> 2) & 0xf));
			bytes[destIndex++] = (byte) ((b3 << 6) | b4);
		}

		char c1 = chars[startIndex++];
		if (isBase64Char(c1) == false) {
			return null;
		}
		char c2 = chars[startIndex++];
		if (isBase64Char(c2) == false) {
			return null;
		}

		byte b1 = DECODE_TABLE[c1];
		byte b2 = DECODE_TABLE[c2];

		char c3 = chars[startIndex++];
		char c4 = chars[startIndex++];

		if (isBase64Char(c3) && isBase64Char(c4)) {
			byte b3 = DECODE_TABLE[c3];
			byte b4 = DECODE_TABLE[c4];

			bytes[destIndex++] = (byte) ((b1 << 2) | (b2 >> 4));
			bytes[destIndex++] = (byte) (((b2 & 0xf) << 4) | ((b3 >> 2) & 0xf));
			bytes[destIndex++] = (byte) ((b3 << 6) | b4);

		} else if (isPadding(c3) && isPadding(c4)) { // == 情况
			if ((b2 & 0xf) != 0 ) { // 低4位必须为0
				return null;
			}
			byte[] tmp = new byte[ (groups - 1) * 3 + 1];
			System.arraycopy(bytes, 0, tmp, 0, (groups - 1) * 3);
			bytes = tmp;
			bytes[destIndex++] = (byte) ((b1 << 2) | (b2 >> 4));
		} else if (isPadding(c3) == false && isPadding(c4)) { // = 情况
			byte b3 = DECODE_TABLE[c3];
			if ((b3 & 0x3) != 0 ) { // 低2位必须为0
				return null;
			}
			
			byte[] tmp = new byte[ (groups - 1) * 3 + 2];
			System.arraycopy(bytes, 0, tmp, 0, (groups - 1) * 3);
			bytes = tmp;
			bytes[destIndex++] = (byte) ((b1 << 2) | (b2 >> 4));
			bytes[destIndex++] = (byte) (((b2 & 0xf) << 4) | ((b3 >> 2) & 0xf));
		} else {
			return null;
		}

		return bytes;
	}
}
