/*
 * Encodes a nano protobuf message with two repeated AppInfo fields, sections (field 1) and records
 * (field 3), and one SharedCollection (field 2). writeTo and computeSerializedSize visit the
 * fields in the same order and skip null arrays and null elements, so nulls inside an array are
 * lost on a round trip. mergeFrom appends each run of repeated elements to the existing array,
 * growing it once per run. Repeated tracking fields are merged into one object.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * Response to a CollectionRecord: result sections, further records and a tracking cookie.
 */
public final class RecordResult extends ExtendableMessageNano<RecordResult> {
    // Field numbers are assigned in declaration order, because the first commit does not give them.
    public AppInfo[] sections = AppInfo.getEmptyArray();

    public SharedCollection tracking = null;

    public AppInfo[] records = AppInfo.getEmptyArray();

    /**
     * cachedSize of -1 marks the serialized size as not yet computed. A null unknownFieldData
     * means no unknown fields have been kept.
     */
    public RecordResult() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        {
            final AppInfo[] localValue = this.sections;
            // Each element is written as its own length-delimited field 1 entry. An empty array
            // writes nothing, the same as a null one.
            if (localValue != null && localValue.length > 0) {
                for (int i = 0; i < localValue.length; i++) {
                    final AppInfo element = localValue[i];
                    // Null elements are skipped here and in computeSerializedSize, which keeps the
                    // written bytes and the computed size in step.
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
        }

        {
            final SharedCollection localValue = this.tracking;
            if (localValue != null) {
                output.writeMessage(2, localValue);
            }
        }

        {
            final AppInfo[] localValue = this.records;
            if (localValue != null && localValue.length > 0) {
                for (int i = 0; i < localValue.length; i++) {
                    final AppInfo element = localValue[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
        }

        // Unknown fields kept by mergeFrom come last.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        {
            final AppInfo[] localValue = this.sections;
            if (localValue != null && localValue.length > 0) {
                for (int i = 0; i < localValue.length; i++) {
                    final AppInfo element = localValue[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
        }

        {
            final SharedCollection localValue = this.tracking;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, localValue);
            }
        }

        {
            final AppInfo[] localValue = this.records;
            if (localValue != null && localValue.length > 0) {
                for (int i = 0; i < localValue.length; i++) {
                    final AppInfo element = localValue[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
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
                    // An end-group tag makes storeUnknownField return false, which stops parsing
                    // this message.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }

                case 10: {
                    // getRepeatedFieldArrayLength counts how many consecutive tag-10 fields start
                    // at this point, including the current one, without consuming them. length is
                    // therefore at least 1, and the array grows once for the whole run.
                    final int length = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    // Parsing appends: elements from an earlier run, or elements set by the
                    // caller, stay at the front.
                    final int offset = this.sections == null ? 0 : this.sections.length;
                    final AppInfo[] copy = new AppInfo[offset + length];
                    if (offset != 0) {
                        System.arraycopy(this.sections, 0, copy, 0, offset);
                    }
                    int i = offset;
                    // Example: an empty array and a run of three tag-10 fields give length 3 and a
                    // copy of size 3. The loop reads elements 0 and 1, each followed by readTag to
                    // step past the next tag 10. Element 2 is read after the loop without reading
                    // a tag, so the tag after the run is left for the outer loop.
                    while (i < copy.length - 1) {
                        copy[i] = new AppInfo();
                        input.readMessage(copy[i]);
                        // The returned tag is not checked. The count taken above means it is
                        // another tag 10.
                        input.readTag();
                        i++;
                    }
                    copy[i] = new AppInfo();
                    input.readMessage(copy[i]);
                    this.sections = copy;
                    break;
                }

                // Tag 18 is field 2. It merges into the existing tracking object rather than
                // replacing it.
                case 18: {
                    if (this.tracking == null) {
                        this.tracking = new SharedCollection();
                    }
                    input.readMessage(this.tracking);
                    break;
                }

                case 26: {
                    // Same append logic as for sections, applied to tag 26 (field 3), so earlier
                    // records stay in front.
                    final int length = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    final int offset = this.records == null ? 0 : this.records.length;
                    final AppInfo[] copy = new AppInfo[offset + length];
                    if (offset != 0) {
                        System.arraycopy(this.records, 0, copy, 0, offset);
                    }
                    int i = offset;
                    while (i < copy.length - 1) {
                        copy[i] = new AppInfo();
                        input.readMessage(copy[i]);
                        input.readTag();
                        i++;
                    }
                    copy[i] = new AppInfo();
                    // The last element of the run is read without reading the next tag, leaving
                    // that tag for the outer loop's readTag.
                    input.readMessage(copy[i]);
                    this.records = copy;
                    break;
                }
            }
        }
    }
}
