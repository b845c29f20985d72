/*
 * Wraps a single PreferenceUpdate as field 1 of a nano protobuf message. writeTo and
 * computeSerializedSize skip a null update, then add any unknown fields kept from parsing.
 * mergeFrom reads tags until the input ends and merges every field-1 occurrence into the same
 * PreferenceUpdate. All other tags are stored as unknown fields.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * Response to a preference update: the preference as the server now holds it.
 */
public final class PreferenceUpdateResponse extends ExtendableMessageNano<PreferenceUpdateResponse> {
    // Field numbers are assigned in declaration order, because the first commit does not give them.
    public PreferenceUpdate update = null;

    /**
     * cachedSize of -1 marks the serialized size as not yet computed. A null unknownFieldData
     * means nothing unknown has been kept.
     */
    public PreferenceUpdateResponse() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        {
            final PreferenceUpdate localValue = this.update;
            if (localValue != null) {
                output.writeMessage(1, localValue);
            }
        }

        // Unknown fields are written after field 1, matching the order in which
        // computeSerializedSize counts them.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        {
            final PreferenceUpdate localValue = this.update;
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
                    // storeUnknownField returns false for a tag that ends a group, which stops
                    // parsing of this message.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }

                // Tag 10 is field 1, length-delimited. A repeated occurrence merges into the
                // existing update, so its selector ends up naming the member read last across both
                // occurrences.
                case 10: {
                    if (this.update == null) {
                        this.update = new PreferenceUpdate();
                    }
                    input.readMessage(this.update);
                    break;
                }
            }
        }
    }
}
