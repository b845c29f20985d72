/*
 * Nano protobuf message with an optional QueryResponse as field 1 and a repeated string list as
 * field 2. writeTo writes each non-null string as its own field-2 record, and
 * computeSerializedSize counts only those same strings. mergeFrom appends incoming strings to any
 * already held, growing the array once per run of consecutive records.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class StringListRequest extends ExtendableMessageNano<StringListRequest> {

    private QueryResponse context = null;

    /**
     * Starts as the shared empty array; mergeFrom replaces the reference with a new array rather
     * than filling this one.
     */
    private String[] values = WireFormatNano.EMPTY_STRING_ARRAY;

    public StringListRequest() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        {
            final QueryResponse localValue = this.context;
            if (localValue != null) {
                output.writeMessage(1, localValue);
            }
        }

        {
            final String[] localValue = this.values;
            if (localValue != null && localValue.length > 0) {
                for (int i = 0; i < this.values.length; i++) {
                    final String element = this.values[i];
                    // Null strings are skipped; computeSerializedSize skips them too, so the sizes
                    // match.
                    if (element != null) {
                        output.writeString(2, element);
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
            final QueryResponse localValue = this.context;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, localValue);
            }
        }

        {
            final String[] localValue = this.values;
            if (localValue != null && localValue.length > 0) {
                int dataSize = 0;
                int counter = 0;
                for (int i = 0; i < this.values.length; i++) {
                    final String element = this.values[i];
                    if (element != null) {
                        counter++;
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                // One tag byte per non-null string, since tag 18 fits in one byte. Example: {"ab",
                // null, ""} gives data 3 + 1 = 4 (each string carries a length byte) plus 2 tag
                // bytes, 6 in all.
                size += 1 * counter;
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
                    if (this.context == null) {
                        this.context = new QueryResponse();
                    }
                    input.readMessage(this.context);
                    break;
                }

                case 18: {
                    // Counts the consecutive field-2 records ahead so the array is resized once
                    // for the whole run.
                    final int length = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    final int offset = this.values == null ? 0 : this.values.length;
                    // Held strings come first. Example: 2 held and a run of 2 gives copy length 4,
                    // with slots 2 and 3 filled below.
                    final String[] copy = new String[offset + length];
                    if (offset != 0) {
                        System.arraycopy(this.values, 0, copy, 0, offset);
                    }
                    int i = offset;
                    // Each string before the last also consumes the next, already counted tag; the
                    // last is read after the loop, leaving the following tag for the main loop.
                    while (i < copy.length - 1) {
                        copy[i] = input.readString();
                        input.readTag();
                        i++;
                    }
                    copy[i] = input.readString();

                    this.values = copy;
                    break;
                }
            }
        }
    }
}
