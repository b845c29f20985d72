/*
 * Carries two optional strings, first (field 1) and second (field 2), in protobuf nano form. Null
 * fields are left out when writing and sizing; mergeFrom sets each from the last matching record,
 * keeps unrecognized fields, and stops at tag 0.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * A pair of strings.
 */
public final class Pair extends ExtendableMessageNano<Pair> implements Cloneable {

    // optional string first = 1;
    public String first = null;

    // optional string second = 2;
    public String second = null;

    public Pair() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    /**
     * Recursively clones this message, its fields, and the objects
     * composing its fields into a new message.
     *
     * @return Clone of this Pair
     */
    public final Pair deepCopy() {
        Pair newCopy = null;
        try {
            // Both fields are immutable strings, so the shallow copy from super.clone already
            // covers them.
            newCopy = (Pair) super.clone();
        } catch (CloneNotSupportedException e) {
            // Not possible; we currently implement cloneable.
            throw new AssertionError(e);
        }

        return newCopy;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Null means absent; an empty string is still written as a zero-length field.
        if (this.first != null) {
            output.writeString(1, this.first);
        }
        if (this.second != null) {
            output.writeString(2, this.second);
        }

        super.writeTo(output);
    }


    @Override
    protected final int computeSerializedSize() {
        // Must test the same conditions as writeTo so the cached size fits the bytes written.
        int size = super.computeSerializedSize();

        if (this.first != null) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.first);
        }
        if (this.second != null) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.second);
        }

        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;

                default:
                    // False from storeUnknownField marks an end-group tag and stops parsing this
                    // message.
                    if (!super.storeUnknownField(input, tag)) return this;
                    break;

                // Tags 10 and 18 are fields 1 and 2 with wire type 2, length-delimited strings; a
                // later record overwrites an earlier one.
                case 10:
                    this.first = input.readString();
                    break;
                case 18:
                    this.second = input.readString();
                    break;
            }
        }
    }

    @Override
    public final Pair clone() {
        return this.deepCopy();
    }


}
