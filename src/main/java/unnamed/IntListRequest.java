/*
 * Nano protobuf message with an optional QueryResponse as field 1 and a repeated int32 list as
 * field 2. writeTo emits the list unpacked, one tagged varint per value, and computeSerializedSize
 * follows that same layout. mergeFrom accepts both the unpacked form (tag 16) and the packed form
 * (tag 18), appending new values after any already held.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class IntListRequest extends ExtendableMessageNano<IntListRequest> {

    public QueryResponse header = null;

    /**
     * Starts as the shared empty array; parsing replaces the reference with a new array and never
     * writes into this one.
     */
    public int[] codes = WireFormatNano.EMPTY_INT_ARRAY;

    public IntListRequest() {
        unknownFieldData = null;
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
            final int[] localValue = this.codes;
            if (localValue != null && localValue.length > 0) {
                for (int i = 0; i < this.codes.length; i++) {
                    final int element = this.codes[i];
                    // Each value gets its own field-2 varint tag, so the list goes out unpacked
                    // even though packed input is accepted.
                    output.writeInt32(2, element);
                }
            }
        }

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
            final int[] localValue = this.codes;
            if (localValue != null && localValue.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.codes.length; i++) {
                    final int element = this.codes[i];
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(element);
                }
                size += dataSize;
                // Adds one tag byte per element, since tag 16 fits in a single varint byte.
                // Example: codes {1, 300} give data bytes 1 + 2 = 3 plus 2 tag bytes, 5 in all; a
                // negative value takes ten data bytes.
                size += 1 * this.codes.length;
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
                    if (this.header == null) {
                        this.header = new QueryResponse();
                    }
                    input.readMessage(this.header);
                    break;
                }

                // Tag 18 is the packed form of field 2: a byte length followed by the values as
                // back-to-back varints.
                case 18: {
                    final int length = input.readInt32();
                    // pushLimit bounds reads to the packed payload so getBytesUntilLimit reaches 0
                    // at its end; popLimit below restores the outer limit.
                    final int limit = input.pushLimit(length);
                    final int start = input.getPosition();
                    // Compute the number of elements in this packed field.
                    int count = 0;
                    // This first pass only counts the values so that the array can be sized
                    // exactly before the second pass.
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        count++;
                    }
                    // An empty packed payload leaves codes unchanged.
                    if (count != 0) {
                        // Reset the buffer position to the beginning of the packed field.
                        input.rewindToPosition(start);
                        int offset = this.codes == null ? 0 : this.codes.length;
                        // Example: holding {7} and receiving three packed values gives a copy of
                        // length 4, with the new values in slots 1 to 3.
                        final int[] copy = new int[offset + count];
                        if (offset != 0) {
                            System.arraycopy(this.codes, 0, copy, 0, offset);
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            copy[offset] = input.readInt32();
                            offset++;
                        }

                        this.codes = copy;
                    }
                    // Runs even when count is 0; otherwise later reads would stay bounded by this
                    // field's length.
                    input.popLimit(limit);
                    break;
                }

                case 16: {
                    // Tag 16 is the unpacked form; this counts the run of consecutive tag-16
                    // records so the whole run is read in one pass.
                    final int length = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    final int[] copy = new int[length];
                    int i = 0;
                    int count = 0;
                    while (i < length) {
                        // The first value's tag was already read by the main loop, so only later
                        // values consume a tag first; the tag after the run is left for the main
                        // loop.
                        if (i != 0) {
                            input.readTag();
                        }
                        copy[count] = input.readInt32();
                        count++;
                        i++;
                    }

                    if (count != 0) {
                        int[] fields = this.codes;
                        int offset = fields == null ? 0 : fields.length;
                        // With nothing held and the whole run read, the new array is used as is,
                        // without another copy.
                        if (offset == 0 && count == copy.length) {
                            this.codes = copy;
                            break;
                        }
                        // Otherwise the held values come first and the new ones are appended after
                        // them.
                        final int[] merged = new int[offset + count];
                        if (offset != 0) {
                            System.arraycopy(this.codes, 0, merged, 0, offset);
                        }
                        System.arraycopy(copy, 0, merged, offset, count);
                        this.codes = merged;
                    }
                    break;
                }
            }
        }
    }
}
