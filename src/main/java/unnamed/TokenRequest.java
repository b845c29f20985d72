/*
 * Nano protobuf message holding an optional QueryResponse as field 1 and an optional string as
 * field 2. Null fields are left out of both writeTo and computeSerializedSize, and mergeFrom reads
 * until tag 0, merging repeated field-1 records and letting a later field-2 value replace an
 * earlier one.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class TokenRequest extends ExtendableMessageNano<TokenRequest> {

    private QueryResponse header = null;

    /**
     * Null means absent; an empty string is not null and is still written as a zero-length field.
     */
    private String token = null;

    public TokenRequest() {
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
            final String localValue = this.token;
            if (localValue != null) {
                output.writeString(2, localValue);
            }
        }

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
            final String localValue = this.token;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeStringSize(2, localValue);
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
                // Tag 10 is field 1, length-delimited; the object is reused so repeated
                // occurrences merge into it.
                case 10: {
                    if (this.header == null) {
                        this.header = new QueryResponse();
                    }
                    input.readMessage(this.header);
                    break;
                }

                // Tag 18 is field 2; each occurrence overwrites the previous string.
                case 18: {
                    this.token = input.readString();
                    break;
                }
            }
        }
    }
}
