/*
 * A nano protobuf message with three optional fields: an int32 type as field 1 and two strings as
 * fields 2 and 3. writeTo and computeSerializedSize walk the fields in the same order and skip
 * nulls, so an unset field adds no bytes. mergeFrom reads tags until the input ends, and hands
 * unknown tags to the base class, which keeps them so writeTo emits them again.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * The location type of a document and its icon and background image URLs.
 */
public final class GeoLocation extends ExtendableMessageNano<GeoLocation> {
    // Field numbers are assigned in declaration order, because the first commit does not give them.
    public Integer type = null;

    public String iconUrl = null;

    public String backgroundUrl = null;

    public GeoLocation() {
        unknownFieldData = null;
        // -1 marks the serialized size as not yet computed.
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        {
            final Integer localValue = this.type;
            if (localValue != null) {
                // Field 1 is written as a varint, so a negative type takes ten bytes on the wire.
                output.writeInt32(1, localValue);
            }
        }

        {
            final String localValue = this.iconUrl;
            if (localValue != null) {
                output.writeString(2, localValue);
            }
        }

        {
            final String localValue = this.backgroundUrl;
            if (localValue != null) {
                output.writeString(3, localValue);
            }
        }

        // Unknown fields kept by mergeFrom are written last, after the known fields.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the base class size, which counts the unknown fields kept from parsing.
        int size = super.computeSerializedSize();
        {
            final Integer localValue = this.type;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, localValue);
            }
        }

        {
            final String localValue = this.iconUrl;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeStringSize(2, localValue);
            }
        }

        {
            final String localValue = this.backgroundUrl;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeStringSize(3, localValue);
            }
        }

        return size;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        for (; ; ) {
            // A tag is the field number times 8 plus the wire type: 8 is field 1 as a varint, 18
            // is field 2 and 26 is field 3, both length-delimited.
            final int tag = input.readTag();
            switch (tag) {
                // Tag 0 means the input has ended.
                case 0:
                    return this;

                default: {
                    // storeUnknownField returns false on an end-group tag, which ends this
                    // message.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }

                case 8: {
                    // If the same field appears again, the later read overwrites it, so the last
                    // value wins.
                    this.type = input.readInt32();
                    break;
                }

                case 18: {
                    this.iconUrl = input.readString();
                    break;
                }

                case 26: {
                    this.backgroundUrl = input.readString();
                    break;
                }
            }
        }
    }
}
