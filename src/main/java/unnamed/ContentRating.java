/*
 * Nano protobuf message with three optional string fields, numbered 1 to 3. writeTo writes each
 * non-null string and then the superclass's unknown fields. computeSerializedSize adds up the same
 * entries and must stay in step with writeTo. mergeFrom reads tags until readTag gives 0.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * The content rating of a document: its label, description and a link about it.
 */
public final class ContentRating extends ExtendableMessageNano<ContentRating> {
    // Field numbers are assigned in declaration order, because the first commit does not give them.
    public String ratingLabel = null;

    public String ratingDescription = null;

    public String ratingUrl = null;

    /**
     * cachedSize -1 tells the nano runtime that the size has not been computed yet.
     */
    public ContentRating() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        {
            final String localValue = this.ratingLabel;
            if (localValue != null) {
                output.writeString(1, localValue);
            }
        }

        {
            final String localValue = this.ratingDescription;
            if (localValue != null) {
                output.writeString(2, localValue);
            }
        }

        {
            // A null field is left out entirely, while an empty string is still written with a
            // length of zero.
            final String localValue = this.ratingUrl;
            if (localValue != null) {
                output.writeString(3, localValue);
            }
        }

        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Begins with the size of the unknown fields, which super.writeTo adds after the declared
        // ones.
        int size = super.computeSerializedSize();
        {
            final String localValue = this.ratingLabel;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeStringSize(1, localValue);
            }
        }

        {
            final String localValue = this.ratingDescription;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeStringSize(2, localValue);
            }
        }

        {
            final String localValue = this.ratingUrl;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeStringSize(3, localValue);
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
                    // An end-group tag makes storeUnknownField return false, which ends the merge;
                    // other unknown fields are stored and reading continues.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }

                case 10: {
                    // Repeated occurrences overwrite each other, so the last value in the input
                    // wins.
                    this.ratingLabel = input.readString();
                    break;
                }

                case 18: {
                    this.ratingDescription = input.readString();
                    break;
                }

                // Tag 26 is field 3 with wire type 2, since (3 << 3) | 2 = 26; tags 10 and 18 are
                // built the same way for fields 1 and 2.
                case 26: {
                    this.ratingUrl = input.readString();
                    break;
                }
            }
        }
    }
}
