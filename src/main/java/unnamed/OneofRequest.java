/*
 * Message mixing nano protobuf encoding with a full protobuf Struct: an optional QueryResponse as
 * field 1, then either a string as field 2 or a Struct as field 3, selected by valueCase. writeTo
 * and computeSerializedSize emit only the member that valueCase selects, so both must test it the
 * same way. mergeFrom sets valueCase to whichever of fields 2 and 3 it read last.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Struct;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class OneofRequest extends ExtendableMessageNano<OneofRequest> {

    private QueryResponse header = null;

    private String text;

    private Struct payload;

    // Which oneof member is set: 0 for text, 1 for payload, -1 for none.
    private int valueCase = -1;

    public OneofRequest() {
        // Starts with no member selected, so neither field 2 nor field 3 is written until one is
        // parsed.
        this.valueCase = -1;
        this.payload = null;
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        {
            final QueryResponse localValue = this.header;
            if (localValue != null) {
                output.writeMessage(1, localValue);
            }
        }

        if (this.valueCase == 0) {
            output.writeString(2, text);
        }
        if (this.valueCase == 1) {
            // The Struct is serialized to a byte array and written as a length-delimited field,
            // which on the wire is the same as an embedded message of field 3.
            output.writeBytes(3, this.payload.toByteArray());
        }

        super.writeTo(output);

    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        {
            final QueryResponse localValue = this.header;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, localValue);
            }
        }

        if (this.valueCase == 0) {
            size += CodedOutputByteBufferNano.computeStringSize(2, text);
        }
        if (this.valueCase == 1) {
            // The payload size is computed with CodedOutputStream, to match writeBytes above.
            size += CodedOutputStream.computeMessageSize(3, this.payload);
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
                case 10: {
                    if (this.header == null) {
                        this.header = new QueryResponse();
                    }
                    input.readMessage(this.header);
                    break;
                }

                case 18: {
                    // Tag 18 is field 2; reading it selects the text member, while any stored
                    // payload is only deselected, not cleared.
                    String value = input.readString();
                    text = value;
                    valueCase = 0;
                    break;
                }

                case 26: {
                    // Tag 26 is field 3; its bytes are parsed with the full protobuf Struct parser
                    // rather than a nano reader.
                    Struct ctx = (Struct) Struct.parser().parseFrom(input.readBytes());
                    // When a Struct is already held, the new one is merged into it, so keys from
                    // both survive and the later value wins for a repeated key; otherwise the
                    // parsed Struct is stored as is.
                    if(payload != null) {
                        ctx = (Struct)payload.toBuilder().mergeFrom(ctx).build();
                    }
                    payload = ctx;

                    valueCase = 1;
                    break;
                }
            }
        }
    }
}
