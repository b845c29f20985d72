/*
 * Holds an optional NotificationDropReason enum (field 1), label string (field 2) and priority
 * int32 (field 3) in protobuf nano form. A null boxed value marks each field as absent, and
 * writeTo and computeSerializedSize skip absent fields alike. mergeFrom accepts enum numbers 0 to
 * 6 and stores any other number as unknown data. deepCopy relies on all three fields being
 * immutable values.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class SettingMessage extends ExtendableMessageNano<SettingMessage> implements Cloneable {

    // optional NotificationDropReason kind = 1;
    public NotificationDropReason kind = null;

    // optional string label = 2;
    public String label = null;

    // optional int32 priority = 3;
    public Integer priority = null;

    /**
     * A cachedSize of -1 marks the size as not yet computed.
     */
    public SettingMessage() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    /**
     * Recursively clones this message, its fields, and the
     * objects composing its fields into a new message.
     *
     * @return Clone of this SettingMessage
     */
    public final SettingMessage deepCopy() {
        SettingMessage newCopy = null;

        try {
            // Enum constant, String and Integer are all immutable, so sharing them with the copy
            // is enough.
            newCopy = (SettingMessage) super.clone();
        } catch (CloneNotSupportedException e) {
            // Not possible; we currently implement cloneable.
            throw new AssertionError(e);
        }

        // string label
        // this is not a builder but is immutable

        return newCopy;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.kind != null && this.kind != null) {
            output.writeInt32(1, this.kind.getNumber());
        }
        if (this.label != null) {
            output.writeString(2, this.label);
        }
        if (this.priority != null) {
            // Written as a varint; a negative priority takes ten bytes on the wire, because
            // protobuf sign-extends negative int32 values to 64 bits.
            output.writeInt32(3, this.priority.intValue());
        }

        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Adds each field under the same condition as writeTo, in the same order.
        int size = super.computeSerializedSize();

        if (this.kind != null && this.kind != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.kind.getNumber());
        }
        if (this.label != null) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.label);
        }
        if (this.priority != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.priority.intValue());
        }

        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;

                default:
                    // Unrecognized tags are kept; false, for an end-group tag, ends parsing.
                    if (!super.storeUnknownField(input, tag)) return this;
                    break;

                // Tag 8 is field 1 with wire type 0, a varint.
                case 8: {
                    // The position is saved so an out-of-range number can be rewound and kept as
                    // an unknown field.
                    int un = input.getPosition();
                    int n = input.readInt32();
                    switch (n) {
                        // A number such as 7 leaves kind as it was and is stored raw with the
                        // unknown fields.
                        default: {
                            input.rewindToPosition(un);
                            super.storeUnknownField(input, tag);
                        }
                        break;
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6: {
                            this.kind = NotificationDropReason.fromNumber(n);
                        }
                        break;
                    }
                }
                break;
                // Tag 18 is field 2, a length-delimited string.
                case 18:
                    this.label = input.readString();
                    break;
                // Tag 24 is field 3 as a varint; the int is autoboxed into the Integer field, and
                // a later record overwrites an earlier one.
                case 24:
                    this.priority = input.readInt32();
                    break;
            }
        }
    }

    @Override
    public final SettingMessage clone() {
        return this.deepCopy();
    }
}
