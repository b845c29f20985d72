/*
 * Nano protobuf message holding an optional nested QueryResponse as field 1 and an optional int32
 * as field 2. writeTo and computeSerializedSize visit the same fields in the same order and skip
 * any null field, so their byte counts agree. mergeFrom reads tags until the end of input and
 * fills the fields.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class CountRequest extends ExtendableMessageNano<CountRequest> {

    public QueryResponse header = null;

    /**
     * Boxed so that null can mean unset, distinct from zero; a value of zero is still written once
     * set.
     */
    public Integer count = null;

    public CountRequest() {
        unknownFieldData = null;
        // A value of -1 marks the serialized size as not yet computed.
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        {
            final QueryResponse localValue = this.header;
            if (localValue != null) {
                output.writeMessage(1, localValue);
            }
        }

        {
            final Integer localValue = this.count;
            if (localValue != null) {
                output.writeInt32(2, localValue);
            }
        }

        // Writes any retained unknown fields after the known fields.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        {
            final QueryResponse localValue = this.header;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, localValue);
            }
        }

        {
            final Integer localValue = this.count;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, localValue);
            }
        }

        return size;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        for (; ; ) {
            final int tag = input.readTag();
            switch (tag) {
                // Tag 0 means the input is exhausted, so parsing stops here.
                case 0:
                    return this;

                default: {
                    // Unrecognized tags are stored as unknown fields; when storeUnknownField
                    // returns false, parsing ends and the message is returned as filled so far.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 10 is field 1 with the length-delimited wire type, (1 << 3) | 2; a repeated
                // occurrence merges into the existing object rather than replacing it.
                case 10: {
                    if (this.header == null) {
                        this.header = new QueryResponse();
                    }
                    input.readMessage(this.header);
                    break;
                }

                // Tag 16 is field 2 as a varint, (2 << 3) | 0; a later occurrence overwrites the
                // earlier value.
                case 16: {
                    this.count = input.readInt32();
                    break;
                }
            }
        }
    }
}
