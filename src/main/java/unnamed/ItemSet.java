/*
 * Holds a repeated list of ListItem messages (field 1) and an optional ClickType enum (field 2),
 * and converts them to and from the protobuf nano wire format. writeTo and computeSerializedSize
 * walk the fields in the same order and under the same conditions, so the computed size matches
 * the bytes written. mergeFrom reads tags until end of input and appends incoming items after any
 * existing ones rather than replacing them. deepCopy gives the copy its own ListItem array with
 * cloned elements, and clone delegates to it.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class ItemSet extends ExtendableMessageNano<ItemSet> implements Cloneable {

    // repeated ListItem items = 1;
    public ListItem[] items = ListItem.getEmptyArray();

    // optional ClickType kind = 2;
    public ClickType kind = null;

    /**
     * A cachedSize of -1 marks the serialized size as not yet computed, and a null
     * unknownFieldData means no unrecognized fields are being kept.
     */
    public ItemSet() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    /**
     * Recursively clones this message, its fields, and the
     * objects composing its fields into a new message.
     *
     * @return Clone of this ItemSet
     */
    public final ItemSet deepCopy() {
        ItemSet newCopy = null;

        try {
            // super.clone copies field references, so without the loop below the copy would share
            // the same items array and the same ListItem objects.
            newCopy = (ItemSet) super.clone();
        } catch (CloneNotSupportedException e) {
            // Not possible; we currently implement cloneable.
            throw new AssertionError(e);
        }

        // repeated message items
        if (this.items != null && this.items.length > 0) {
            // A fresh array of the same length; null slots in the source stay null in the copy.
            newCopy.items = new ListItem[this.items.length];

            for (int i = 0; i < this.items.length; i++) {
                if (this.items[i] != null) {
                    newCopy.items[i] = (ListItem) this.items[i].clone();
                }
            }
        }

        return newCopy;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {


        // Each non-null element is written as its own length-delimited record under field number
        // 1; null slots are skipped and produce no bytes.
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                ListItem item = this.items[i];

                if (item != null) {
                    output.writeMessage(1, item);
                }
            }
        }

        if (this.kind != null && this.kind != null) {
            // The enum is written by its number as a varint int32 under field 2; a null kind
            // writes nothing.
            output.writeInt32(2, this.kind.getNumber());
        }

        // Appends any unknown fields kept from parsing, after the known ones.
        super.writeTo(output);
    }


    @Override
    protected final int computeSerializedSize() {
        // Starts from the size of stored unknown fields and adds each field under exactly the
        // conditions writeTo uses, so the two must be changed together.
        int size = super.computeSerializedSize();

        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                ListItem item = this.items[i];

                if (item != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, item);
                }
            }
        }

        if (this.kind != null && this.kind != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.kind.getNumber());
        }

        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {

        while(true) {
            // readTag returns 0 at the end of input, which ends the loop.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;

                default:
                    // storeUnknownField keeps unrecognized fields for re-serialization; it returns
                    // false for an end-group tag, which ends this message.
                    if (!super.storeUnknownField(input, tag)) return this;
                    break;

                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), one length-delimited ListItem.
                case 10:
                    // Counts how many consecutive field-1 records follow, starting with this one,
                    // without consuming them; three in a row give 3.
                    int newLength_1 = WireFormatNano.getRepeatedFieldArrayLength(input, 10);

                    int arrayLength_1 = ((items == null) ? 0 : items.length);
                    // New elements are appended after existing ones: with 2 existing items and 3
                    // incoming the new array has 5 slots.
                    ListItem[] newArray_1 = new ListItem[(arrayLength_1 + newLength_1)];

                    // fill the new array
                    if (arrayLength_1 != 0) {
                        System.arraycopy(items, 0, newArray_1, 0, arrayLength_1);
                    }

                    // Every element except the last is followed by a repeated tag, which readTag
                    // consumes; the last is read on its own so the tag after the run is left for
                    // the outer loop.
                    for ( ; arrayLength_1 < newArray_1.length - 1; arrayLength_1++) {
                        newArray_1[arrayLength_1] = new ListItem();
                        input.readMessage(newArray_1[arrayLength_1]);
                        input.readTag();
                    }

                    newArray_1[arrayLength_1] = new ListItem();
                    input.readMessage(newArray_1[arrayLength_1]);

                    items = newArray_1;
                    break;

                // Tag 16 is field 2 with wire type 0, a varint.
                case 16:
                    // The position is saved so that an unrecognized enum number can be rewound and
                    // kept as an unknown field instead of being dropped.
                    int possibleEnum_1 = input.getPosition();
                    int rawInt_1 = input.readInt32();

                    switch (rawInt_1) {
                        // A number outside 0 to 40 leaves kind unchanged; 41, for example, is
                        // re-read from the saved position and stored as unknown field data.
                        default:
                            input.rewindToPosition(possibleEnum_1);
                            super.storeUnknownField(input, tag);
                            break;

                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                        case 19:
                        case 20:
                        case 21:
                        case 22:
                        case 23:
                        case 24:
                        case 25:
                        case 26:
                        case 27:
                        case 28:
                        case 29:
                        case 30:
                        case 31:
                        case 32:
                        case 33:
                        case 34:
                        case 35:
                        case 36:
                        case 37:
                        case 38:
                        case 39:
                        case 40:
                            // A later field-2 record overwrites the value from an earlier one.
                            this.kind = ClickType.fromNumber(rawInt_1);
                            break;
                    }
                    break;
            }
        }
    }

    @Override
    public final ItemSet clone() {
        // Covariant return type, so callers get an ItemSet without a cast.
        return this.deepCopy();
    }

}
