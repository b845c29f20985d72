/*
 * Nano protobuf message for one content card, with seven optional fields that are each left out of
 * the wire form while null. writeTo emits the set fields in number order and then the unknown
 * fields through the superclass. computeSerializedSize adds up the same fields. mergeFrom reads
 * tags until the end of the input and keeps the tags it does not know. writeTo and
 * computeSerializedSize must list the same fields with the same numbers and types, or the reported
 * size and the written bytes will differ.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * Details of a card: its custom title, deep link, flags, store URL, the version it
 * requires, a thumbnail and a tag.
 */
public final class ContentDetail extends ExtendableMessageNano<ContentDetail> {
    // Field numbers are assigned in declaration order, because the first commit does not give them.
    public String title = null;

    public String link = null;

    /**
     * Boxed Integer, so null means absent rather than zero; a flags value of 0 that is set is
     * still written.
     */
    public Integer flags = null;

    public String playUrl = null;

    public Integer requiredVersionCode = null;

    /**
     * Written as length-delimited field 6; an empty array is still written, unlike null.
     */
    public byte[] thumbnail = null;

    public String tag = null;

    /**
     * cachedSize -1 marks the size as not yet computed, and a null unknownFieldData means no
     * unknown field has been read.
     */
    public ContentDetail() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        {
            final String localValue = this.title;
            if (localValue != null) {
                output.writeString(1, localValue);
            }
        }

        {
            final String localValue = this.link;
            if (localValue != null) {
                output.writeString(2, localValue);
            }
        }

        {
            final Integer localValue = this.flags;
            if (localValue != null) {
                output.writeInt32(3, localValue);
            }
        }

        {
            final String localValue = this.playUrl;
            if (localValue != null) {
                output.writeString(4, localValue);
            }
        }

        {
            final Integer localValue = this.requiredVersionCode;
            if (localValue != null) {
                output.writeInt32(5, localValue);
            }
        }

        {
            final byte[] localValue = this.thumbnail;
            if (localValue != null) {
                output.writeBytes(6, localValue);
            }
        }

        {
            final String localValue = this.tag;
            if (localValue != null) {
                output.writeString(7, localValue);
            }
        }

        // Fields kept by storeUnknownField are written after the declared ones.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the superclass size, which covers what super.writeTo adds after the declared
        // fields.
        int size = super.computeSerializedSize();
        {
            final String localValue = this.title;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeStringSize(1, localValue);
            }
        }

        {
            final String localValue = this.link;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeStringSize(2, localValue);
            }
        }

        {
            final Integer localValue = this.flags;
            if (localValue != null) {
                // A negative int32 counts as ten bytes, since it is sign-extended to a 64-bit
                // varint.
                size += CodedOutputByteBufferNano.computeInt32Size(3, localValue);
            }
        }

        {
            final String localValue = this.playUrl;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeStringSize(4, localValue);
            }
        }

        {
            final Integer localValue = this.requiredVersionCode;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, localValue);
            }
        }

        {
            final byte[] localValue = this.thumbnail;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeBytesSize(6, localValue);
            }
        }

        {
            final String localValue = this.tag;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeStringSize(7, localValue);
            }
        }

        return size;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        for (; ; ) {
            // Each tag is the field number shifted left by three, ORed with the wire type: title
            // is (1 << 3) | 2 = 10 for a length-delimited string, and flags is (3 << 3) | 0 = 24
            // for a varint.
            final int tag = input.readTag();
            switch (tag) {
                // readTag returns 0 at the end of the input, which ends the merge.
                case 0:
                    return this;

                default: {
                    // storeUnknownField returns false for an end-group tag, so the merge stops
                    // there; any other unknown field is stored and the loop goes on.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }

                case 10: {
                    // A field repeated in the input is overwritten, so its last value wins;
                    // mergeFrom never clears fields that the input lacks.
                    this.title = input.readString();
                    break;
                }

                case 18: {
                    this.link = input.readString();
                    break;
                }

                case 24: {
                    this.flags = input.readInt32();
                    break;
                }

                case 34: {
                    this.playUrl = input.readString();
                    break;
                }

                case 40: {
                    this.requiredVersionCode = input.readInt32();
                    break;
                }

                case 50: {
                    this.thumbnail = input.readBytes();
                    break;
                }

                case 58: {
                    this.tag = input.readString();
                    break;
                }
            }
        }
    }
}
