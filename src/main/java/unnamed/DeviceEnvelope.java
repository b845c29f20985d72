/*
 * Holds one protobuf nano message that wraps a device record. It has an optional enum number at
 * field 1, a nano PairedDevice at field 2, and five full-protobuf messages at fields 3, 4, 5, 9
 * and 11 carried as length-delimited bytes. mergeFrom reads tags until end of input and fills or
 * merges each field. writeTo and computeSerializedSize must cover the same fields with the same
 * tags and conditions, or the computed size will not match the written bytes. equals and hashCode
 * agree on which fields count, and an unset message is null.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class DeviceEnvelope extends ExtendableMessageNano<DeviceEnvelope> {

    /**
     * Bit 1 records that field 1 was read. writeTo emits deviceType only when this bit is set and
     * deviceType is non-null, so assigning deviceType alone does not serialise it.
     */
    public int presenceBits;
    /**
     * Nullable boxed number. The constructor seeds it with DeviceType.UNKNOWN's number, or with
     * null when that constant is null.
     */
    public Integer deviceType;
    /**
     * Nested nano message for field 2, where null means absent. mergeFrom creates it on first
     * sight and merges later occurrences into the same instance.
     */
    public PairedDevice device;
    /**
     * This field and the next four are full-protobuf messages that are never changed in place: a
     * repeated tag replaces the held message with a merged copy built through toBuilder.
     */
    private DeviceInfo info;
    private DeviceSettings settings;
    private DeviceStatus status;
    private DeviceConfig config;
    private DeviceExtra extra;

    public DeviceEnvelope() {
        this.presenceBits = 0;
        this.deviceType = DeviceType.UNKNOWN == null ? null : DeviceType.UNKNOWN.getNumber();
        this.device = null;
        this.info = null;
        this.settings = null;
        this.status = null;
        this.config = null;
        this.extra = null;
        this.unknownFieldData = null;
        // A cachedSize of -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DeviceEnvelope)) {
            return false;
        }
        DeviceEnvelope other = (DeviceEnvelope) o;

        // Presence must match, so an envelope with bit 1 set differs from one without it even when
        // deviceType holds the same number.
        if ((this.presenceBits & 1) != (other.presenceBits & 1)) {
            return false;
        }
        if (this.deviceType != other.deviceType) {
            return false;
        }

        if (this.device == null) {
            if (other.device != null) return false;
        } else if (!this.device.equals(other.device)) {
            return false;
        }

        if (this.info == null) {
            if (other.info != null) return false;
        } else if (!this.info.equals(other.info)) {
            return false;
        }

        if (this.settings == null) {
            if (other.settings != null) return false;
        } else if (!this.settings.equals(other.settings)) {
            return false;
        }

        if (this.status == null) {
            if (other.status != null) return false;
        } else if (!this.status.equals(other.status)) {
            return false;
        }

        if (this.config == null) {
            if (other.config != null) return false;
        } else if (!this.config.equals(other.config)) {
            return false;
        }

        if (this.extra == null) {
            if (other.extra != null) return false;
        } else if (!this.extra.equals(other.extra)) {
            return false;
        }

        // Unknown fields count only when non-empty, so a null container and an empty one compare
        // equal. For example, an envelope parsed from bytes with no unrecognised tags equals a
        // freshly built one.
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            return this.unknownFieldData.equals(other.unknownFieldData);
        }
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
    }

    @Override
    public final int hashCode() {
        // Starts from the class name hash plus 527 (17*31) and folds in each field with multiplier
        // 31. presenceBits is left out, which still keeps equal objects hashing alike.
        int h = this.getClass().getName().hashCode() + 527;
        if (this.deviceType != null) {
            h = h * 31 + this.deviceType.intValue();
        }
        h = h * 31 + (this.device == null ? 0 : this.device.hashCode());
        h = h * 31 + (this.info == null ? 0 : this.info.hashCode());
        h = h * 31 + (this.settings == null ? 0 : this.settings.hashCode());
        h = h * 31 + (this.status == null ? 0 : this.status.hashCode());
        h = h * 31 + (this.config == null ? 0 : this.config.hashCode());
        h = h * 31 + (this.extra == null ? 0 : this.extra.hashCode());
        h = h * 31 + (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()
                ? this.unknownFieldData.hashCode() : 0);
        return h;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields are written in ascending field-number order, which is why extra (field 9) is
        // written before config (field 11) even though config is declared first.
        if ((this.presenceBits & 1) != 0 && this.deviceType != null) {
            output.writeInt32(1, this.deviceType.intValue());
        }
        if (this.device != null) {
            output.writeMessage(2, this.device);
        }
        if (this.info != null) {
            // The full-protobuf messages are turned into byte arrays and written as
            // length-delimited bytes fields, which puts the same tag, length and content on the
            // wire as an embedded message.
            output.writeBytes(3, this.info.toByteArray());
        }
        if (this.settings != null) {
            output.writeBytes(4, this.settings.toByteArray());
        }
        if (this.status != null) {
            output.writeBytes(5, this.status.toByteArray());
        }
        if (this.extra != null) {
            output.writeBytes(9, this.extra.toByteArray());
        }
        if (this.config != null) {
            output.writeBytes(11, this.config.toByteArray());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the size of whatever unknown fields the base class holds, then adds each
        // field under exactly the conditions writeTo uses.
        int size = super.computeSerializedSize();
        if ((this.presenceBits & 1) != 0 && this.deviceType != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.deviceType.intValue());
        }
        if (this.device != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.device);
        }
        if (this.info != null) {
            // computeMessageSize counts tag, length prefix and message body, which is the same
            // framing writeBytes produces for these fields in writeTo.
            size += CodedOutputStream.computeMessageSize(3, this.info);
        }
        if (this.settings != null) {
            size += CodedOutputStream.computeMessageSize(4, this.settings);
        }
        if (this.status != null) {
            size += CodedOutputStream.computeMessageSize(5, this.status);
        }
        if (this.extra != null) {
            size += CodedOutputStream.computeMessageSize(9, this.extra);
        }
        if (this.config != null) {
            size += CodedOutputStream.computeMessageSize(11, this.config);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        DeviceConfig parsed;
        while (true) {
            // readTag returns 0 at end of input, which ends the merge. Each tag is the field
            // number shifted left 3 bits, OR-ed with the wire type, so 8 is field 1 as a varint
            // and 18 is field 2 length-delimited.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                // The presence bit is set before the value is checked, so an unrecognised number
                // still leaves bit 1 set while deviceType keeps its previous value.
                this.presenceBits |= 1;
                // The position is saved so that an unrecognised value can be rewound and handed
                // whole to storeUnknownField.
                int mark = input.getPosition();
                int value = input.readInt32();
                // Numbers 0 through 20 are accepted. For example, 7 sets deviceType to 7, while 25
                // is rewound and kept as an unknown varint for field 1 so it is written back out.
                switch (value) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                    case 17:
                    case 18:
                    case 19:
                    case 20:
                        this.deviceType = Integer.valueOf(value);
                        this.presenceBits |= 1;
                        break;
                    default:
                        // Unrecognised enum values are kept as unknown fields.
                        input.rewindToPosition(mark);
                        storeUnknownField(input, tag);
                        break;
                }
            } else if (tag == 18) {
                // Reuses an existing PairedDevice, so repeated field 2 entries merge field by
                // field into it instead of replacing it.
                if (this.device == null) {
                    this.device = new PairedDevice();
                }
                input.readMessage(this.device);
            } else if (tag == 26) {
                // The bytes are parsed into a fresh message. If one is already held, the new one
                // is merged onto a builder of the old one, so fields set in the later occurrence
                // win and unset ones keep the earlier values.
                DeviceInfo parsedInfo = (DeviceInfo) DeviceInfo.parser().parseFrom(input.readBytes());
                if (this.info != null) {
                    MessageInterface wb = this.info.toBuilder().mergeFrom(parsedInfo);
                    parsedInfo = (DeviceInfo) wb.build();
                }
                this.info = parsedInfo;
            } else if (tag == 34) {
                DeviceSettings parsedSettings = (DeviceSettings) DeviceSettings.parser().parseFrom(input.readBytes());
                if (this.settings != null) {
                    MessageInterface wb = this.settings.toBuilder().mergeFrom(parsedSettings);
                    parsedSettings = (DeviceSettings) wb.build();
                }
                this.settings = parsedSettings;
            } else if (tag == 42) {
                DeviceStatus parsedStatus = (DeviceStatus) DeviceStatus.parser().parseFrom(input.readBytes());
                if (this.status != null) {
                    MessageInterface wb = this.status.toBuilder().mergeFrom(parsedStatus);
                    parsedStatus = (DeviceStatus) wb.build();
                }
                this.status = parsedStatus;
            } else if (tag == 74) {
                DeviceExtra parsedExtra = (DeviceExtra) DeviceExtra.parser().parseFrom(input.readBytes());
                if (this.extra != null) {
                    MessageInterface wb = this.extra.toBuilder().mergeFrom(parsedExtra);
                    parsedExtra = (DeviceExtra) wb.build();
                }
                this.extra = parsedExtra;
            } else if (tag != 90) {
                if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            } else {
                // Tag 90 is field 11 (11<<3|2), the config message, which is merged the same way
                // as the other full-protobuf fields.
                parsed = (DeviceConfig) DeviceConfig.parser().parseFrom(input.readBytes());
                if (this.config != null) {
                    MessageInterface wb = this.config.toBuilder().mergeFrom(parsed);
                    parsed = (DeviceConfig) wb.build();
                }
                this.config = parsed;
            }
        }
    }
}
