/*
 * Protocol buffer nano message forming a tree: each item has an optional integer type, a repeated
 * list of child items, an optional byte payload and optional ItemInfo details. Serialization
 * writes set fields in field order, with one field-2 entry per non-null child, and
 * computeSerializedSize mirrors it exactly. mergeFrom appends incoming children to existing ones
 * and checks type against its accepted ranges, and copy deep-clones children and details.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class ListItem extends ExtendableMessageNano<ListItem> implements Cloneable {
  /**
   * Shared zero-length array used as the empty default for children, created lazily under
   * double-checked locking; volatile makes the published array visible to every thread.
   */
  private static volatile ListItem[] emptyCache;

  public Integer type;
  public ListItem[] children;
  public byte[] payload;
  public ItemInfo details;

  public static ListItem[] getEmptyArray() {
    if (emptyCache == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (emptyCache == null) {
          emptyCache = new ListItem[0];
        }
      }
    }
    return emptyCache;
  }

  public ListItem() {
    type = null;
    // A fresh message starts with the shared empty array, not null.
    children = getEmptyArray();
    payload = null;
    details = null;
    unknownFieldData = null;
    cachedSize = -1;
  }

  public final ListItem copy() {
    ListItem copyResult;
    try {
      copyResult = (ListItem) super.clone();
      // Each non-null child is cloned into a new array, so changing the copy's children leaves
      // this tree alone, and null slots stay null; payload still refers to the same byte array
      // after super.clone.
      if (children != null && children.length > 0) {
        copyResult.children = new ListItem[children.length];
        for (int i = 0; i < children.length; i += 1) {
          if (children[i] != null) {
            copyResult.children[i] = (ListItem) children[i].clone();
          }
        }
      }
      if (details != null) {
        copyResult.details = (ItemInfo) details.clone();
      }
      return copyResult;
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (type != null) {
      output.writeInt32(1, type.intValue());
    }
    if (children != null && children.length > 0) {
      for (int i = 0; i < children.length; i += 1) {
        ListItem element = children[i];
        // Null entries are skipped here and in computeSerializedSize, so they never reach the
        // output.
        if (element != null) {
          output.writeMessage(2, element);
        }
      }
    }
    if (payload != null) {
      output.writeBytes(3, payload);
    }
    if (details != null) {
      output.writeMessage(4, details);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (type != null) {
      size += CodedOutputByteBufferNano.computeInt32Size(1, type.intValue());
    }
    if (children != null && children.length > 0) {
      for (int i = 0; i < children.length; i += 1) {
        ListItem element = children[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(2, element);
        }
      }
    }
    if (payload != null) {
      size += CodedOutputByteBufferNano.computeBytesSize(3, payload);
    }
    if (details != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(4, details);
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    ListItem x = this;
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return x;
        default:
          if (!x.storeUnknownField(input, tag)) {
            return x;
          }
          break;
        case 8: {
          // Accepted values are 0-4, 1000-1007, 2000, 3000-3023, 4000-4006 and 5000-5035; for
          // example, 1008 falls outside all of them and leaves type as it was.
          int savedLimit = input.getPosition();
          try {
            int value = input.readInt32();
            // Values outside the known enum ranges are kept as unknown fields.
            if ((value < 0 || value > 4) && (value < 1000 || value > 1007) && (value < 2000 || value > 2000)
                && (value < 3000 || value > 3023) && (value < 4000 || value > 4006)
                && (value < 5000 || value > 5035)) {
              // The exception only routes the value to the catch, which rewinds to the saved
              // position and stores the raw field.
              throw new IllegalArgumentException(new StringBuilder(36).append(value)
                  .append(" is not a valid enum Type").toString());
            }
            x.type = Integer.valueOf(value);
          } catch (IllegalArgumentException e) {
            input.rewindToPosition(savedLimit);
            x.storeUnknownField(input, tag);
          }
          break;
        }
        case 18: {
          // getRepeatedFieldArrayLength counts the consecutive field-2 entries ahead and restores
          // the read position, so the array is sized once; for example, 2 existing children plus 3
          // incoming give an array of 5.
          int length = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
          int base = x.children == null ? 0 : x.children.length;
          ListItem[] expanded = new ListItem[length + base];
          if (0 != base) {
            System.arraycopy(x.children, 0, expanded, 0, base);
          }
          int i = base;
          // Every new child except the last is read here, and the tag between entries is consumed;
          // the last is read after the loop so no tag beyond the run is consumed and the outer
          // readTag still sees it.
          for (; i < expanded.length - 1; i += 1) {
            expanded[i] = new ListItem();
            input.readMessage(expanded[i]);
            input.readTag();
          }
          expanded[i] = new ListItem();
          input.readMessage(expanded[i]);
          x.children = expanded;
          break;
        }
        case 26:
          // A repeated field 3 replaces the payload, unlike children, which accumulate.
          x.payload = input.readBytes();
          break;
        case 34:
          // Existing details are merged into rather than replaced, so later field-4 data updates
          // individual subfields.
          if (x.details == null) {
            x.details = new ItemInfo();
          }
          input.readMessage(x.details);
          break;
      }
    }
  }

  @Override
  public final ListItem clone() {
    return copy();
  }
}
