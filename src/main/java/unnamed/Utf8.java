/*
 * Computes the UTF-8 byte length of a string. It also picks one shared Utf8Processor: variant 1
 * when unsafe array and buffer access are both supported off Android, and variant 0 otherwise.
 */
package unnamed;

public abstract class Utf8 {
	public static final Utf8Processor processor = UnsafeSupport.unsafeArraySupported && UnsafeSupport.unsafeBufferSupported && !AndroidSupport.isOnAndroidDevice() ? new Utf8ProcessorImpl(1) : new Utf8ProcessorImpl(0);

	public static int encodedLength(String str) {
        int next;
        int length = str.length();
        int extraBytes = 0;
        int index = 0;
        // Leading ASCII characters count one byte each.
        while (index < length && str.charAt(index) < 128) {
            index++;
        }
        int utf8Length = length;
        while (true) {
            if (index >= length) {
                break;
            }
            char c = str.charAt(index);
            if (c < 2048) {
                // (127 - c) >>> 31 is 1 only for c above 127, adding the second byte for
                // 128..2047.
                utf8Length += (127 - c) >>> 31;
                index++;
            } else {
                int fullLength = str.length();
                while (index < fullLength) {
                    char c2 = str.charAt(index);
                    if (c2 < 2048) {
                        extraBytes += (127 - c2) >>> 31;
                        next = index;
                    } else {
                        // Characters from 2048 up add two extra bytes. A valid surrogate pair adds
                        // 2 and skips its low half, making 4 bytes in all. Example: "aé€" gives 3
                        // + 1 + 2 = 6.
                        extraBytes += 2;
                        next = index;
                        if (55296 <= c2 && c2 <= 57343) {
                            // A lone surrogate comes back from codePointAt as itself, below 65536,
                            // and throws.
                            if (Character.codePointAt(str, index) < 65536) {
						        throw new UnpairedSurrogateException(index, fullLength);
                            }
                            next = index + 1;
                        }
                    }
                    index = next + 1;
                }
                utf8Length += extraBytes;
            }
        }
        // An int overflow wraps the total below length; the error reports it with 2^32 added back.
        if (utf8Length >= length) {
            return utf8Length;
        }
        Utf8Errors.lengthOverflow(utf8Length + 4294967296L);
        return 0;
    }
}
