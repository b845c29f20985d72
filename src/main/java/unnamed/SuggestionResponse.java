/*
 * Nano message holding the repeated SuggestionItem field 1 as an array, which starts as the shared
 * empty array. writeTo and computeSerializedSize walk the array the same way and skip null
 * elements, so size and output agree. mergeFrom appends each run of field-1 entries it reads to
 * the existing array instead of replacing it.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * Response to a suggestion query (a NamedRequest carrying the typed text): the suggested queries.
 */
public final class SuggestionResponse extends ExtendableMessageNano<SuggestionResponse> {
    // Field numbers are assigned in declaration order, because the first commit does not give them.
    public SuggestionItem[] items = SuggestionItem.getEmptyArray();

    public SuggestionResponse() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        {
            final SuggestionItem[] localValue = this.items;
            // A null or empty array writes nothing, and each element is written as its own
            // length-delimited field 1 entry.
            if (localValue != null && localValue.length > 0) {
                for (int i = 0; i < localValue.length; i++) {
                    final SuggestionItem element = localValue[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
        }

        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        {
            final SuggestionItem[] localValue = this.items;
            if (localValue != null && localValue.length > 0) {
                for (int i = 0; i < localValue.length; i++) {
                    final SuggestionItem element = localValue[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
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
                    // Counts how many field-1 tags follow in a row, this one included, then
                    // rewinds the input. Trace: 2 existing items and a run of 3 give a copy of 5,
                    // with the old items at 0 to 1 and the new ones at 2 to 4.
                    final int length = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    final int offset = this.items == null ? 0 : this.items.length;
                    final SuggestionItem[] copy = new SuggestionItem[offset + length];
                    if (offset != 0) {
                        System.arraycopy(this.items, 0, copy, 0, offset);
                    }
                    int i = offset;
                    // Each message but the last is followed by reading its next tag, which the
                    // count showed is another field-1 tag. The last is read without it, so the
                    // outer loop reads the tag that follows.
                    while (i < copy.length - 1) {
                        copy[i] = new SuggestionItem();
                        input.readMessage(copy[i]);
                        input.readTag();
                        i++;
                    }
                    copy[i] = new SuggestionItem();
                    input.readMessage(copy[i]);
                    // Merging twice accumulates items, and nothing is deduplicated.
                    this.items = copy;
                    break;
                }
            }
        }
    }
}
