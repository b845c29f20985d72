/*
 * Reads and writes a nano protobuf message whose only declared field is field 1, the cookie bytes.
 * Any other field read is kept as unknown data by the base class and written back after the
 * cookie.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * An opaque cookie the server returns, logged with the events of the response.
 */
public final class SharedCollection extends ExtendableMessageNano<SharedCollection> {
    // Field numbers are assigned in declaration order, because the first commit does not give them.
    public byte[] cookie = null;

    public SharedCollection() {
        unknownFieldData = null;
        // -1 marks the serialized size as not yet computed.
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        {
            final byte[] localValue = this.cookie;
            // A null cookie is left off the wire entirely, while an empty array is still written
            // as a zero-length field.
            if (localValue != null) {
                output.writeBytes(1, localValue);
            }
        }

        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        {
            final byte[] localValue = this.cookie;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, localValue);
            }
        }

        return size;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        for (; ; ) {
            final int tag = input.readTag();
            switch (tag) {
                // readTag returns 0 at the end of input, which ends the merge.
                case 0:
                    return this;

                default: {
                    // storeUnknownField returns false on an end-group tag, which also stops
                    // reading this message.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }

                // Tag 10 is field 1 with wire type 2, length-delimited: (1 << 3) | 2 = 10.
                case 10: {
                    this.cookie = input.readBytes();
                    break;
                }
            }
        }
    }
}
