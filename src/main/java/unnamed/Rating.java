/*
 * Protocol buffer nano message with an optional integer count (field 1) and an optional
 * ComponentAlignment level (field 2). writeTo and computeSerializedSize handle the same set
 * fields. mergeFrom reads tags until the input ends and keeps level numbers it does not recognise
 * as unknown field data. copy and clone rely on a shallow field copy.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class Rating extends ExtendableMessageNano<Rating> implements Cloneable {
  public Integer count;
  public ComponentAlignment level;

  public Rating() {
    count = null;
    level = null;
    unknownFieldData = null;
    cachedSize = -1;
  }

  public final Rating copy() {
    try {
      return (Rating) super.clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (count != null) {
      output.writeInt32(1, count.intValue());
    }
    if (level != null && level != null) {
      // level is written as its number, so a set level costs one tag plus one varint and an unset
      // one adds nothing.
      output.writeInt32(2, level.getNumber());
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (count != null) {
      size += CodedOutputByteBufferNano.computeInt32Size(1, count.intValue());
    }
    if (level != null && level != null) {
      size += CodedOutputByteBufferNano.computeInt32Size(2, level.getNumber());
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    Rating x = this;
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return x;
        case 8:
          x.count = Integer.valueOf(input.readInt32());
          break;
        case 16: {
          // Only numbers 0 to 4 map to a level; for any other value the reader is rewound to
          // before it and the raw field is stored, so 9, for example, is written back out by
          // super.writeTo while level stays unchanged.
          int savedLimit = input.getPosition();
          int value = input.readInt32();
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
              x.level = ComponentAlignment.fromNumber(value);
              break;
            default:
              input.rewindToPosition(savedLimit);
              x.storeUnknownField(input, tag);
              break;
          }
          break;
        }
        default:
          // A false result from storeUnknownField ends parsing and returns the fields read so far.
          if (!x.storeUnknownField(input, tag)) {
            return x;
          }
          break;
      }
    }
  }

  @Override
  public final Rating clone() {
    return copy();
  }
}
