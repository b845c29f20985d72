/*
 * A nano protobuf message with header as field 1 and name as field 2, both optional. writeTo and
 * computeSerializedSize must cover the same fields with the same numbers, because the computed
 * size is used to allocate the output buffer before writing.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * Request for query suggestions: the request header and the query typed so far.
 */
public final class NamedRequest extends ExtendableMessageNano<NamedRequest> {
    // Field numbers are assigned in declaration order, because the first commit does not give them.
    public QueryResponse header = null;

    public String name = null;

    public NamedRequest() {
        // A value of -1 marks the size as not yet computed, so the first getSerializedSize calls
        // computeSerializedSize.
        unknownFieldData = null;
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
            final String localValue = this.name;
            if (localValue != null) {
                output.writeString(2, localValue);
            }
        }

        // Unknown fields kept from parsing are written after the known ones.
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
            final String localValue = this.name;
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
                // A tag of 0 means the end of the input.
                case 0:
                    return this;

                default: {
                    // storeUnknownField returns false on an end-group tag, which ends this
                    // message. Otherwise the field is kept for rewriting and reading goes on.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }

                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). A second header in the input is
                // merged into the existing one, not swapped in.
                case 10: {
                    if (this.header == null) {
                        this.header = new QueryResponse();
                    }
                    input.readMessage(this.header);
                    break;
                }

                // Tag 18 is field 2 with wire type 2. A later name replaces an earlier one.
                case 18: {
                    this.name = input.readString();
                    break;
                }
            }
        }
    }
}
