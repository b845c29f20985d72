/*
 * Protocol buffer nano message with an optional integer code (field 1) and string label (field 2),
 * both null when unset. writeTo and computeSerializedSize cover the same set fields, and mergeFrom
 * fills them from tags until the input ends. copy and clone are shallow, which is enough because
 * both fields hold immutable values.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class Label extends ExtendableMessageNano<Label> implements Cloneable {
  public Integer code;
  public String label;

  public Label() {
    code = null;
    label = null;
    unknownFieldData = null;
    cachedSize = -1;
  }

  public final Label copy() {
    try {
      return (Label) super.clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (code != null) {
      output.writeInt32(1, code.intValue());
    }
    if (label != null) {
      output.writeString(2, label);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (code != null) {
      size += CodedOutputByteBufferNano.computeInt32Size(1, code.intValue());
    }
    if (label != null) {
      size += CodedOutputByteBufferNano.computeStringSize(2, label);
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    Label x = this;
    while (true) {
      // Tag 8 is field 1 as a varint (1<<3|0) and 18 is field 2 length-delimited (2<<3|2); any
      // other tag goes to the unknown-field store.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return x;
        case 8:
          x.code = Integer.valueOf(input.readInt32());
          break;
        case 18:
          x.label = input.readString();
          break;
        default:
          // A false return from storeUnknownField stops parsing and returns what was read so far.
          if (!x.storeUnknownField(input, tag)) {
            return x;
          }
          break;
      }
    }
  }

  @Override
  public final Label clone() {
    return copy();
  }
}
