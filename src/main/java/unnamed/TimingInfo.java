/*
 * Carries an optional int64 time (field 1) and an optional nested ListItem sample (field 2) for
 * protobuf nano. Writing and sizing skip null fields, in field-number order. mergeFrom merges a
 * repeated sample record into the existing ListItem, and deepCopy clones sample so the copy is
 * independent of it.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * An optional time and an optional ListItem.
 */
public final class TimingInfo extends ExtendableMessageNano<TimingInfo> implements Cloneable {

    // optional int64 time = 1;
    public Long time = null;

    // optional ListItem sample = 2;
    public ListItem sample = null;

    public TimingInfo() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    /**
     * Recursively clones this message, its fields, and the objects
     * composing its fields into a new message.
     *
     * @return Clone of this TimingInfo
     */
    public final TimingInfo deepCopy() {
        TimingInfo newCopy = null;

        try {
            // Long is immutable and can be shared; sample is mutable and gets its own clone below.
            newCopy = (TimingInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            // Not possible; we currently implement cloneable.
            throw new AssertionError(e);
        }

        if (this.sample != null) {
            newCopy.sample = (ListItem) this.sample.clone();
        }

        return newCopy;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.time != null) {
            // Written as a varint; negative values take ten bytes.
            output.writeInt64(1, this.time.longValue());
        }
        if (this.sample != null) {
            output.writeMessage(2, this.sample);
        }

        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Adds the same fields under the same conditions as writeTo.
        int size = super.computeSerializedSize();

        if (this.time != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(1, this.time.longValue());
        }
        if (this.sample != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.sample);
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
                    // False from storeUnknownField, for an end-group tag, ends this message.
                    if (!super.storeUnknownField(input, tag)) return this;
                    break;

                // Tag 8 is field 1 with wire type 0; a later record overwrites an earlier time.
                case 8:
                    this.time = input.readInt64();
                    break;
                // Tag 18 is field 2, length-delimited.
                case 18:
                    // The ListItem is created only when absent, so a second field-2 record merges
                    // into the first instead of replacing it.
                    if (this.sample == null) {
                        this.sample = new ListItem();
                    }
                    input.readMessage(this.sample);
                    break;
            }
        }
    }

    @Override
    public final TimingInfo clone() {
        return this.deepCopy();
    }


}
