/*
 * Nano message with one optional string, field 1. writeTo skips a null string,
 * computeSerializedSize counts the same bytes, and mergeFrom reads tags until the input ends,
 * keeping unknown ones. getEmptyArray hands out one shared zero-length array for message fields
 * that repeat this type.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * One query suggested by the server for the text typed so far.
 */
public final class SuggestionItem extends ExtendableMessageNano<SuggestionItem> {
    private static volatile SuggestionItem[] emptyArray;

    /**
     * Creates the array lazily with double-checked locking under the shared nano lock. Because the
     * field is volatile, a thread that reads it non-null can skip the lock and still sees the
     * finished array.
     */
    public static SuggestionItem[] getEmptyArray() {
        if (emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyArray == null) {
                    emptyArray = new SuggestionItem[0];
                }
            }
        }
        return emptyArray;
    }

    // Field numbers are assigned in declaration order, because the first commit does not give them.
    public String query = null;

    public SuggestionItem() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        {
            final String localValue = this.query;
            if (localValue != null) {
                output.writeString(1, localValue);
            }
        }

        // Unknown fields saved by mergeFrom follow the known one in the output.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        {
            final String localValue = this.query;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeStringSize(1, localValue);
            }
        }

        return size;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        for (; ; ) {
            // Tag 10 is field 1 with wire type 2, and tag 0 means no input is left.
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
                    // If field 1 appears more than once, the last value wins.
                    this.query = input.readString();
                    break;
                }
            }
        }
    }
}
