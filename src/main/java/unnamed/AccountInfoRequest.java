/*
 * A nano protobuf message whose only known field is the embedded header, field 1. writeTo writes
 * the header only when it is set and then the fields kept from parsing, and computeSerializedSize
 * follows the same steps. mergeFrom stops at tag 0 and merges a repeated header into the existing
 * one.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * Request for the account's terms of service state; it carries only the request header.
 */
public final class AccountInfoRequest extends ExtendableMessageNano<AccountInfoRequest> {
    // Field numbers are assigned in declaration order, because the first commit does not give them.
    public QueryResponse header = null;

    public AccountInfoRequest() {
        unknownFieldData = null;
        // A cachedSize of -1 means the size has not been computed.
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

        // Unknown fields read by mergeFrom are written after the header.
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
                    // Fields other than the header are kept as unknown fields; a false return ends
                    // the parse early.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }

                // Tag 10 is field 1, length-delimited: 1 << 3 | 2.
                case 10: {
                    if (this.header == null) {
                        this.header = new QueryResponse();
                    }
                    input.readMessage(this.header);
                    break;
                }
            }
        }
    }
}
