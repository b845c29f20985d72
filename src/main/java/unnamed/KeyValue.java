/*
 * Carries two optional strings, key (field 1) and value (field 2), as a protobuf nano message,
 * plus one shared zero-length array used as the default for repeated KeyValue fields. Fields left
 * null are not written or counted in the size, and mergeFrom overwrites each string with the last
 * occurrence read while keeping unrecognized fields.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class KeyValue extends ExtendableMessageNano<KeyValue> implements Cloneable {
    // a cache of the empty array needed by message-type arrays
    private static volatile KeyValue[] cache = null;

    // optional string key = 1;
    public String key = null;

    // optional string value = 2;
    public String value = null;

    public static KeyValue[] emptyArray() {
        // Lazily initializes the empty array
        if (KeyValue.cache == null) {
            // The second null check inside the lock stops two threads that both saw null from
            // creating separate arrays, so every caller gets the same instance.
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (KeyValue.cache == null) {
                    KeyValue.cache = new KeyValue[0];
                }
            }
        }
        // The field is volatile, so a thread reading it here sees the fully constructed array.
        return KeyValue.cache;
    }

    public KeyValue() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    public final KeyValue deepCopy() {
        KeyValue newCopy = null;

        try {
            // Both fields are immutable strings, so the shallow copy from super.clone needs no
            // further work.
            newCopy = (KeyValue) super.clone();
        } catch (CloneNotSupportedException e) {
            // Not possible; we currently implement cloneable.
            throw new AssertionError(e);
        }

        // string key
        // this is not a builder but is immutable

        // string value
        // this is not a builder but is immutable

        return newCopy;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // A null string counts as absent and writes nothing, while an empty string is still
        // written as a zero-length field.
        if (this.key != null) {
            output.writeString(1, this.key);
        }
        if (this.value != null) {
            output.writeString(2, this.value);
        }

        super.writeTo(output);
    }


    @Override
    protected final int computeSerializedSize() {
        // Adds the same fields under the same conditions as writeTo, so the cached size fits the
        // bytes written.
        int size = super.computeSerializedSize();

        if (this.key != null) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.key);
        }

        if (this.value != null) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.value);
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
                    // A false result from storeUnknownField marks an end-group tag and stops
                    // parsing this message.
                    if (!super.storeUnknownField(input, tag)) return this;
                    break;

                // Tags 10 and 18 are fields 1 and 2 with wire type 2, length-delimited strings.
                case 10:
                    this.key = input.readString();
                    break;
                case 18:
                    this.value = input.readString();
                    break;
            }
        }
    }

    @Override
    public final KeyValue clone() {
        return this.deepCopy();
    }

}
