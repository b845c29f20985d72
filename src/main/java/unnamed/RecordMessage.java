/*
 * Nano protobuf message with two fields. Field 1 is a HeapDumpMetric payload carried as
 * length-delimited bytes, and field 2 is an int32 enum mode guarded by bit 0 of bitField0.
 * mergeFrom reads tags until input ends, and writeTo and computeSerializedSize apply the same
 * presence checks. equals and hashCode cover both fields plus any preserved unknown field data.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class RecordMessage extends ExtendableMessageNano<RecordMessage>{

    /**
     * Bit 0 records that mode was explicitly set. Only mergeFrom sets it here, and without it mode
     * is neither written nor counted.
     */
    private int bitField0;

    private HeapDumpMetric payload = null;

    /**
     * Starts at the UNKNOWN number, or at null when that constant is null.
     */
    private Integer mode = EnumValues.UNKNOWN == null ? null : Integer.valueOf(EnumValues.UNKNOWN.getNumber());

    public RecordMessage() {
        unknownFieldData = null;
        // cachedSize -1 marks the size as not yet computed.
        cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RecordMessage)) {
            return false;
        }
        RecordMessage recordMessage = (RecordMessage) obj;
        if (this.payload == null) {
            if (recordMessage.payload != null) {
                return false;
            }
        } else if (!this.payload.equals(recordMessage.payload)) {
            return false;
        }
        if ((this.bitField0 & 1) == (recordMessage.bitField0 & 1) && this.mode == recordMessage.mode) {
            // Null and empty unknown field data are treated as equal.
            return this.unknownFieldData == null || this.unknownFieldData.isEmpty() ? recordMessage.unknownFieldData == null || recordMessage.unknownFieldData.isEmpty() : this.unknownFieldData.equals(recordMessage.unknownFieldData);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 527 is 17 × 31, a common seed; each field then multiplies the hash by 31 and adds its
        // own hash.
        int hashCode = ((getClass().getName().hashCode() + 527) * 31) + (this.payload == null ? 0 : this.payload.hashCode());
        if (this.mode != null) {
            hashCode = hashCode * 31 + this.mode.intValue();
        }
        return hashCode * 31 + ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutput) throws IOException {
        if (this.payload != null) {
            codedOutput.writeBytes(1, this.payload.toByteArray());
        }
        // Both the bit and a non-null mode are required, matching computeSerializedSize below.
        if ((this.bitField0 & 1) != 0 && this.mode != null) {
            codedOutput.writeInt32(2, this.mode.intValue());
        }
        super.writeTo(codedOutput);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.payload != null) {
            // computeMessageSize counts the tag, the length prefix and the message bytes, the same
            // bytes that writeBytes emits above.
            computeSerializedSize += CodedOutputStream.computeMessageSize(1, this.payload);
        }
        return ((this.bitField0 & 1) == 0 || this.mode == null) ? computeSerializedSize : computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(2, this.mode.intValue());
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInput) throws IOException {
        while (true) {
            int readTag = codedInput.readTag();
            // Tag 0 means the input has ended.
            if (readTag == 0) {
                return this;
            }
            // Tag 10 is field 1 with wire type 2 ((1 << 3) | 2); tag 16 is field 2 as a varint ((2
            // << 3) | 0).
            if (readTag != 10) {
                if (readTag == 16) {
                    // The position is saved so that an out-of-range enum can be re-read and kept
                    // as unknown data instead of being dropped.
                    int position = codedInput.getPosition();
                    int readEnum = codedInput.readEnum();
                    // Only the numbers 0 through 8 are accepted. For example, 9 is rewound and
                    // stored as an unknown field, leaving both mode and the bit unchanged.
                    switch (readEnum) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                            this.mode = Integer.valueOf(readEnum);
                            this.bitField0 |= 1;
                            break;
                        default:
                            codedInput.rewindToPosition(position);
                            storeUnknownField(codedInput, readTag);
                            break;
                    }
                } else if (!super.storeUnknownField(codedInput, readTag)) {
                    return this;
                }
            } else {
                HeapDumpMetric heapDumpMetric = (HeapDumpMetric) HeapDumpMetric.parser().parseFrom(codedInput.readBytes());
                // A repeated field 1 is merged into the existing payload rather than replacing it,
                // as protobuf does for embedded messages.
                if (this.payload == null) {
                    this.payload = heapDumpMetric;
                } else {
                    this.payload = (HeapDumpMetric) ((GeneratedMessageLite.Builder) ((GeneratedMessageLite.Builder) this.payload.toBuilder()).mergeFrom(heapDumpMetric)).build();
                }
            }
        }
    }
}
