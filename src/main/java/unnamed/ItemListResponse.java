/*
 * Nano protobuf message carrying a repeated ResultEnvelope list as field 1 and an optional
 * SharedCollection as field 2. writeTo emits each non-null item as a separate field-1 message
 * followed by the SharedCollection, and computeSerializedSize adds up the same parts. mergeFrom
 * appends parsed items to those already held.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class ItemListResponse extends ExtendableMessageNano<ItemListResponse> {

    /**
     * Starts as the shared empty array instead of null; mergeFrom replaces it with a larger array
     * rather than modifying it.
     */
    private ResultEnvelope[] items = ResultEnvelope.getEmptyArray();

    private SharedCollection pageInfo = null;

    public ItemListResponse() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        {
            final ResultEnvelope[] localValue = this.items;
            // Null items are skipped here and in computeSerializedSize, so the two stay consistent
            // for arrays with gaps.
            if (localValue != null && localValue.length > 0) {
                for (int i = 0; i < this.items.length; i++) {
                    final ResultEnvelope element = this.items[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
        }

        {
            final SharedCollection localValue = this.pageInfo;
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
            final ResultEnvelope[] localValue = this.items;
            if (localValue != null && localValue.length > 0) {
                for (int i = 0; i < this.items.length; i++) {
                    final ResultEnvelope element = this.items[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
        }

        {
            final SharedCollection localValue = this.pageInfo;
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
                    // Counts the consecutive field-1 records ahead so the array can grow once for
                    // the entire run.
                    final int length = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    final int offset = this.items == null ? 0 : this.items.length;
                    // Old items are kept in front. Example: 1 item held and a run of 2 gives copy
                    // length 3, with slots 1 and 2 filled below.
                    final ResultEnvelope[] copy = new ResultEnvelope[offset + length];
                    if (offset != 0) {
                        System.arraycopy(this.items, 0, copy, 0, offset);
                    }
                    int i = offset;
                    // Each element before the last consumes the following tag, which was already
                    // counted; the last is read after the loop so the next unrelated tag is left
                    // for the main loop.
                    while (i < copy.length - 1) {
                        copy[i] = new ResultEnvelope();
                        input.readMessage(copy[i]);
                        input.readTag();
                        i++;
                    }
                    copy[i] = new ResultEnvelope();
                    input.readMessage(copy[i]);

                    this.items = copy;
                    break;
                }

                // Tag 18 is field 2, length-delimited; repeated occurrences are merged into one
                // SharedCollection.
                case 18: {
                    if (this.pageInfo == null) {
                        this.pageInfo = new SharedCollection();
                    }
                    input.readMessage(this.pageInfo);
                    break;
                }
            }
        }
    }
}
