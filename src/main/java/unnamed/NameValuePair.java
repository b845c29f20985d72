/*
 * Holds a protobuf nano message with two optional strings, name at field 1 and value at field 2,
 * each tracked by a presence bit in bitField. The constructor runs clear to reach the empty state,
 * and mergeFrom sets a string and its bit for each tag it reads. writeTo and computeSerializedSize
 * emit only strings whose bit is set. emptyArray hands out one shared zero-length array.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class NameValuePair extends ExtendableMessageNano<NameValuePair> {

    /**
     * volatile, so a thread that sees a non-null array in emptyArray also sees it fully built
     * without taking the lock.
     */
    private static volatile NameValuePair[] emptyArrayCache;

    public int bitField;
    public String name;
    public String value;

    public static NameValuePair[] emptyArray() {
        // Lazily created shared empty array, guarded by the common lock.
        if (emptyArrayCache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                // Checked again under the lock, so two threads that both pass the first check
                // still create only one array.
                if (emptyArrayCache == null) {
                    emptyArrayCache = new NameValuePair[0];
                }
            }
        }
        return emptyArrayCache;
    }

    public NameValuePair() {
        this.clear();
    }

    /**
     * Strings become empty rather than null, which equals and hashCode rely on because they call
     * methods on both strings without null checks. Returns this for chaining.
     */
    public final NameValuePair clear() {
        this.bitField = 0;
        this.name = "";
        this.value = "";
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NameValuePair)) {
            return false;
        }
        NameValuePair other = (NameValuePair) o;

        // Presence must match as well as content: a pair whose name is unset and one whose name is
        // set to the empty string are not equal.
        if ((this.bitField & 1) != (other.bitField & 1)) {
            return false;
        }
        if (!this.name.equals(other.name)) {
            return false;
        }
        if ((this.bitField & 2) != (other.bitField & 2)) {
            return false;
        }
        if (!this.value.equals(other.value)) {
            return false;
        }

        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            return this.unknownFieldData.equals(other.unknownFieldData);
        }

        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
    }

    @Override
    public final int hashCode() {
        // Presence bits are not hashed, which is consistent with equals because objects it calls
        // equal still hash the same.
        int h = this.getClass().getName().hashCode() + 527;
        h = h * 31 + this.name.hashCode();
        h = h * 31 + this.value.hashCode();
        h = h * 31 + (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()
                ? this.unknownFieldData.hashCode() : 0);
        return h;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {

        // An empty string with bit 1 set is still written, as the tag plus a zero length. Without
        // the bit, the name is omitted even when it is non-empty.
        if ((this.bitField & 1) != 0) {
            output.writeString(1, this.name);
        }

        if ((this.bitField & 2) != 0) {
            output.writeString(2, this.value);
        }

        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();

        if ((this.bitField & 1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
        }

        if ((this.bitField & 2) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.value);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }

            // Tag 10 is field 1 and tag 18 is field 2, both length-delimited (field<<3|2). A
            // repeated tag overwrites the earlier string.
            if (tag == 10) {
                this.name = input.readString();
                this.bitField |= 1;
            } else if (tag == 18) {
                this.value = input.readString();
                this.bitField |= 2;
            } else if (!super.storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
