/*
 * Encodes and decodes a protobuf nano message whose eleven fields map to wire field numbers 1 to
 * 11. writeTo emits each non-null field in field-number order, then hands stored unknown fields
 * and extensions to super. computeSerializedSize walks the same fields with the same null checks,
 * so the two must change together or an enclosing message's length prefix will disagree with the
 * bytes emitted. mergeFrom reads tags until the input ends, overwriting scalar fields, appending
 * to items and merging into existing nested messages.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * A collection of cards: its id, title, description, icon and branding image, the token of
 * its next page and, for a search section, its show-more link.
 */
public final class AppInfo extends ExtendableMessageNano<AppInfo> {
    /**
     * Created on first use and then shared; volatile so the double-checked locking in
     * getEmptyArray publishes a fully built array to other threads.
     */
    private static volatile AppInfo[] emptyArray;

    /** One shared zero-length array, the initial value of repeated AppInfo fields. */
    public static AppInfo[] getEmptyArray() {
        // The unlocked check skips the lock once the array exists; the second check inside the
        // lock stops two racing threads from each creating one.
        if (emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyArray == null) {
                    emptyArray = new AppInfo[0];
                }
            }
        }
        return emptyArray;
    }

    // Field numbers are assigned in declaration order, because the first commit does not give them.
    public String id = null;

    public String title = null;

    public String description = null;

    public AppContent[] items = AppContent.getEmptyArray();

    public String iconUrl = null;

    public byte[] iconBytes = null;

    public AppInfo2 branding = null;

    public byte[] logData = null;

    public byte[] nextPageToken = null;

    public String source = null;

    public ContentDetail showMore = null;

    public AppInfo() {
        // A cachedSize of -1 marks the serialized size as not yet computed.
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        {
            // Only null is skipped, so an empty string is still written as field 1 with a zero
            // length.
            final String localValue = this.id;
            if (localValue != null) {
                output.writeString(1, localValue);
            }
        }

        {
            final String localValue = this.title;
            if (localValue != null) {
                output.writeString(2, localValue);
            }
        }

        {
            final String localValue = this.description;
            if (localValue != null) {
                output.writeString(3, localValue);
            }
        }

        {
            final AppContent[] localValue = this.items;
            // Each non-null element becomes its own field-4 record; null elements are dropped, and
            // a null or empty array writes nothing.
            if (localValue != null && localValue.length > 0) {
                for (int i = 0; i < localValue.length; i++) {
                    final AppContent element = localValue[i];
                    if (element != null) {
                        output.writeMessage(4, element);
                    }
                }
            }
        }

        {
            final String localValue = this.iconUrl;
            if (localValue != null) {
                output.writeString(5, localValue);
            }
        }

        {
            final byte[] localValue = this.iconBytes;
            if (localValue != null) {
                output.writeBytes(6, localValue);
            }
        }

        {
            final AppInfo2 localValue = this.branding;
            if (localValue != null) {
                output.writeMessage(7, localValue);
            }
        }

        {
            final byte[] localValue = this.logData;
            if (localValue != null) {
                output.writeBytes(8, localValue);
            }
        }

        {
            final byte[] localValue = this.nextPageToken;
            if (localValue != null) {
                output.writeBytes(9, localValue);
            }
        }

        {
            final String localValue = this.source;
            if (localValue != null) {
                output.writeString(10, localValue);
            }
        }

        {
            final ContentDetail localValue = this.showMore;
            if (localValue != null) {
                output.writeMessage(11, localValue);
            }
        }

        // Unknown fields kept by mergeFrom and any extensions follow the known ones, so bytes this
        // class does not model survive a read and rewrite.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the size of the unknown fields and extensions so the total covers everything
        // writeTo emits.
        int size = super.computeSerializedSize();
        {
            final String localValue = this.id;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeStringSize(1, localValue);
            }
        }

        {
            final String localValue = this.title;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeStringSize(2, localValue);
            }
        }

        {
            final String localValue = this.description;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeStringSize(3, localValue);
            }
        }

        {
            final AppContent[] localValue = this.items;
            if (localValue != null && localValue.length > 0) {
                for (int i = 0; i < localValue.length; i++) {
                    final AppContent element = localValue[i];
                    if (element != null) {
                        // Counts the tag, length varint and body of each element; skipping the
                        // same nulls as writeTo keeps the total exact.
                        size += CodedOutputByteBufferNano.computeMessageSize(4, element);
                    }
                }
            }
        }

        {
            final String localValue = this.iconUrl;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeStringSize(5, localValue);
            }
        }

        {
            final byte[] localValue = this.iconBytes;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeBytesSize(6, localValue);
            }
        }

        {
            final AppInfo2 localValue = this.branding;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(7, localValue);
            }
        }

        {
            final byte[] localValue = this.logData;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeBytesSize(8, localValue);
            }
        }

        {
            final byte[] localValue = this.nextPageToken;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeBytesSize(9, localValue);
            }
        }

        {
            final String localValue = this.source;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeStringSize(10, localValue);
            }
        }

        {
            final ContentDetail localValue = this.showMore;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(11, localValue);
            }
        }

        return size;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        for (; ; ) {
            // readTag returns 0 at the end of the input, which ends the loop through case 0.
            final int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;

                default: {
                    // storeUnknownField returns false for an end-group tag, which ends this
                    // message; any other unmatched field is kept for writeTo to reproduce.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }

                // A tag is the field number times 8 plus the wire type: 10 is field 1 with type 2,
                // length-delimited. A repeated field 1 overwrites, so the last value wins.
                case 10: {
                    this.id = input.readString();
                    break;
                }

                case 18: {
                    this.title = input.readString();
                    break;
                }

                case 26: {
                    this.description = input.readString();
                    break;
                }

                case 34: {
                    // Counts how many field-4 records follow back to back, starting with the one
                    // whose tag was just read, without consuming them. Example: two items already
                    // held and three records in a row give offset 2, length 3 and a new array of
                    // five.
                    final int length = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    final int offset = this.items == null ? 0 : this.items.length;
                    final AppContent[] copy = new AppContent[offset + length];
                    if (offset != 0) {
                        System.arraycopy(this.items, 0, copy, 0, offset);
                    }
                    int i = offset;
                    // Every element but the last is followed by the next field-4 tag, which
                    // readTag consumes here; in the example i runs over 2 and 3, and slot 4 is
                    // read after the loop without reading a tag, leaving the next tag for the
                    // outer loop.
                    while (i < copy.length - 1) {
                        copy[i] = new AppContent();
                        input.readMessage(copy[i]);
                        input.readTag();
                        i++;
                    }
                    copy[i] = new AppContent();
                    input.readMessage(copy[i]);
                    this.items = copy;
                    break;
                }

                case 42: {
                    this.iconUrl = input.readString();
                    break;
                }

                case 50: {
                    this.iconBytes = input.readBytes();
                    break;
                }

                case 58: {
                    // A second field-7 record merges into the existing branding instead of
                    // replacing it, following protobuf's merge rule for nested messages.
                    if (this.branding == null) {
                        this.branding = new AppInfo2();
                    }
                    input.readMessage(this.branding);
                    break;
                }

                case 66: {
                    // Bytes fields are replaced wholesale; later records do not concatenate with
                    // earlier ones.
                    this.logData = input.readBytes();
                    break;
                }

                case 74: {
                    this.nextPageToken = input.readBytes();
                    break;
                }

                case 82: {
                    this.source = input.readString();
                    break;
                }

                case 90: {
                    if (this.showMore == null) {
                        this.showMore = new ContentDetail();
                    }
                    input.readMessage(this.showMore);
                    break;
                }
            }
        }
    }
}
