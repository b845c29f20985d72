/*
 * A nano protobuf message with an optional int32 status as field 1 and repeated AppInfo sections
 * as field 2. Sizing and writing skip a null status and null array slots, so the wire form holds
 * only the entries that are present. mergeFrom adds newly read sections after the ones already
 * held instead of replacing them, so merging twice joins the two lists.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * The guide part of a collections response: its sections.
 */
public final class GuideCollections extends ExtendableMessageNano<GuideCollections> {
    // Field numbers are assigned in declaration order, because the first commit does not give them.
    public Integer status = null;

    /**
     * A caller may set this to null; writeTo and computeSerializedSize treat null the same as an
     * empty array.
     */
    public AppInfo[] sections = AppInfo.getEmptyArray();

    public GuideCollections() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    /** The status as a StatusCode, or null when it is unset or not a known code. */
    public final StatusCode getStatus() {
        return this.status == null ? null : StatusCode.forNumber(this.status);
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        {
            final Integer localValue = this.status;
            if (localValue != null) {
                output.writeInt32(1, localValue);
            }
        }

        {
            final AppInfo[] localValue = this.sections;
            // An empty array writes nothing; each element is written as its own field-2 record.
            if (localValue != null && localValue.length > 0) {
                for (int i = 0; i < localValue.length; i++) {
                    final AppInfo element = localValue[i];
                    // Null slots are skipped, so an array read back can be shorter than the one
                    // written.
                    if (element != null) {
                        output.writeMessage(2, element);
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
            final Integer localValue = this.status;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, localValue);
            }
        }

        {
            final AppInfo[] localValue = this.sections;
            if (localValue != null && localValue.length > 0) {
                for (int i = 0; i < localValue.length; i++) {
                    final AppInfo element = localValue[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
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

                case 8: {
                    this.status = input.readInt32();
                    break;
                }

                case 18: {
                    // Counts the field-2 records that follow back to back, starting with the one
                    // whose tag was just read, and rewinds the input afterwards.
                    final int length = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    // Sections already held are kept and the new ones go after them; 2 held plus 3
                    // read gives an array of 5.
                    final int offset = this.sections == null ? 0 : this.sections.length;
                    final AppInfo[] copy = new AppInfo[offset + length];
                    if (offset != 0) {
                        System.arraycopy(this.sections, 0, copy, 0, offset);
                    }
                    int i = offset;
                    // Every element but the last is followed by a readTag that consumes the next
                    // field-2 tag already counted. The last element skips that step, so the next
                    // readTag at the top of the loop sees the following field.
                    while (i < copy.length - 1) {
                        copy[i] = new AppInfo();
                        input.readMessage(copy[i]);
                        input.readTag();
                        i++;
                    }
                    copy[i] = new AppInfo();
                    input.readMessage(copy[i]);
                    this.sections = copy;
                    break;
                }
            }
        }
    }
}
