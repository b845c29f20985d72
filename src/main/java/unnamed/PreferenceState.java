/*
 * Holds a preference value (field 1) and an optional source (field 2) as a nano protobuf message.
 * value is written only when it is nonzero, so 0 and absent look the same on the wire. source is a
 * boxed Integer: null means absent, and an explicit 0 is still written.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * The server state of one notification preference: value (field 1; 2 enabled, 1 disabled, 0
 * unknown) and an optional source (field 2; 0 unknown).
 */
public final class PreferenceState extends ExtendableMessageNano<PreferenceState> {
  public int value;
  public Integer source;

  public PreferenceState() {
    value = 0;
    source = null;
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (value != 0) {
      output.writeInt32(1, value);
    }
    if (source != null) {
      output.writeInt32(2, source.intValue());
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (value != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(1, value);
    }
    if (source != null) {
      size += CodedOutputByteBufferNano.computeInt32Size(2, source.intValue());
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
        // Tag 8 is field 1 as a varint (1 << 3 | 0). A later occurrence overwrites an earlier one.
        case 8:
          value = input.readInt32();
          break;
        case 16:
          // After a read, source is non-null even when the value read is 0, so writeTo writes it
          // back out.
          source = Integer.valueOf(input.readInt32());
          break;
        default:
          // A tag that ends a group makes storeUnknownField return false, which ends parsing here.
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }
}
