/*
 * Holds an optional label string (field 1) and an optional nested SettingMessage (field 2) in
 * protobuf nano form. writeTo and computeSerializedSize include only non-null fields, in
 * field-number order, and must stay in step. mergeFrom reads until tag 0, and deepCopy clones
 * details so the copy does not share the nested message.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * An optional label and an optional SettingMessage.
 */
public final class LabeledMessage extends ExtendableMessageNano<LabeledMessage> implements Cloneable {

    // optional string label = 1;
    public String label = null;

    // optional SettingMessage details = 2;
    public SettingMessage details = null;

    public LabeledMessage() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    /**
     * Recursively clones this message, its fields, and the
     * objects composing its fields into a new message.
     *
     * @return Clone of this LabeledMessage
     */
    public final LabeledMessage deepCopy() {
        LabeledMessage newCopy = null;

        try {
            // super.clone copies references; the string can be shared, but details is mutable and
            // is cloned below.
            newCopy = (LabeledMessage) super.clone();
        } catch (CloneNotSupportedException e) {
            // Not possible; we currently implement cloneable.
            throw new AssertionError(e);
        }

        // string label
        // this is not a builder but is immutable

        // message details
        if (this.details != null) {
            newCopy.details = (SettingMessage) this.details.clone();
        }

        return newCopy;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.label != null) {
            output.writeString(1, this.label);
        }
        if (this.details != null) {
            // Written length-delimited, so the nested message's own size is computed as part of
            // writing it.
            output.writeMessage(2, this.details);
        }

        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Adds the same fields under the same conditions as writeTo; a mismatch would make the
        // size disagree with the bytes.
        int size = super.computeSerializedSize();

        if (this.label != null) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.label);
        }
        if (this.details != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.details);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {

        int tag;
        while(true){
            tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;

                default:
                    // Unrecognized tags are kept as unknown data; false, for an end-group tag,
                    // stops parsing.
                    if (!super.storeUnknownField(input, tag)) return this;
                    break;

                case 10:
                    // Tag 10 is field 1, length-delimited; the last value read wins.
                    this.label = input.readString();
                    break;
                case 18:
                    // A second field-2 record merges into the existing details instead of
                    // replacing it, following protobuf merge rules for singular message fields.
                    if (this.details == null) {
                        this.details = new SettingMessage();
                    }
                    input.readMessage(this.details);
                    break;
            }
        }

    }

    @Override
    public final LabeledMessage clone() {
        return this.deepCopy();
    }
}
