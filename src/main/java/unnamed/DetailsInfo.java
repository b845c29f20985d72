/*
 * Serializes and parses a protobuf nano message holding one optional string, url, as field 1.
 * writeTo and computeSerializedSize both skip a null url, so the size and the written bytes agree.
 * mergeFrom fills url from tag 10 and hands every other tag to the extendable base, which keeps it
 * as unknown field data that writeTo writes back out after url.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * Linked content of a card: its URL.
 */
public final class DetailsInfo extends ExtendableMessageNano<DetailsInfo> {
    // Field numbers are assigned in declaration order, because the first commit does not give them.
    public String url = null;

    public DetailsInfo() {
        unknownFieldData = null;
        // -1 marks the serialized size as not yet computed, so it is worked out on first use.
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        {
            final String localValue = this.url;
            if (localValue != null) {
                output.writeString(1, localValue);
            }
        }

        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        {
            final String localValue = this.url;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeStringSize(1, localValue);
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
                    // A false return ends parsing of this message and keeps what was read so far.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }

                // 10 is field 1 with wire type 2, length-delimited: (1 << 3) | 2.
                case 10: {
                    this.url = input.readString();
                    break;
                }
            }
        }
    }
}
