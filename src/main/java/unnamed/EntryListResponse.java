/*
 * Nano protobuf message carrying a repeated PreferenceUpdate list as field 1 and an optional
 * SharedCollection as field 2. writeTo emits each non-null entry as its own field-1 message and
 * then the SharedCollection, and computeSerializedSize sums the same parts. mergeFrom appends
 * incoming entries to the existing array instead of replacing it.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class EntryListResponse extends ExtendableMessageNano<EntryListResponse> {

    /**
     * Starts as the shared empty array rather than null, so callers can read its length without a
     * null check.
     */
    public PreferenceUpdate[] entries = PreferenceUpdate.getEmptyArray();

    private SharedCollection cursor = null;

    public EntryListResponse() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        {
            final PreferenceUpdate[] localValue = this.entries;
            // Null elements are skipped, so an array with gaps still serializes;
            // computeSerializedSize skips them the same way to keep the two in agreement.
            if (localValue != null && localValue.length > 0) {
                for (int i = 0; i < this.entries.length; i++) {
                    final PreferenceUpdate element = this.entries[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
        }

        {
            final SharedCollection localValue = this.cursor;
            if (localValue != null) {
                output.writeMessage(2, localValue);
            }
        }

        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        {
            final PreferenceUpdate[] localValue = this.entries;
            if (localValue != null && localValue.length > 0) {
                for (int i = 0; i < this.entries.length; i++) {
                    final PreferenceUpdate element = this.entries[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
        }

        {
            final SharedCollection localValue = this.cursor;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, localValue);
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
                    // Counts how many field-1 records follow back to back, so the array is resized
                    // once for the whole run rather than once per element.
                    final int length = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    final int offset = this.entries == null ? 0 : this.entries.length;
                    // The new array keeps the old entries first. Example: with 2 entries held and
                    // a run of 3, copy has length 5 and slots 2 to 4 are filled below.
                    final PreferenceUpdate[] copy = new PreferenceUpdate[offset + length];
                    if (offset != 0) {
                        System.arraycopy(this.entries, 0, copy, 0, offset);
                    }
                    int i = offset;
                    // Each element except the last is followed by readTag to consume the next
                    // record's tag, which was already counted; the last element is read outside
                    // the loop so the tag after the run is left for the main loop's readTag.
                    while (i < copy.length - 1) {
                        copy[i] = new PreferenceUpdate();
                        input.readMessage(copy[i]);
                        input.readTag();
                        i++;
                    }
                    copy[i] = new PreferenceUpdate();
                    input.readMessage(copy[i]);

                    this.entries = copy;
                    break;
                }

                // Tag 18 is field 2, length-delimited; repeated occurrences merge into one
                // SharedCollection.
                case 18: {
                    if (this.cursor == null) {
                        this.cursor = new SharedCollection();
                    }
                    input.readMessage(this.cursor);
                    break;
                }
            }
        }
    }
}
