/*
 * Nano protobuf message with an optional int32 kind (field 1) and an optional StringValue
 * submessage (field 2); a null field is neither sized nor written. mergeFrom adds to the existing
 * state: a repeated kind overwrites the old one, while the value submessage is created once and
 * later occurrences merge into that same object.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * The kind and value that select the collections of a collection request.
 */
public final class RequestParams extends ExtendableMessageNano<RequestParams> {
    // Field numbers are assigned in declaration order, because the first commit does not give them.
    public Integer kind = null;

    public StringValue value = null;

    public RequestParams() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        {
            final Integer localValue = this.kind;
            if (localValue != null) {
                // Example: a kind of 3 takes two bytes, tag 8 and varint 3. A negative kind is
                // sign-extended to a ten-byte varint, eleven bytes in all.
                output.writeInt32(1, localValue);
            }
        }

        {
            final StringValue localValue = this.value;
            if (localValue != null) {
                // Written as tag 18, then a length prefix, then the submessage bytes; the length
                // comes from the submessage's own size computation.
                output.writeMessage(2, localValue);
            }
        }

        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        {
            final Integer localValue = this.kind;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, localValue);
            }
        }

        {
            final StringValue localValue = this.value;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, localValue);
            }
        }

        return size;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        for (; ; ) {
            final int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;

                default: {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }

                // Tag 8 is field 1 with wire type 0, a varint.
                case 8: {
                    this.kind = input.readInt32();
                    break;
                }

                case 18: {
                    // Because an existing StringValue is reused, two field-2 entries in the input
                    // are merged, not replaced.
                    if (this.value == null) {
                        this.value = new StringValue();
                    }
                    input.readMessage(this.value);
                    break;
                }
            }
        }
    }
}
