/*
 * Carries a request header (field 1) and a PreferenceUpdate (field 2) as a nano protobuf message.
 * writeTo and computeSerializedSize visit the same fields in the same order and skip null ones, so
 * the size they report matches the bytes written. mergeFrom reads tags until the input ends and
 * merges each known field into the existing sub-message. Any other tag is kept as unknown field
 * data, which super.writeTo writes back out after the known fields.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * Request to change one preference of the user: the request header and the update.
 */
public final class PreferenceRequest extends ExtendableMessageNano<PreferenceRequest> {
    // Field numbers are assigned in declaration order, because the first commit does not give them.
    public QueryResponse header = null;

    public PreferenceUpdate update = null;

    /**
     * cachedSize of -1 marks the serialized size as not yet computed. A null unknownFieldData
     * means no unknown fields have been kept yet.
     */
    public PreferenceRequest() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        {
            final QueryResponse localValue = this.header;
            if (localValue != null) {
                // The header is written as a length-delimited field 1. A null header writes
                // nothing, so a reader sees the field as absent.
                output.writeMessage(1, localValue);
            }
        }

        {
            final PreferenceUpdate localValue = this.update;
            if (localValue != null) {
                output.writeMessage(2, localValue);
            }
        }

        // Unknown fields kept by mergeFrom are written last, after the known fields.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the size of the kept unknown fields, so the total covers everything writeTo
        // emits.
        int size = super.computeSerializedSize();
        {
            final QueryResponse localValue = this.header;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, localValue);
            }
        }

        {
            final PreferenceUpdate localValue = this.update;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, localValue);
            }
        }

        return size;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        for (; ; ) {
            // readTag returns 0 at the end of the input, and case 0 then ends the loop.
            final int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;

                default: {
                    // storeUnknownField returns false for a tag that ends a group, and parsing of
                    // this message stops there.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }

                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). An existing header is merged
                // into rather than replaced, so a second occurrence of the field adds to the
                // first.
                case 10: {
                    if (this.header == null) {
                        this.header = new QueryResponse();
                    }
                    input.readMessage(this.header);
                    break;
                }

                // Tag 18 is field 2, length-delimited. It is merged into any existing update in
                // the same way.
                case 18: {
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
