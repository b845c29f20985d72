/*
 * Protocol buffer nano message holding an item's name, state, summary, detail text, counts label,
 * rating and URL, each optional and null when absent. writeTo and computeSerializedSize walk the
 * same set fields in field-number order, so the computed size matches the bytes written. mergeFrom
 * reads tags until the input ends and fills the matching fields. copy and clone deep-copy the two
 * nested messages, and the other fields are copied by reference.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class ItemInfo extends ExtendableMessageNano<ItemInfo> implements Cloneable {
  public String name;
  private ItemState state;
  public String summary;
  public String detailText;
  public Label counts;
  public Rating rating;
  public String url;

  public ItemInfo() {
    name = null;
    state = null;
    summary = null;
    detailText = null;
    counts = null;
    rating = null;
    url = null;
    unknownFieldData = null;
    // A cachedSize of -1 marks the serialized size as not yet computed.
    cachedSize = -1;
  }

  public final ItemInfo copy() {
    ItemInfo copyResult;
    try {
      // super.clone copies fields shallowly, so counts and rating are cloned separately to keep
      // the copy independent of this message.
      copyResult = (ItemInfo) super.clone();
      if (counts != null) {
        copyResult.counts = (Label) counts.clone();
      }
      if (rating != null) {
        copyResult.rating = (Rating) rating.clone();
      }
      return copyResult;
    } catch (CloneNotSupportedException e) {
      // This cannot occur because the class implements Cloneable.
      throw new AssertionError(e);
    }
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (name != null) {
      output.writeString(1, name);
    }
    // Field 3 is skipped while state is null, so an unset state adds no bytes.
    if (state != null && state != null) {
      output.writeInt32(3, state.getNumber());
    }
    if (summary != null) {
      output.writeString(4, summary);
    }
    if (detailText != null) {
      output.writeString(5, detailText);
    }
    if (counts != null) {
      output.writeMessage(6, counts);
    }
    if (rating != null) {
      output.writeMessage(7, rating);
    }
    if (url != null) {
      output.writeString(8, url);
    }
    // Extension and unknown field data held by the base class is written after the known fields.
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (name != null) {
      size += CodedOutputByteBufferNano.computeStringSize(1, name);
    }
    if (state != null && state != null) {
      size += CodedOutputByteBufferNano.computeInt32Size(3, state.getNumber());
    }
    if (summary != null) {
      size += CodedOutputByteBufferNano.computeStringSize(4, summary);
    }
    if (detailText != null) {
      size += CodedOutputByteBufferNano.computeStringSize(5, detailText);
    }
    if (counts != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(6, counts);
    }
    if (rating != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(7, rating);
    }
    if (url != null) {
      size += CodedOutputByteBufferNano.computeStringSize(8, url);
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    ItemInfo x = this;
    while (true) {
      // A tag is the field number shifted left three bits plus the wire type: 10 is field 1
      // length-delimited, 24 = 3<<3|0 is field 3 as a varint, and 34 to 66 are fields 4 to 8
      // length-delimited; 0 means end of input.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return x;
        default:
          // When storeUnknownField returns false, parsing stops and the fields read so far are
          // returned.
          if (!x.storeUnknownField(input, tag)) {
            return x;
          }
          break;
        case 10:
          x.name = input.readString();
          break;
        case 24: {
          // The position before the varint is saved so that an unrecognised state number can be
          // re-read and kept as an unknown field; for example, 7 is rewound and stored raw while
          // state is left unchanged.
          int savedLimit = input.getPosition();
          int value = input.readInt32();
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
              x.state = ItemState.fromNumber(value);
              break;
            default:
              input.rewindToPosition(savedLimit);
              x.storeUnknownField(input, tag);
              break;
          }
          break;
        }
        case 34:
          x.summary = input.readString();
          break;
        case 42:
          x.detailText = input.readString();
          break;
        case 50:
          // An existing counts message is merged into rather than replaced, so repeated
          // occurrences of field 6 combine; rating on field 7 works the same way.
          if (x.counts == null) {
            x.counts = new Label();
          }
          input.readMessage(x.counts);
          break;
        case 58:
          if (x.rating == null) {
            x.rating = new Rating();
          }
          input.readMessage(x.rating);
          break;
        case 66:
          x.url = input.readString();
          break;
      }
    }
  }

  @Override
  public final ItemInfo clone() {
    return copy();
  }
}
