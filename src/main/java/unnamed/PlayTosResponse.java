/*
 * A protobuf nano message: content and latestVersion are strings 1 and 2, accepted is int32 field
 * 3, and null marks any of them unset. writeTo and computeSerializedSize skip nulls and must cover
 * the same fields with the same numbers, or the size will not match the bytes. mergeFrom stores
 * the fields it knows and keeps other tags for super to write back.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * The Play terms of service for an account: their text, their latest version, and whether the
 * account accepted it (1).
 */
public final class PlayTosResponse extends ExtendableMessageNano<PlayTosResponse> {

    // Field numbers are assigned in declaration order, because the first commit does not give them.
    public String content = null;

    public String latestVersion = null;

    /**
     * An Integer rather than an int, so unset (null) is told apart from an explicit 0.
     */
    public Integer accepted = null;

    public PlayTosResponse() {
        unknownFieldData = null;
        // -1 means the size has not been computed yet.
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        {
            final String localValue = this.content;
            if (localValue != null) {
                output.writeString(1, localValue);
            }
        }

        {
            final String localValue = this.latestVersion;
            if (localValue != null) {
                output.writeString(2, localValue);
            }
        }

        {
            final Integer localValue = this.accepted;
            if (localValue != null) {
                // Int32 is written as a varint; a negative value takes ten bytes.
                output.writeInt32(3, localValue);
            }
        }

        // Extension and unknown-field data follow the known fields.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        {
            final String localValue = this.content;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeStringSize(1, localValue);
            }
        }

        {
            final String localValue = this.latestVersion;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeStringSize(2, localValue);
            }
        }

        {
            final Integer localValue = this.accepted;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, localValue);
            }
        }

        return size;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        for (; ; ) {
            // Tag is field number * 8 + wire type: 10 = 1 * 8 + 2 and 18 = 2 * 8 + 2 are strings,
            // and 24 = 3 * 8 + 0 is the varint.
            final int tag = input.readTag();
            switch (tag) {
                // 0 is returned when the input ends.
                case 0:
                    return this;

                default: {
                    // false means an end-group tag, which ends this message too.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }

                case 10: {
                    this.content = input.readString();
                    break;
                }

                case 18: {
                    this.latestVersion = input.readString();
                    break;
                }

                case 24: {
                    // A later value for the same field replaces the earlier one.
                    this.accepted = input.readInt32();
                    break;
                }
            }
        }
    }
}
