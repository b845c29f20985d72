/*
 * Serializes and parses the protobuf nano message of a device: an optional int32 deviceId (field
 * 1), an optional StringValue submessage recordParams (field 2) and two repeated int32 lists,
 * types (3) and features (4). writeTo and computeSerializedSize walk the fields in the same order
 * with the same null and empty checks, so the size the base caches matches the bytes written.
 * mergeFrom reads tag by tag until the end of input and appends to the arrays rather than
 * replacing them. It accepts each list either as one element per tag or packed. Tags it does not
 * know are kept as unknown data and written back after the known fields.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * The device part of a collection request: the device, the record and the accepted
 * types and features.
 */
public final class DeviceSpec extends ExtendableMessageNano<DeviceSpec> {
    // Field numbers are assigned in declaration order, because the first commit does not give them.
    public Integer deviceId = null;

    /**
     * Null means absent; mergeFrom creates it on first need and merges later occurrences into that
     * same instance.
     */
    public StringValue recordParams = null;

    /**
     * Starts as the shared empty array, not null; mergeFrom never writes into it but replaces it
     * with a longer copy.
     */
    public int[] types = WireFormatNano.EMPTY_INT_ARRAY;

    public int[] features = WireFormatNano.EMPTY_INT_ARRAY;

    public DeviceSpec() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        {
            final Integer localValue = this.deviceId;
            if (localValue != null) {
                output.writeInt32(1, localValue);
            }
        }

        {
            final StringValue localValue = this.recordParams;
            if (localValue != null) {
                output.writeMessage(2, localValue);
            }
        }

        {
            final int[] localValue = this.types;
            // Each element gets its own tag, which is the unpacked form; a null or empty array
            // writes nothing.
            if (localValue != null && localValue.length > 0) {
                for (int i = 0; i < localValue.length; i++) {
                    output.writeInt32(3, localValue[i]);
                }
            }
        }

        {
            final int[] localValue = this.features;
            if (localValue != null && localValue.length > 0) {
                for (int i = 0; i < localValue.length; i++) {
                    output.writeInt32(4, localValue[i]);
                }
            }
        }

        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        {
            final Integer localValue = this.deviceId;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, localValue);
            }
        }

        {
            final StringValue localValue = this.recordParams;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, localValue);
            }
        }

        {
            final int[] localValue = this.types;
            if (localValue != null && localValue.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < localValue.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(localValue[i]);
                }
                size += dataSize;
                // The tag size is counted once per element to match the unpacked writing in
                // writeTo. For example, three values from 0 to 127 under field 3 take 3 data bytes
                // plus three one-byte tags, 6 bytes in all.
                size += CodedOutputByteBufferNano.computeTagSize(3) * localValue.length;
            }
        }

        {
            final int[] localValue = this.features;
            if (localValue != null && localValue.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < localValue.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(localValue[i]);
                }
                size += dataSize;
                size += CodedOutputByteBufferNano.computeTagSize(4) * localValue.length;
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

                // 8 is field 1 as a varint: (1 << 3) | 0.
                case 8: {
                    this.deviceId = input.readInt32();
                    break;
                }

                // 18 is field 2, length-delimited; a repeated occurrence merges into the existing
                // submessage instead of replacing it.
                case 18: {
                    if (this.recordParams == null) {
                        this.recordParams = new StringValue();
                    }
                    input.readMessage(this.recordParams);
                    break;
                }

                case 24: {
                    // Counts how many consecutive entries carry this tag, then puts the input back
                    // at the first value, so the array can be sized once.
                    final int length = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                    final int offset = this.types == null ? 0 : this.types.length;
                    final int[] copy = new int[offset + length];
                    if (offset != 0) {
                        System.arraycopy(this.types, 0, copy, 0, offset);
                    }
                    int i = offset;
                    // The loop reads every value but the last and, after each, reads the next tag,
                    // which the count showed is 24 again. The last value is read after the loop,
                    // so no tag past the run is consumed and the outer readTag gets it. For
                    // example, with offset 2 and length 3, indexes 2 and 3 are read in the loop
                    // and index 4 after it.
                    while (i < copy.length - 1) {
                        copy[i] = input.readInt32();
                        input.readTag();
                        i++;
                    }
                    copy[i] = input.readInt32();
                    this.types = copy;
                    break;
                }

                // The packed form: a byte length, then the varints.
                case 26: {
                    // pushLimit bounds reads to the packed bytes and returns the outer limit,
                    // which popLimit restores at the end.
                    final int limit = input.pushLimit(input.readRawVarint32());
                    final int start = input.getPosition();
                    int count = 0;
                    // A first pass only counts the varints, because their number is not stored;
                    // the input is then rewound to read them into an array of exactly that size.
                    // For example, a 3-byte payload holding 1 and 150 has two varints, one of 1
                    // byte and one of 2 bytes, so count is 2.
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        count++;
                    }
                    input.rewindToPosition(start);
                    // Values read earlier, from an unpacked or packed run, stay in front of the
                    // new ones.
                    final int offset = this.types == null ? 0 : this.types.length;
                    final int[] copy = new int[offset + count];
                    if (offset != 0) {
                        System.arraycopy(this.types, 0, copy, 0, offset);
                    }
                    int i = offset;
                    while (i < copy.length) {
                        copy[i] = input.readInt32();
                        i++;
                    }
                    this.types = copy;
                    // The outer bound comes back only after the whole payload has been consumed.
                    input.popLimit(limit);
                    break;
                }

                case 32: {
                    // Same as tag 24, but for features: field 4 unpacked, 32 = (4 << 3) | 0.
                    final int length = WireFormatNano.getRepeatedFieldArrayLength(input, 32);
                    final int offset = this.features == null ? 0 : this.features.length;
                    final int[] copy = new int[offset + length];
                    if (offset != 0) {
                        System.arraycopy(this.features, 0, copy, 0, offset);
                    }
                    int i = offset;
                    while (i < copy.length - 1) {
                        copy[i] = input.readInt32();
                        input.readTag();
                        i++;
                    }
                    copy[i] = input.readInt32();
                    this.features = copy;
                    break;
                }

                // The packed form: a byte length, then the varints.
                case 34: {
                    // 34 = (4 << 3) | 2: the packed features, read in two passes like tag 26.
                    final int limit = input.pushLimit(input.readRawVarint32());
                    final int start = input.getPosition();
                    int count = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        count++;
                    }
                    input.rewindToPosition(start);
                    final int offset = this.features == null ? 0 : this.features.length;
                    final int[] copy = new int[offset + count];
                    if (offset != 0) {
                        System.arraycopy(this.features, 0, copy, 0, offset);
                    }
                    int i = offset;
                    while (i < copy.length) {
                        copy[i] = input.readInt32();
                        i++;
                    }
                    this.features = copy;
                    input.popLimit(limit);
                    break;
                }
            }
        }
    }
}
