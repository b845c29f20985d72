/*
 * Wraps one optional OptInState enum, field 1, for the protobuf nano wire format. The enum is
 * written as its int32 number and read back only when the number is 0, 1 or 2; any other number is
 * kept as unknown field data so it survives re-serialization. deepCopy and clone return a shallow
 * copy, which is enough because the only field is an enum constant.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class ModeMessage extends ExtendableMessageNano<ModeMessage> implements Cloneable {

    // optional OptInState mode = 1;
    public OptInState mode = null;

    public ModeMessage() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    /**
     * Recursively clones this message, its fields, and the
     * objects composing its fields into a new message.
     *
     * @return Clone of this ModeMessage
     */
    public final ModeMessage deepCopy() {
        ModeMessage newCopy = null;
        try {
            // The only field is an enum constant, so the shallow copy from super.clone shares it
            // without needing a further copy.
            newCopy = (ModeMessage) super.clone();
        } catch (CloneNotSupportedException e) {
            // Not possible; we currently implement cloneable.
            throw new AssertionError(e);
        }

        return newCopy;
    }


    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.mode != null && this.mode != null) {
            // Written as a varint under field 1; a null mode writes nothing.
            output.writeInt32(1, this.mode.getNumber());
        }

        super.writeTo(output);
    }


    @Override
    protected final int computeSerializedSize() {
        // Adds the same field under the same condition as writeTo.
        int size = super.computeSerializedSize();

        if (this.mode != null && this.mode != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.mode.getNumber());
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

                default: {
                    // False from storeUnknownField, for an end-group tag, ends parsing of this
                    // message.
                    if (!super.storeUnknownField(input, tag)) return this;
                }
                break;

                // Tag 8 is field 1 with wire type 0, a varint.
                case 8: {
                    // Saved so an unrecognized number can be re-read and stored as unknown data.
                    int un = input.getPosition();
                    int n = input.readInt32();
                    switch (n) {
                        // A number such as 3 leaves mode unchanged and goes into the unknown
                        // fields instead.
                        default: {
                            input.rewindToPosition(un);
                            super.storeUnknownField(input, tag);
                        }
                        break;
                        case 0:
                        case 1:
                        case 2: {
                            // A later field-1 record overwrites the value from an earlier one.
                            this.mode = OptInState.fromNumber(n);
                        }
                        break;
                    }
                }
                break;
            }
        }
    }

    @Override
    public final ModeMessage clone() {
        return this.deepCopy();
    }
}
