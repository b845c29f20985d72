/*
 * Holds a protobuf nano message describing a device with twenty-two optional scalar fields, each
 * paired with one bit of bitField that marks it present. The bit order does not follow the field
 * numbers: lastSeen uses bit 4 but field 18, and alias uses bit 0x100 but field 6, so every method
 * maps bits to fields by hand. mergeFrom delegates to mergeFields, which sets a value and its bit
 * for each tag. writeTo and computeSerializedSize emit only fields whose bit is set, in ascending
 * field-number order, while equals compares bits and values and hashCode hashes values only.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class PairedDevice extends ExtendableMessageNano<PairedDevice> {

    /**
     * Bit layout: 1 timestamp, 2 deviceId, 4 lastSeen, 8 rssi, 0x10 model, 0x20 firmware, 0x40
     * serial, 0x80 mac, 0x100 alias, 0x200 label, 0x400 location, 0x800 room, 0x1000 vendor,
     * 0x2000 manufacturer, 0x4000 protocol, 0x8000 statusText, 0x10000 capabilities, 0x20000
     * extraInfo, 0x40000 signalLevel, 0x80000 online, 0x100000 pairedDeviceType, 0x200000
     * encrypted. A field assigned directly is not serialised unless its bit is also set.
     */
    public int bitField = 0;
    public long timestamp = 0L;
    /**
     * The string fields start empty, never null, because equals and hashCode call methods on them
     * without null checks.
     */
    public String deviceId = "";
    public long lastSeen = 0L;
    public int rssi = 0;
    public String model = "";
    public String firmware = "";
    public String serial = "";
    public String mac = "";
    public String alias = "";
    /**
     * Written only by setLabel or by parsing, and both also set bit 0x200.
     */
    private String label = "";
    public String location = "";
    public String room = "";
    public String vendor = "";
    public String manufacturer = "";
    public String protocol = "";
    public String statusText = "";
    public String capabilities = "";
    public String extraInfo = "";
    public int signalLevel = 0;
    public boolean online = false;
    /**
     * Parsing stores only 0, 1 or 2 here; any other number goes to unknown fields instead.
     */
    public int pairedDeviceType = 0;
    public boolean encrypted = false;

    /**
     * Rejects null with NullPointerException before changing any state, so bit 0x200 is never set
     * next to a null label.
     */
    public final PairedDevice setLabel(String label) {
        if (label == null) {
            throw new NullPointerException();
        }
        this.bitField |= 0x200;
        this.label = label;
        return this;
    }

    public PairedDevice() {
        this.unknownFieldData = null;
        // A cachedSize of -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PairedDevice)) {
            return false;
        }
        PairedDevice other = (PairedDevice) o;
        int bits = this.bitField;
        int otherBits = other.bitField;

        // Each field compares its presence bit first and then its value, so an unset field differs
        // from one explicitly set to its default. For example, rssi 0 with bit 8 clear is not
        // equal to rssi 0 with bit 8 set.
        if ((bits & 1) != (otherBits & 1)) return false;
        if (timestamp != other.timestamp) return false;
        if ((bits & 2) != (otherBits & 2)) return false;
        if (!deviceId.equals(other.deviceId)) return false;
        if ((this.bitField & 4) != (other.bitField & 4)) return false;
        if (lastSeen != other.lastSeen) return false;
        if ((this.bitField & 8) != (other.bitField & 8)) return false;
        if (rssi != other.rssi) return false;
        if ((this.bitField & 0x10) != (other.bitField & 0x10)) return false;
        if (!model.equals(other.model)) return false;
        if ((this.bitField & 0x20) != (other.bitField & 0x20)) return false;
        if (!firmware.equals(other.firmware)) return false;
        if ((this.bitField & 0x40) != (other.bitField & 0x40)) return false;
        if (!serial.equals(other.serial)) return false;
        if ((this.bitField & 0x80) != (other.bitField & 0x80)) return false;
        if (!mac.equals(other.mac)) return false;
        if ((this.bitField & 0x100) != (other.bitField & 0x100)) return false;
        if (!alias.equals(other.alias)) return false;
        if ((this.bitField & 0x200) != (other.bitField & 0x200)) return false;
        if (!label.equals(other.label)) return false;
        if ((this.bitField & 0x400) != (other.bitField & 0x400)) return false;
        if (!location.equals(other.location)) return false;
        if ((this.bitField & 0x800) != (other.bitField & 0x800)) return false;
        if (!room.equals(other.room)) return false;
        if ((this.bitField & 0x1000) != (other.bitField & 0x1000)) return false;
        if (!vendor.equals(other.vendor)) return false;
        if ((this.bitField & 0x2000) != (other.bitField & 0x2000)) return false;
        if (!manufacturer.equals(other.manufacturer)) return false;
        if ((this.bitField & 0x4000) != (other.bitField & 0x4000)) return false;
        if (!this.protocol.equals(other.protocol)) return false;
        if ((this.bitField & 0x8000) != (other.bitField & 0x8000)) return false;
        if (!statusText.equals(other.statusText)) return false;
        if ((this.bitField & 0x10000) != (other.bitField & 0x10000)) return false;
        if (!capabilities.equals(other.capabilities)) return false;
        if ((this.bitField & 0x20000) != (other.bitField & 0x20000)) return false;
        if (!extraInfo.equals(other.extraInfo)) return false;
        if ((this.bitField & 0x40000) != (other.bitField & 0x40000)) return false;
        if (signalLevel != other.signalLevel) return false;
        if ((this.bitField & 0x80000) != (other.bitField & 0x80000)) return false;
        if (online != other.online) return false;
        if ((this.bitField & 0x100000) != (other.bitField & 0x100000)) return false;
        if (pairedDeviceType != other.pairedDeviceType) return false;
        if ((this.bitField & 0x200000) != (other.bitField & 0x200000)) return false;
        if (encrypted != other.encrypted) return false;

        // As in the other messages here, a null unknown-field container and an empty one count as
        // equal.
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            return this.unknownFieldData.equals(other.unknownFieldData);
        }
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
    }

    @Override
    public final int hashCode() {
        int h = this.getClass().getName().hashCode() + 527;
        // A long is folded to an int by XOR-ing its high and low halves, as Long.hashCode does.
        // For example, a timestamp of 1L<<32 becomes 0x100000001, which contributes 1.
        h = h * 31 + (int) (timestamp ^ (timestamp >>> 32));
        h = h * 31 + deviceId.hashCode();
        h = h * 31 + (int) (lastSeen ^ (lastSeen >>> 32));
        h = h * 31 + rssi;
        h = h * 31 + model.hashCode();
        h = h * 31 + firmware.hashCode();
        h = h * 31 + serial.hashCode();
        h = h * 31 + mac.hashCode();
        h = h * 31 + alias.hashCode();
        h = h * 31 + label.hashCode();
        h = h * 31 + location.hashCode();
        h = h * 31 + room.hashCode();
        h = h * 31 + vendor.hashCode();
        h = h * 31 + manufacturer.hashCode();
        h = h * 31 + protocol.hashCode();
        h = h * 31 + statusText.hashCode();
        h = h * 31 + capabilities.hashCode();
        h = h * 31 + extraInfo.hashCode();
        h = h * 31 + signalLevel;
        // Booleans use 1231 for true and 1237 for false, the same constants as Boolean.hashCode.
        h = h * 31 + (this.online ? 1231 : 1237);
        h = h * 31 + pairedDeviceType;
        h = h * 31 + (!encrypted ? 1237 : 1231);
        h = h * 31 + (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()
                ? this.unknownFieldData.hashCode() : 0);
        return h;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields are written in field-number order 1 through 21 and then 31, not in bit order, so
        // the checks jump around bitField. For example, bit 4 (lastSeen) is tested only when field
        // 18 is reached.
        if ((bitField & 1) != 0) {
            output.writeInt64(1, timestamp);
        }
        if ((bitField & 2) != 0) {
            output.writeString(2, deviceId);
        }
        if ((this.bitField & 8) != 0) {
            output.writeInt32(3, rssi);
        }
        if ((this.bitField & 0x10) != 0) {
            output.writeString(4, model);
        }
        if ((this.bitField & 0x20) != 0) {
            output.writeString(5, firmware);
        }
        if ((this.bitField & 0x100) != 0) {
            output.writeString(6, alias);
        }
        if ((this.bitField & 0x200) != 0) {
            output.writeString(7, label);
        }
        if ((this.bitField & 0x40) != 0) {
            output.writeString(8, serial);
        }
        if ((this.bitField & 0x80) != 0) {
            output.writeString(9, mac);
        }
        if ((this.bitField & 0x400) != 0) {
            output.writeString(10, location);
        }
        if ((this.bitField & 0x800) != 0) {
            output.writeString(11, room);
        }
        if ((this.bitField & 0x1000) != 0) {
            output.writeString(12, vendor);
        }
        if ((this.bitField & 0x2000) != 0) {
            output.writeString(13, manufacturer);
        }
        if ((this.bitField & 0x4000) != 0) {
            output.writeString(14, protocol);
        }
        if ((this.bitField & 0x8000) != 0) {
            output.writeString(15, statusText);
        }
        if ((this.bitField & 0x10000) != 0) {
            output.writeString(16, capabilities);
        }
        if ((this.bitField & 0x20000) != 0) {
            output.writeString(17, extraInfo);
        }
        if ((bitField & 4) != 0) {
            output.writeInt64(18, lastSeen);
        }
        if ((this.bitField & 0x40000) != 0) {
            output.writeInt32(19, signalLevel);
        }
        if ((this.bitField & 0x80000) != 0) {
            output.writeBool(20, online);
        }
        if ((this.bitField & 0x100000) != 0) {
            output.writeInt32(21, pairedDeviceType);
        }
        if ((this.bitField & 0x200000) != 0) {
            // Field 31 is the highest number used, and its tag 248 needs two varint bytes.
            output.writeBool(31, encrypted);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Must test exactly the same bits and field numbers as writeTo, or the computed length
        // will not match the bytes written.
        int size = super.computeSerializedSize();
        if ((bitField & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(1, timestamp);
        }
        if ((bitField & 2) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(2, deviceId);
        }
        if ((this.bitField & 8) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, rssi);
        }
        if ((this.bitField & 0x10) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(4, model);
        }
        if ((this.bitField & 0x20) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(5, firmware);
        }
        if ((this.bitField & 0x100) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(6, alias);
        }
        if ((this.bitField & 0x200) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(7, label);
        }
        if ((this.bitField & 0x40) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(8, serial);
        }
        if ((this.bitField & 0x80) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(9, mac);
        }
        if ((this.bitField & 0x400) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(10, location);
        }
        if ((this.bitField & 0x800) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(11, room);
        }
        if ((this.bitField & 0x1000) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(12, vendor);
        }
        if ((this.bitField & 0x2000) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(13, manufacturer);
        }
        if ((this.bitField & 0x4000) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(14, protocol);
        }
        if ((this.bitField & 0x8000) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(15, statusText);
        }
        if ((this.bitField & 0x10000) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(16, capabilities);
        }
        if ((this.bitField & 0x20000) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(17, extraInfo);
        }
        if ((this.bitField & 4) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(18, lastSeen);
        }
        if ((this.bitField & 0x40000) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(19, signalLevel);
        }
        if ((this.bitField & 0x80000) != 0) {
            boolean online = this.online;
            // A bool value takes one byte, so the size is the tag size plus 1. Tag 160 is above
            // 127 and needs two varint bytes, giving 3.
            size += CodedOutputByteBufferNano.computeTagSize(20) + 1;
        }
        if ((this.bitField & 0x100000) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(21, pairedDeviceType);
        }
        if ((this.bitField & 0x200000) != 0) {
            boolean encrypted = this.encrypted;
            // Tag 248 for field 31 also needs two bytes, so this adds 3.
            size += CodedOutputByteBufferNano.computeTagSize(31) + 1;
        }
        return size;
    }

    /**
     * Reads tags until readTag returns 0 and dispatches on the full tag value, which is field
     * number times 8 plus the wire type. For example, 130 is field 16 length-delimited (16*8+2)
     * and 248 is field 31 as a varint. A repeated tag overwrites the earlier value.
     */
    private final PairedDevice mergeFields(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.timestamp = input.readInt64();
                    this.bitField |= 1;
                    break;
                case 18:
                    this.deviceId = input.readString();
                    this.bitField |= 2;
                    break;
                case 24:
                    this.rssi = input.readInt32();
                    this.bitField |= 8;
                    break;
                case 34:
                    this.model = input.readString();
                    this.bitField |= 0x10;
                    break;
                case 42:
                    this.firmware = input.readString();
                    this.bitField |= 0x20;
                    break;
                case 50:
                    this.alias = input.readString();
                    this.bitField |= 0x100;
                    break;
                case 58:
                    this.label = input.readString();
                    this.bitField |= 0x200;
                    break;
                case 66:
                    this.serial = input.readString();
                    this.bitField |= 0x40;
                    break;
                case 74:
                    this.mac = input.readString();
                    this.bitField |= 0x80;
                    break;
                case 82:
                    this.location = input.readString();
                    this.bitField |= 0x400;
                    break;
                case 90:
                    this.room = input.readString();
                    this.bitField |= 0x800;
                    break;
                case 98:
                    this.vendor = input.readString();
                    this.bitField |= 0x1000;
                    break;
                case 106:
                    this.manufacturer = input.readString();
                    this.bitField |= 0x2000;
                    break;
                case 114:
                    this.protocol = input.readString();
                    this.bitField |= 0x4000;
                    break;
                case 122:
                    this.statusText = input.readString();
                    this.bitField |= 0x8000;
                    break;
                case 130:
                    this.capabilities = input.readString();
                    this.bitField |= 0x10000;
                    break;
                case 138:
                    this.extraInfo = input.readString();
                    this.bitField |= 0x20000;
                    break;
                // Tag 144 is field 18 as a varint, which is lastSeen and sets bit 4 rather than
                // the next bit in sequence.
                case 144:
                    this.lastSeen = input.readInt64();
                    this.bitField |= 4;
                    break;
                case 152:
                    this.signalLevel = input.readInt32();
                    this.bitField |= 0x40000;
                    break;
                case 160:
                    this.online = input.readBool();
                    this.bitField |= 0x80000;
                    break;
                case 168: {
                    // The position is saved so that a rejected value can be rewound and stored
                    // whole as unknown data.
                    int mark = input.getPosition();
                    try {
                        int newValue = input.readInt32();
                        // Only 0, 1 and 2 are accepted. For example, 5 builds the message "5 is
                        // not a valid enum PairedDeviceType" and throws. The catch below then
                        // rewinds and keeps the varint as unknown field 21, while pairedDeviceType
                        // and bit 0x100000 keep their previous state.
                        switch (newValue) {
                            case 0:
                            case 1:
                            case 2:
                                this.pairedDeviceType = newValue;
                                this.bitField |= 0x100000;
                                break;
                            default:
                                StringBuilder sb = new StringBuilder(48);
                                sb.append(newValue);
                                sb.append(" is not a valid enum PairedDeviceType");
                                throw new IllegalArgumentException(sb.toString());
                        }
                    } catch (IllegalArgumentException e) {
                        // Out-of-range enum values are kept as unknown fields.
                        input.rewindToPosition(mark);
                        storeUnknownField(input, tag);
                    }
                    break;
                }
                case 248:
                    this.encrypted = input.readBool();
                    this.bitField |= 0x200000;
                    break;
                // Unlisted tags are kept by the base class as unknown data, and a false return
                // ends the merge.
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // mergeFrom only delegates, so all parsing behaviour lives in mergeFields.
        return this.mergeFields(input);
    }
}
