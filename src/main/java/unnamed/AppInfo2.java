/*
 * Encodes and decodes a three-field protobuf nano message: an int32 at field 1, a string at field
 * 2 and bytes at field 3. writeTo and computeSerializedSize check the same fields in the same
 * order and then defer to super for unknown fields and extensions; mergeFrom overwrites each field
 * as its tag arrives, so the last occurrence wins.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * An image: its type, its URL and, when sent inline, its bytes.
 */
public final class AppInfo2 extends ExtendableMessageNano<AppInfo2> {
    /**
     * Lazily created and shared; volatile so the double-checked locking in getEmptyArray publishes
     * the finished array to other threads.
     */
    private static volatile AppInfo2[] emptyArray;

    /** One shared zero-length array, the initial value of repeated AppInfo2 fields. */
    public static AppInfo2[] getEmptyArray() {
        if (emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyArray == null) {
                    emptyArray = new AppInfo2[0];
                }
            }
        }
        return emptyArray;
    }

    // Field numbers are assigned in declaration order, because the first commit does not give them.
    public Integer type = null;

    public String text = null;

    public byte[] bytes = null;

    public AppInfo2() {
        unknownFieldData = null;
        // A cachedSize of -1 marks the size as not yet computed.
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        {
            final Integer localValue = this.type;
            if (localValue != null) {
                // The boxed Integer lets null mean absent, so a type of 0 is still written; a
                // negative value is sign-extended to a ten-byte varint.
                output.writeInt32(1, localValue);
            }
        }

        {
            final String localValue = this.text;
            if (localValue != null) {
                output.writeString(2, localValue);
            }
        }

        {
            final byte[] localValue = this.bytes;
            if (localValue != null) {
                output.writeBytes(3, localValue);
            }
        }

        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        {
            final Integer localValue = this.type;
            if (localValue != null) {
                // Must mirror the writeInt32 call, including its ten bytes for negatives, or
                // enclosing length prefixes go wrong.
                size += CodedOutputByteBufferNano.computeInt32Size(1, localValue);
            }
        }

        {
            final String localValue = this.text;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeStringSize(2, localValue);
            }
        }

        {
            final byte[] localValue = this.bytes;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, localValue);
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
                    // False only for an end-group tag; other unmatched fields are stored and
                    // written back by writeTo.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }

                // Tag 8 is field 1 with wire type 0, a varint; 18 and 26 are fields 2 and 3,
                // length-delimited.
                case 8: {
                    this.type = input.readInt32();
                    break;
                }

                case 18: {
                    this.text = input.readString();
                    break;
                }

                case 26: {
                    this.bytes = input.readBytes();
                    break;
                }
            }
        }
    }
}
