/*
 * Nano protobuf message holding one optional SharedCollection as field 1. Serialization and size
 * calculation both skip the field when it is null, and mergeFrom reads until tag 0, merging
 * repeated occurrences of field 1 into one object and keeping other tags as unknown fields.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class InfoRequest extends ExtendableMessageNano<InfoRequest> {

    /**
     * Only mergeFrom assigns it in this class; a null value is left out of the output entirely.
     */
    private SharedCollection info = null;

    public InfoRequest() {
        unknownFieldData = null;
        // A value of -1 marks the size as not yet computed.
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        {
            final SharedCollection localValue = this.info;
            if (localValue != null) {
                output.writeMessage(1, localValue);
            }
        }

        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        {
            final SharedCollection localValue = this.info;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, localValue);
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
                // Tag 10 is field 1, length-delimited; creating the object only when null makes a
                // second occurrence merge into the first.
                case 10: {
                    if (this.info == null) {
                        this.info = new SharedCollection();
                    }
                    input.readMessage(this.info);
                    break;
                }
            }
        }
    }
}
