/*
 * Defines a nano protobuf message with eight optional fields: strings for name, label, url and
 * path, a nested AppInfo details message, and int64 start, end and duration values. A null field
 * means absent, so writeTo, computeSerializedSize and mergeFrom each test or set the same fields
 * under the same field numbers 1 through 8, and the three must stay in step whenever a field
 * changes. Extensions and unknown fields are handled by the base class after the declared fields.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class ProtoRecord extends ExtendableMessageNano<ProtoRecord> {
    public String path;
    public String name;
    private String label;
    public Long duration;
    public AppInfo details;
    public String url;
    public Long endTime;
    private Long startTime;

    public ProtoRecord() {
        this.name = null;
        this.label = null;
        this.details = null;
        this.url = null;
        this.path = null;
        this.startTime = null;
        this.endTime = null;
        this.duration = null;
        // A cachedSize of -1 marks the serialized size as not yet computed.
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields are written in field-number order, each only when set, and the superclass then
        // appends the stored unknown and extension data.
        if (this.name != null) {
            output.writeString(1, this.name);
        }
        if (this.label != null) {
            output.writeString(2, this.label);
        }
        if (this.details != null) {
            output.writeMessage(3, this.details);
        }
        if (this.url != null) {
            output.writeString(4, this.url);
        }
        if (this.path != null) {
            output.writeString(5, this.path);
        }
        if (this.startTime != null) {
            output.writeInt64(6, this.startTime);
        }
        if (this.endTime != null) {
            output.writeInt64(7, this.endTime);
        }
        if (this.duration != null) {
            output.writeInt64(8, this.duration);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the superclass's size for unknown and extension data, then adds each set
        // field using the same numbers writeTo uses.
        int rv = super.computeSerializedSize();
        if (this.name != null) {
            rv += CodedOutputByteBufferNano.computeStringSize(1, this.name);
        }
        if (this.label != null) {
            rv += CodedOutputByteBufferNano.computeStringSize(2, this.label);
        }
        if (this.details != null) {
            rv += CodedOutputByteBufferNano.computeMessageSize(3, this.details);
        }
        if (this.url != null) {
            rv += CodedOutputByteBufferNano.computeStringSize(4, this.url);
        }
        if (this.path != null) {
            rv += CodedOutputByteBufferNano.computeStringSize(5, this.path);
        }
        if (this.startTime != null) {
            rv += CodedOutputByteBufferNano.computeInt64Size(6, this.startTime);
        }
        if (this.endTime != null) {
            rv += CodedOutputByteBufferNano.computeInt64Size(7, this.endTime);
        }
        if (this.duration != null) {
            rv += CodedOutputByteBufferNano.computeInt64Size(8, this.duration);
        }
        return rv;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Each case matches a full tag, the field number shifted left by three plus the wire
            // type: 10 is field 1 with wire type 2, and 48 is field 6 with wire type 0. A tag of 0
            // means end of input.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.name = input.readString();
                    break;
                case 18:
                    this.label = input.readString();
                    break;
                case 26:
                    // A repeated details field is merged into the existing instance instead of
                    // replacing it.
                    if (this.details == null) {
                        this.details = new AppInfo();
                    }
                    input.readMessage(this.details);
                    break;
                case 34:
                    this.url = input.readString();
                    break;
                case 42:
                    this.path = input.readString();
                    break;
                case 48:
                    this.startTime = input.readInt64();
                    break;
                case 56:
                    this.endTime = input.readInt64();
                    break;
                case 64:
                    this.duration = input.readInt64();
                    break;
                default:
                    // Unrecognized tags are kept by the superclass; a false result, as for an
                    // end-group tag, ends this message.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }

        }
    }
}
