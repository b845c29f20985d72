/*
 * A protobuf nano message with three optional strings numbered 1, 2 and 3, where null means unset.
 * writeTo and computeSerializedSize both skip null fields and must walk the same fields with the
 * same numbers, or the computed size will not match the bytes written. mergeFrom reads tags until
 * the input ends, setting the fields it knows and keeping anything else for super to write back.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * The owner of a document: title, subtitle and icon URL.
 */
public final class Owner2 extends ExtendableMessageNano<Owner2> {
    // Field numbers are assigned in declaration order, because the first commit does not give them.
    public String title = null;

    public String subtitle = null;

    public String icon = null;

    public Owner2() {
        // No unknown fields yet; storeUnknownField fills this when mergeFrom meets a tag this
        // class does not declare.
        unknownFieldData = null;
        // -1 marks the serialized size as not yet computed.
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        {
            final String localValue = this.title;
            if (localValue != null) {
                output.writeString(1, localValue);
            }
        }

        {
            final String localValue = this.subtitle;
            if (localValue != null) {
                output.writeString(2, localValue);
            }
        }

        {
            final String localValue = this.icon;
            if (localValue != null) {
                output.writeString(3, localValue);
            }
        }

        // Extensions and stored unknown fields go after the known ones, so a parsed message writes
        // back fields this class does not declare.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        {
            final String localValue = this.title;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeStringSize(1, localValue);
            }
        }

        {
            final String localValue = this.subtitle;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeStringSize(2, localValue);
            }
        }

        {
            final String localValue = this.icon;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeStringSize(3, localValue);
            }
        }

        return size;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        for (; ; ) {
            // A tag is field number times 8 plus wire type: 10 is field 1 as a length-delimited
            // string (1 * 8 + 2), 18 is field 2 and 26 is field 3.
            final int tag = input.readTag();
            switch (tag) {
                // Tag 0 means the input is used up.
                case 0:
                    return this;

                default: {
                    // storeUnknownField returns false for a tag that ends a group, which ends this
                    // message as well.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }

                case 10: {
                    // A repeated field number overwrites: the last value read wins.
                    this.title = input.readString();
                    break;
                }

                case 18: {
                    this.subtitle = input.readString();
                    break;
                }

                case 26: {
                    this.icon = input.readString();
                    break;
                }
            }
        }
    }
}
