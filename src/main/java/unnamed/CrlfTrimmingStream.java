/*
 * Collects bytes like a ByteArrayOutputStream, but its toString decodes them with the owner's
 * charset after dropping one trailing carriage return.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

final class CrlfTrimmingStream extends ByteArrayOutputStream {
    private final CharsetOwner charsetOwner;

    CrlfTrimmingStream(CharsetOwner charsetOwner2, int size) {
        super(size);
        this.charsetOwner = charsetOwner2;
    }

    @Override // java.io.ByteArrayOutputStream
    public final String toString() {
        int length = this.count;
        // Only one final CR (13) is removed. For example, bytes "ab\r" decode as "ab", while
        // "ab\r\r" keeps one CR.
        if (this.count > 0 && this.buf[this.count - 1] == 13) {
            length--;
        }
        try {
            return new String(this.buf, 0, length, this.charsetOwner.charset.name());
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
