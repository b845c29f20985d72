/*
 * A nano protobuf message with three optional fields, each left null when it is absent. writeTo
 * and computeSerializedSize must skip the same null fields and use the same field numbers, so that
 * the computed size matches the bytes written. mergeFrom reads the matching tags back. It keeps
 * unknown fields through the extendable base, and those are written again after the known fields.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * A section of a document: its id, title and label.
 */
public final class LinkInfo extends ExtendableMessageNano<LinkInfo> {
    /**
     * This is volatile so that the double-checked lock in getEmptyArray publishes the fully built
     * array to other threads.
     */
    private static volatile LinkInfo[] emptyArray;

    /** One shared zero-length array, the initial value of repeated LinkInfo fields. */
    public static LinkInfo[] getEmptyArray() {
        if (emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyArray == null) {
                    emptyArray = new LinkInfo[0];
                }
            }
        }
        return emptyArray;
    }

    // Field numbers are assigned in declaration order, because the first commit does not give them.
    public Long id = null;

    public String title = null;

    public String label = null;

    public LinkInfo() {
        // Null means that no unknown fields have been kept yet.
        unknownFieldData = null;
        // -1 marks the size as not yet computed, so the first getSerializedSize call runs
        // computeSerializedSize and caches the result.
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        {
            final Long localValue = this.id;
            if (localValue != null) {
                // Null fields are not written at all, so a null field and a field that was never
                // sent read back the same way.
                output.writeInt64(1, localValue);
            }
        }

        {
            final String localValue = this.title;
            if (localValue != null) {
                output.writeString(2, localValue);
            }
        }

        {
            final String localValue = this.label;
            if (localValue != null) {
                output.writeString(3, localValue);
            }
        }

        // Unknown fields kept by mergeFrom are written after the three known fields.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // The count starts from the size of the unknown fields, so the total covers everything
        // that writeTo emits.
        int size = super.computeSerializedSize();
        {
            final Long localValue = this.id;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, localValue);
            }
        }

        {
            final String localValue = this.title;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeStringSize(2, localValue);
            }
        }

        {
            final String localValue = this.label;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeStringSize(3, localValue);
            }
        }

        return size;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        for (; ; ) {
            // Each tag is the field number shifted left by three, plus the wire type. 8 is field 1
            // as a varint, and 18 and 26 are fields 2 and 3 as length-delimited data. 0 means the
            // input has ended.
            final int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;

                default: {
                    // Unknown tags are kept so they can be written again. A false return, as for
                    // an end-group tag, ends this message.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }

                case 8: {
                    // A field that appears more than once is overwritten each time, so the last
                    // value in the input wins.
                    this.id = input.readInt64();
                    break;
                }

                case 18: {
                    this.title = input.readString();
                    break;
                }

                case 26: {
                    this.label = input.readString();
                    break;
                }
            }
        }
    }
}
