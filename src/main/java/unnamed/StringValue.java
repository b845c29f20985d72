/*
 * Nano message with two optional fields, an int32 as field 1 and a byte array as field 2, both
 * left out of the output when null. writeTo and computeSerializedSize follow the same order and
 * null checks, so the size matches the bytes. mergeFrom reads tags until the input ends and keeps
 * unknown ones.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * A record type and optional data bytes that go with a request.
 */
public final class StringValue extends ExtendableMessageNano<StringValue> {
    // Field numbers are assigned in declaration order, because the first commit does not give them.
    public Integer type = null;

    public byte[] data = null;

    public StringValue() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        {
            final Integer localValue = this.type;
            if (localValue != null) {
                // A negative type is sign-extended to ten bytes on the wire, and computeInt32Size
                // counts it the same way.
                output.writeInt32(1, localValue);
            }
        }

        {
            final byte[] localValue = this.data;
            if (localValue != null) {
                output.writeBytes(2, localValue);
            }
        }

        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        {
            final Integer localValue = this.type;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, localValue);
            }
        }

        {
            final byte[] localValue = this.data;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, localValue);
            }
        }

        return size;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        for (; ; ) {
            // Tag 8 is field 1 as a varint, and tag 18 is field 2 as length-delimited bytes.
            final int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;

                default: {
                    // False means an end-group tag, which closes this message.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }

                case 8: {
                    this.type = input.readInt32();
                    break;
                }

                case 18: {
                    // A repeated field 2 replaces the earlier bytes rather than appending to them.
                    this.data = input.readBytes();
                    break;
                }
            }
        }
    }
}
