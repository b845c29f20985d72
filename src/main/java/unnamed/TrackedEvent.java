/*
 * Represents an event record that nests LogEvent, TimingInfo, ItemSet, Pair, a repeated KeyValue
 * list and a ModeMessage, along with two int64 values and a raw byte payload, for the protobuf
 * nano wire format. Fields are declared out of number order, but writeTo and computeSerializedSize
 * both go by field number 1 to 9 and must test the same conditions so the cached size fits the
 * bytes. mergeFrom merges nested messages into existing instances, appends to entries and
 * overwrites scalar fields. deepCopy clones each nested message and each entry.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class TrackedEvent extends ExtendableMessageNano<TrackedEvent> implements Cloneable {

    // optional int64 timestamp = 6;
    public Long timestamp = null;

    // optional int64 duration = 7;
    public Long duration = null;

    // optional Pair context = 4;
    public Pair context = null;

    // repeated KeyValue entries = 5;
    public KeyValue[] entries = KeyValue.emptyArray();

    // optional LogEvent source = 1;
    public LogEvent source = null;

    // optional bytes payload = 8;
    public byte[] payload = null;

    // optional TimingInfo timing = 2;
    public TimingInfo timing = null;

    // optional ItemSet itemSet = 3;
    public ItemSet itemSet = null;

    // optional ModeMessage status = 9;
    public ModeMessage status = null;

    /**
     * A cachedSize of -1 marks the size as not yet computed.
     */
    public TrackedEvent() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    /**
     * Recursively clones this message, its fields, and the
     * objects composing its fields into a new message.
     *
     * @return Clone of this TrackedEvent
     */
    public final TrackedEvent deepCopy() {
        TrackedEvent newCopy = null;

        try {
            // super.clone copies references; each message field is then replaced by its own clone
            // below.
            newCopy = (TrackedEvent) super.clone();
        } catch (CloneNotSupportedException e) {
            // Not possible; we currently implement cloneable.
            throw new AssertionError(e);
        }

        // Long timestamp
        // this is not a builder but is immutable

        // Long duration
        // this is not a builder but is immutable

        // message context
        if (this.context != null) {
            newCopy.context = (Pair) this.context.clone();
        }

        // repeated message entries
        if (this.entries != null && this.entries.length > 0) {
            // A new array, so appending or replacing elements in one message does not affect the
            // other; null slots stay null.
            newCopy.entries = new KeyValue[this.entries.length];

            for (int i = 0; i < this.entries.length; i++) {
                if (this.entries[i] != null) {
                    newCopy.entries[i] = (KeyValue) this.entries[i].clone();
                }
            }
        }

        // message source
        if (this.source != null) {
            newCopy.source = (LogEvent) this.source.clone();
        }

        // message timing
        if (this.timing != null) {
            newCopy.timing = (TimingInfo) this.timing.clone();
        }

        // message itemSet
        if (this.itemSet != null) {
            newCopy.itemSet = (ItemSet) this.itemSet.clone();
        }

        // message status
        if (this.status != null) {
            newCopy.status = (ModeMessage) this.status.clone();
        }
        return newCopy;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields are emitted in ascending field number, 1 to 9, regardless of declaration order.
        if (this.source != null) {
            output.writeMessage(1, this.source);
        }
        if (this.timing != null) {
            output.writeMessage(2, this.timing);
        }
        if (this.itemSet != null) {
            output.writeMessage(3, this.itemSet);
        }
        if (this.context != null) {
            output.writeMessage(4, this.context);
        }

        // Each non-null KeyValue becomes a separate field-5 record; null slots are skipped.
        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; i++) {
                KeyValue entry = this.entries[i];

                if (entry != null) {
                    output.writeMessage(5, entry);
                }
            }
        }
        if (this.timestamp != null) {
            output.writeInt64(6, this.timestamp.longValue());
        }
        if (this.duration != null) {
            output.writeInt64(7, this.duration.longValue());
        }
        if (this.payload != null) {
            // Field 8 is written as length-prefixed raw bytes.
            output.writeBytes(8, this.payload);
        }
        if (this.status != null) {
            output.writeMessage(9, this.status);
        }

        super.writeTo(output);
    }


    @Override
    protected final int computeSerializedSize() {
        // Each term mirrors the matching branch of writeTo; changing one without the other makes
        // the size disagree with the bytes written.
        int size = super.computeSerializedSize();

        if (this.source != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.source);
        }
        if (this.timing != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.timing);
        }
        if (this.itemSet != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.itemSet);
        }
        if (this.context != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, this.context);
        }
        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; i++) {
                KeyValue item = this.entries[i];

                if (item != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(5, item);
                }
            }
        }
        if (this.timestamp != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(6, this.timestamp.longValue());
        }
        if (this.duration != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(7, this.duration.longValue());
        }
        if (this.payload != null) {
            size += CodedOutputByteBufferNano.computeBytesSize(8, this.payload);
        }
        if (this.status != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(9, this.status);
        }

        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // A tag of 0 means end of input.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;

                default:
                    // Unrecognized tags are kept as unknown data; false, for an end-group tag,
                    // stops parsing this message.
                    if (!super.storeUnknownField(input, tag)) return this;
                    break;

                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); tags 18, 26, 34, 42, 66 and 74
                // follow the same rule for fields 2, 3, 4, 5, 8 and 9.
                case 10:
                    // Nested messages are created only when absent, so repeated records for the
                    // same field merge into one instance.
                    if (this.source == null) {
                        this.source = new LogEvent();
                    }
                    input.readMessage(this.source);
                    break;
                case 18:
                    if (this.timing == null) {
                        this.timing = new TimingInfo();
                    }
                    input.readMessage(this.timing);
                    break;
                case 26:
                    if (this.itemSet == null) {
                        this.itemSet = new ItemSet();
                    }
                    input.readMessage(this.itemSet);
                    break;
                case 34:
                    if (this.context == null) {
                        this.context = new Pair();
                    }
                    input.readMessage(context);
                    break;
                case 42:
                    // Counts the run of consecutive field-5 records starting at this one, without
                    // consuming them.
                    int newLengInput1 = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                    int finalArrayLength = ((this.entries == null) ? 0 : this.entries.length);
                    // Existing entries are kept and new ones appended: 1 existing and 2 incoming
                    // give an array of 3.
                    KeyValue newArray1[] = new KeyValue[(finalArrayLength + newLengInput1)];

                    if (finalArrayLength != 0) {
                        System.arraycopy(this.entries, 0, newArray1, 0, finalArrayLength);
                    }

                    // Each element but the last is followed by its own tag, which is consumed
                    // here; the last leaves the next tag for the outer loop.
                    for (; finalArrayLength < newArray1.length - 1; finalArrayLength++) {
                        newArray1[finalArrayLength] = new KeyValue();
                        input.readMessage(newArray1[finalArrayLength]);
                        input.readTag();
                    }

                    newArray1[finalArrayLength] = new KeyValue();
                    input.readMessage(newArray1[finalArrayLength]);

                    this.entries = newArray1;
                    break;
                case 48:
                    // Tags 48 and 56 are varint fields 6 and 7; a later record overwrites an
                    // earlier value.
                    this.timestamp = input.readInt64();
                    break;
                case 56:
                    this.duration = input.readInt64();
                    break;
                case 66:
                    // Tag 66 is field 8; the new array replaces any earlier payload.
                    this.payload = input.readBytes();
                    break;
                case 74:
                    if (this.status == null) {
                        this.status = new ModeMessage();
                    }
                    input.readMessage(this.status);
                    break;
            }
        }
    }

    @Override
    public final TrackedEvent clone() {
        // Covariant return type, so callers get a TrackedEvent without a cast.
        return this.deepCopy();
    }


}
