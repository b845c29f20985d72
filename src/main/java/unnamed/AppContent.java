/*
 * Serializes a card's content as a nano protobuf message with eleven optional fields numbered 1 to
 * 11, where null means absent. writeTo emits each non-null field in number order and then any
 * unknown fields kept from parsing. computeSerializedSize adds up the same fields, so the size
 * cached by the base class matches the bytes written. mergeFrom reads tags to the end, merging
 * into existing sub-messages and overwriting scalars and byte arrays.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * The content of one card: the app document, the card details, linked content and the
 * media record, with the layout the card asks for.
 */
public final class AppContent extends ExtendableMessageNano<AppContent> {
    private static volatile AppContent[] emptyArray;

    /** One shared zero-length array, the initial value of repeated AppContent fields. */
    public static AppContent[] getEmptyArray() {
        // Checked without the lock and again inside it, so concurrent first callers create only
        // one array; volatile makes the published array visible to other threads.
        if (emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyArray == null) {
                    emptyArray = new AppContent[0];
                }
            }
        }
        return emptyArray;
    }

    // Field numbers are assigned in declaration order, because the first commit does not give them.
    public DocumentInfo details = null;

    public ContentDetail detail = null;

    public DetailsInfo detailsInfo = null;

    public byte[] payload = null;

    public ProtoRecord record = null;

    public byte[] thumbnail = null;

    /**
     * Boxed so that null can mean not present, which writeTo skips, while an explicit 0 is still
     * written.
     */
    public Integer type = null;

    public Integer viewType = null;

    public Integer layoutType = null;

    public Integer kind = null;

    public LinkInfo subtitle = null;

    /**
     * A cached size of -1 marks the size as not yet computed, so the first size request computes
     * it.
     */
    public AppContent() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    /**
     * Each field is read into a local once and written only if non-null, in ascending field
     * number.
     */
    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        {
            final DocumentInfo localValue = this.details;
            if (localValue != null) {
                // Length-delimited: the tag is (1 << 3) | 2 = 10, followed by the sub-message's
                // size and bytes.
                output.writeMessage(1, localValue);
            }
        }

        {
            final ContentDetail localValue = this.detail;
            if (localValue != null) {
                output.writeMessage(2, localValue);
            }
        }

        {
            final DetailsInfo localValue = this.detailsInfo;
            if (localValue != null) {
                output.writeMessage(3, localValue);
            }
        }

        {
            final byte[] localValue = this.payload;
            if (localValue != null) {
                output.writeBytes(4, localValue);
            }
        }

        {
            final ProtoRecord localValue = this.record;
            if (localValue != null) {
                output.writeMessage(5, localValue);
            }
        }

        {
            final byte[] localValue = this.thumbnail;
            if (localValue != null) {
                output.writeBytes(6, localValue);
            }
        }

        {
            final Integer localValue = this.type;
            if (localValue != null) {
                // Tag (7 << 3) | 0 = 56; a negative value is sign-extended to 64 bits and takes
                // ten varint bytes.
                output.writeInt32(7, localValue);
            }
        }

        {
            final Integer localValue = this.viewType;
            if (localValue != null) {
                output.writeInt32(8, localValue);
            }
        }

        {
            final Integer localValue = this.layoutType;
            if (localValue != null) {
                output.writeInt32(9, localValue);
            }
        }

        {
            final Integer localValue = this.kind;
            if (localValue != null) {
                output.writeInt32(10, localValue);
            }
        }

        {
            final LinkInfo localValue = this.subtitle;
            if (localValue != null) {
                output.writeMessage(11, localValue);
            }
        }

        // Emits the unknown fields stored by mergeFrom; computeSerializedSize starts from the
        // superclass size, so both count them.
        super.writeTo(output);
    }

    /**
     * Mirrors writeTo check for check; if the two disagree, the length prefix an enclosing message
     * writes for this one is wrong.
     */
    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        {
            final DocumentInfo localValue = this.details;
            if (localValue != null) {
                // Counts the tag, the length varint and the body; for example, a 200-byte
                // DocumentInfo takes 1 + 2 + 200 = 203 bytes.
                size += CodedOutputByteBufferNano.computeMessageSize(1, localValue);
            }
        }

        {
            final ContentDetail localValue = this.detail;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, localValue);
            }
        }

        {
            final DetailsInfo localValue = this.detailsInfo;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, localValue);
            }
        }

        {
            final byte[] localValue = this.payload;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeBytesSize(4, localValue);
            }
        }

        {
            final ProtoRecord localValue = this.record;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(5, localValue);
            }
        }

        {
            final byte[] localValue = this.thumbnail;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeBytesSize(6, localValue);
            }
        }

        {
            final Integer localValue = this.type;
            if (localValue != null) {
                // An int32 of 5 costs 1 tag byte plus 1 value byte, 2 in all; any negative value
                // costs 1 + 10 = 11.
                size += CodedOutputByteBufferNano.computeInt32Size(7, localValue);
            }
        }

        {
            final Integer localValue = this.viewType;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(8, localValue);
            }
        }

        {
            final Integer localValue = this.layoutType;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(9, localValue);
            }
        }

        {
            final Integer localValue = this.kind;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(10, localValue);
            }
        }

        {
            final LinkInfo localValue = this.subtitle;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(11, localValue);
            }
        }

        return size;
    }

    /**
     * Each tag is (field number << 3) | wire type; values already held stay unless the input
     * carries the same field again.
     */
    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        for (; ; ) {
            final int tag = input.readTag();
            switch (tag) {
                // Tag 0 means the input ended at a message boundary.
                case 0:
                    return this;

                default: {
                    // Other tags are kept as unknown fields for writeTo to emit again; a false
                    // return, as for an end-group tag, stops parsing with what was read so far.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }

                case 10: {
                    // An existing sub-message is merged into, not replaced, so a field sent twice
                    // combines both parts.
                    if (this.details == null) {
                        this.details = new DocumentInfo();
                    }
                    input.readMessage(this.details);
                    break;
                }

                case 18: {
                    if (this.detail == null) {
                        this.detail = new ContentDetail();
                    }
                    input.readMessage(this.detail);
                    break;
                }

                case 26: {
                    if (this.detailsInfo == null) {
                        this.detailsInfo = new DetailsInfo();
                    }
                    input.readMessage(this.detailsInfo);
                    break;
                }

                case 34: {
                    this.payload = input.readBytes();
                    break;
                }

                case 42: {
                    if (this.record == null) {
                        this.record = new ProtoRecord();
                    }
                    input.readMessage(this.record);
                    break;
                }

                case 50: {
                    this.thumbnail = input.readBytes();
                    break;
                }

                case 56: {
                    // Scalars and byte arrays keep the last value read; for example, field 7 sent
                    // as 3 and then 9 leaves type at 9.
                    this.type = input.readInt32();
                    break;
                }

                case 64: {
                    this.viewType = input.readInt32();
                    break;
                }

                case 72: {
                    this.layoutType = input.readInt32();
                    break;
                }

                case 80: {
                    this.kind = input.readInt32();
                    break;
                }

                case 90: {
                    if (this.subtitle == null) {
                        this.subtitle = new LinkInfo();
                    }
                    input.readMessage(this.subtitle);
                    break;
                }
            }
        }
    }
}
