/*
 * Holds two optional strings and an optional int32, and converts them to and from the protobuf
 * wire format. Each field is written only when non-null, in field-number order, and
 * computeSerializedSize mirrors writeTo field by field so the cached size matches what is written.
 * mergeFrom fills the fields from tags 10, 18 and 24 until the input ends, and a later value for
 * the same field replaces an earlier one; any other tag is kept and written back after the known
 * fields.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * Test settings sent in a request context: device codename, country and user type.
 */
public final class ExtraData extends ExtendableMessageNano<ExtraData> {
    // Field numbers are assigned in declaration order, because the first commit does not give them.
    public String deviceCode = null;

    public String country = null;

    public Integer userType = null;

    /**
     * A cachedSize of -1 marks the size as not yet computed.
     */
    public ExtraData() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        {
            final String localValue = this.deviceCode;
            if (localValue != null) {
                output.writeString(1, localValue);
            }
        }

        {
            final String localValue = this.country;
            if (localValue != null) {
                output.writeString(2, localValue);
            }
        }

        {
            final Integer localValue = this.userType;
            if (localValue != null) {
                output.writeInt32(3, localValue);
            }
        }

        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        {
            final String localValue = this.deviceCode;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeStringSize(1, localValue);
            }
        }

        {
            final String localValue = this.country;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeStringSize(2, localValue);
            }
        }

        {
            final Integer localValue = this.userType;
            if (localValue != null) {
                // userType 1 takes 2 bytes, one for tag 24 and one for the varint; a negative
                // userType is sign-extended to a 10-byte varint.
                size += CodedOutputByteBufferNano.computeInt32Size(3, localValue);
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

                // Tags 10 and 18 are fields 1 and 2 with length-delimited wire type, so a field
                // sent with a different wire type arrives under another tag and is kept as
                // unknown.
                case 10: {
                    this.deviceCode = input.readString();
                    break;
                }

                case 18: {
                    this.country = input.readString();
                    break;
                }

                // Tag 24 is field 3 with varint wire type (3 << 3 | 0).
                case 24: {
                    this.userType = input.readInt32();
                    break;
                }
            }
        }
    }
}
