/*
 * Serializes a QueryResponse header, a list of int ids, a string key and a StringValue as protobuf
 * nano. writeTo sends the ids unpacked, one tag per value, and computeSerializedSize counts them
 * the same way. mergeFrom accepts both the unpacked form (tag 16) and the packed form (tag 18),
 * and either one is appended to the ids already held. Message fields that appear again in the
 * input are merged into the existing object rather than replaced.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * Request for a record of a collection: the record ids, the collection key and the
 * record type and data.
 */
public final class CollectionRecord extends ExtendableMessageNano<CollectionRecord> {
    // Field numbers are assigned in declaration order, because the first commit does not give them.
    public QueryResponse header = null;

    /**
     * Starts as the library's empty array and is never null from this class. Parsing replaces it
     * with a new array and never grows it in place.
     */
    public int[] ids = WireFormatNano.EMPTY_INT_ARRAY;

    public String key = null;

    public StringValue params = null;

    public CollectionRecord() {
        unknownFieldData = null;
        // -1 means the serialized size is not cached yet.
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

        {
            final int[] localValue = this.ids;
            if (localValue != null && localValue.length > 0) {
                for (int i = 0; i < localValue.length; i++) {
                    // Each id gets its own field-2 tag. A negative id takes ten bytes as an int32
                    // varint.
                    output.writeInt32(2, localValue[i]);
                }
            }
        }

        {
            final String localValue = this.key;
            if (localValue != null) {
                output.writeString(3, localValue);
            }
        }

        {
            final StringValue localValue = this.params;
            if (localValue != null) {
                output.writeMessage(4, localValue);
            }
        }

        // Unknown fields kept while parsing follow the known ones.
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

        {
            final int[] localValue = this.ids;
            if (localValue != null && localValue.length > 0) {
                // Sizes the unpacked form that writeTo uses: varint bytes plus one tag per id.
                // Example: ids {1, 300} give 1 + 2 data bytes and 2 one-byte tags, 5 in all.
                int dataSize = 0;
                for (int i = 0; i < localValue.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(localValue[i]);
                }
                size += dataSize;
                size += CodedOutputByteBufferNano.computeTagSize(2) * localValue.length;
            }
        }

        {
            final String localValue = this.key;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeStringSize(3, localValue);
            }
        }

        {
            final StringValue localValue = this.params;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, localValue);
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

                case 10: {
                    // Reuses an existing header, so a repeated field 1 merges into it.
                    if (this.header == null) {
                        this.header = new QueryResponse();
                    }
                    input.readMessage(this.header);
                    break;
                }

                case 16: {
                    // Counts the run of consecutive tag-16 values ahead. The loop reads the tag
                    // between values but not after the last, which leaves the next field for the
                    // outer readTag.
                    final int length = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    final int offset = this.ids == null ? 0 : this.ids.length;
                    // With 2 ids held and a run of 3, copy has 5 slots, and the new values fill
                    // indexes 2 to 4.
                    final int[] copy = new int[offset + length];
                    if (offset != 0) {
                        System.arraycopy(this.ids, 0, copy, 0, offset);
                    }
                    int i = offset;
                    while (i < copy.length - 1) {
                        copy[i] = input.readInt32();
                        input.readTag();
                        i++;
                    }
                    copy[i] = input.readInt32();
                    this.ids = copy;
                    break;
                }

                // The packed form: a byte length, then the varints.
                case 18: {
                    // Confines reading to the packed bytes; limit keeps the old bound so popLimit
                    // can restore it.
                    final int limit = input.pushLimit(input.readRawVarint32());
                    final int start = input.getPosition();
                    int count = 0;
                    // The first pass only counts the varints so the array can be sized exactly.
                    // Rewinding to start then lets the second pass store them.
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        count++;
                    }
                    input.rewindToPosition(start);
                    final int offset = this.ids == null ? 0 : this.ids.length;
                    final int[] copy = new int[offset + count];
                    if (offset != 0) {
                        System.arraycopy(this.ids, 0, copy, 0, offset);
                    }
                    int i = offset;
                    while (i < copy.length) {
                        copy[i] = input.readInt32();
                        i++;
                    }
                    this.ids = copy;
                    // Restores the outer bound after the values are read. Without it, readTag
                    // would hit the packed limit, return 0 and end parsing early.
                    input.popLimit(limit);
                    break;
                }

                case 26: {
                    this.key = input.readString();
                    break;
                }

                case 34: {
                    // Reused like header, so a repeated field 4 merges into it.
                    if (this.params == null) {
                        this.params = new StringValue();
                    }
                    input.readMessage(this.params);
                    break;
                }
            }
        }
    }
}
