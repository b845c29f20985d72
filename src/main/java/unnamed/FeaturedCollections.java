/*
 * Holds one optional int32 status and converts it to and from the protobuf wire format. writeTo
 * emits the status only when it is set and then the unknown fields, and computeSerializedSize
 * counts the same bytes so the two stay equal. mergeFrom reads the status from tag 8, keeps any
 * other tag as unknown and stops when the input ends.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * The featured part of a collections response.
 */
public final class FeaturedCollections extends ExtendableMessageNano<FeaturedCollections> {
    // Field numbers are assigned in declaration order, because the first commit does not give them.
    public Integer status = null;

    public FeaturedCollections() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    /** The status as a StatusCode, or null when it is unset or not a known code. */
    public final StatusCode getStatus() {
        return this.status == null ? null : StatusCode.forNumber(this.status);
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        {
            final Integer localValue = this.status;
            if (localValue != null) {
                output.writeInt32(1, localValue);
            }
        }

        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        {
            final Integer localValue = this.status;
            if (localValue != null) {
                // Status 3 takes 2 bytes, one for tag 8 and one for the value; a negative status
                // takes 11, because an int32 is sign-extended to ten varint bytes.
                size += CodedOutputByteBufferNano.computeInt32Size(1, localValue);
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

                // Tag 8 is field 1 with varint wire type; the last status read wins.
                case 8: {
                    this.status = input.readInt32();
                    break;
                }
            }
        }
    }
}
