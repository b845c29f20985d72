/*
 * Decodes protocol-buffer wire data held in byte arrays, and reports a set of settings as a
 * compact signature string. Each static decoder takes the array and a start offset, returns the
 * offset just past what it consumed, and leaves its decoded value in one of the ParseContext
 * fields intValue, longValue or objectValue. A caller must therefore read that field before the
 * next decode on the same context overwrites it. The scalar readers (varint, fixed-width,
 * length-prefixed) feed the list readers, the message readers and the unknown-field and skip
 * routines, which recurse into groups. The instance side holds one FieldStorage; its setters write
 * Optional-backed values and presence flags there, and toSignatureString queries the getters in a
 * fixed order to build a '-'-joined code string.
 */
package unnamed;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * The static decoders share no state of their own; everything they produce flows through the
 * ParseContext argument. The instance members only touch the FieldStorage referenced by the fields
 * member.
 */
public class WireFieldSet {

  /**
   * Reads one base-128 varint of at most 32 significant bits into ctx.intValue. When the first
   * byte's high bit is clear, that byte is the whole value (0 to 127) and the offset advances by
   * one. For example, the byte 0x05 gives intValue 5 and returns offset + 1. Any other first byte
   * is handed to the continuation overload, which reads the following bytes.
   */
  public static int decodeVarint32(byte[] data, int offset, ParseContext ctx) {
    // Widening the signed byte to int sign-extends it, so a byte with its continuation bit set
    // becomes negative; the sign test below is the continuation test.
    int value = data[offset++];
    if (value >= 0) {
      ctx.intValue = value;
      return offset;
    }
    // The negative, sign-extended first byte is passed along, and the overload masks it back down
    // to its low seven bits.
    return decodeVarint32(value, data, offset, ctx);
  }

  // Continues a varint whose first byte (passed in) had its high bit set.
  static int decodeVarint32(int value, byte[] data, int offset, ParseContext ctx) {
    // Masking with 127 strips both the sign extension and the continuation bit. Worked trace for
    // the bytes 0xAC 0x02: the first byte arrives as -84, and -84 & 127 = 44. The next byte is 2,
    // which is non-negative, so intValue = 44 | 2 << 7 = 300, and the returned offset points past
    // both bytes.
    int newValue = value & 127;
    int i = offset;
    byte b = data[i++];
    if (b >= 0) {
      // A non-negative byte ends the varint, so it is shifted in whole without masking; its high
      // bit is already zero.
      ctx.intValue = newValue | b << 7;
      return i;
    }
    newValue |= (b & 127) << 7;
    b = data[i++];
    if (b >= 0) {
      ctx.intValue = newValue | b << 14;
      return i;
    }
    newValue |= (b & 127) << 14;
    b = data[i++];
    if (b >= 0) {
      // Third continuation step: bits 21 to 27 come from this byte when it terminates the varint.
      ctx.intValue = newValue | (int) b << 21;
      return i;
    }
    newValue |= (b & 127) << 21;
    b = data[i++];
    if (b >= 0) {
      // At a shift of 28, only the low four bits of this fifth byte fit in an int; Java drops the
      // higher bits during the shift. For example, b = 0x0F fills bits 28 to 31 exactly.
      ctx.intValue = newValue | (int) b << 28;
      return i;
    }
    // The fifth byte had its continuation bit set, so the 32-bit result is already complete, and
    // any further bytes can only carry bits above bit 31.
    newValue |= (b & 127) << 28;
    // Skip the remaining bytes of an over-long varint.
    while (data[i++] < 0) {}
    ctx.intValue = newValue;
    // The index returned is the one after the terminating byte, which is where the next field
    // begins.
    return i;
  }

  /**
   * Reads one base-128 varint of up to 64 bits into ctx.longValue, using the same single-byte fast
   * path as the 32-bit reader and then a loop. Worked trace for the bytes 0x96 0x01: 0x96 & 127 =
   * 22, then 1 << 7 = 128 is added, so longValue is 150 and two bytes are consumed.
   */
  static int decodeVarint64(byte[] data, int offset, ParseContext ctx) {
    int i = offset;
    // Assigning the byte to a long sign-extends it, so a negative value again means the
    // continuation bit was set.
    long value = data[i++];
    if (value >= 0) {
      ctx.longValue = value;
      return i;
    }
    long result = value & 127;
    int shift = 7;
    // A second byte is always read here, because the first one said more follows.
    byte b = data[i++];
    // The masked byte is cast to long before shifting. An int shift would wrap its shift count
    // modulo 32 once the shift reaches 35 or more and would corrupt the upper bits.
    result |= (long) (b & 127) << shift;
    // Each further byte moves the shift up by seven. By the tenth byte the shift is 63, so only
    // that byte's lowest bit lands in the result, at the sign bit.
    while (b < 0) {
      b = data[i++];
      shift += 7;
      result |= (long) (b & 127) << shift;
    }
    ctx.longValue = result;
    return i;
  }

  /**
   * Assembles four bytes in little-endian order. Each & 255 stops sign extension from smearing
   * ones into the higher bytes. For example, the bytes 01 00 00 80 give 0x80000001, which is
   * -2147483647 as an int.
   */
  static int decodeFixed32(byte[] data, int offset) {
    return data[offset] & 255
            | (data[offset + 1] & 255) << 8
            | (data[offset + 2] & 255) << 16
            | (data[offset + 3] & 255) << 24;
  }

  /**
   * Eight-byte little-endian read. Each byte is widened to long before its shift, because an int
   * shift by 32 or more would wrap around and fold the high bytes onto the low ones.
   */
  static long decodeFixed64(byte[] data, int offset) {
    return (long) data[offset] & 255L
            | ((long) data[offset + 1] & 255L) << 8
            | ((long) data[offset + 2] & 255L) << 16
            | ((long) data[offset + 3] & 255L) << 24
            | ((long) data[offset + 4] & 255L) << 32
            | ((long) data[offset + 5] & 255L) << 40
            | ((long) data[offset + 6] & 255L) << 48
            | ((long) data[offset + 7] & 255L) << 56;
  }

  /**
   * Reinterprets the eight raw bytes as IEEE 754 double bits, with no numeric conversion.
   */
  static double decodeDouble(byte[] data, int offset) {
    return Double.longBitsToDouble(decodeFixed64(data, offset));
  }

  /**
   * Reinterprets the four raw bytes as IEEE 754 float bits.
   */
  static float decodeFloat(byte[] data, int offset) {
    return Float.intBitsToFloat(decodeFixed32(data, offset));
  }

  /**
   * Reads a length-prefixed string into ctx.objectValue and returns the offset just past its
   * bytes. The length varint goes through ctx.intValue first and is copied into a local at once,
   * because objectValue is the field that ends up holding the result.
   */
  static int decodeString(byte[] data, int offset, ParseContext ctx) throws InvalidProtocolBufferException {
    int stringOffset = decodeVarint32(data, offset, ctx);
    int stringLength = ctx.intValue;
    // A length varint with bit 31 set comes out of the 32-bit reader as a negative int and is
    // rejected here as a negative size.
    if (stringLength < 0) {
      throw InvalidProtocolBufferException.negativeSize();
    }
    // A zero length yields the empty literal and returns right after the prefix, without building
    // a new String.
    if (stringLength == 0) {
      ctx.objectValue = "";
      return stringOffset;
    }
    // The bytes from stringOffset for stringLength bytes are decoded with the UTF-8 charset
    // constant. For example, the prefix 0x02 followed by the bytes of "hi" returns offset + 3.
    ctx.objectValue = new String(data, stringOffset, stringLength, Charsets.UTF_8);
    return stringOffset + stringLength;
  }

  /**
   * Same framing as decodeString, with the same negative and zero-length handling; the only
   * difference is that the payload bytes are handed to Utf8.decodeUtf8 rather than the String
   * constructor.
   */
  static int decodeStringRequireUtf8(byte[] data, int offset, ParseContext ctx) throws InvalidProtocolBufferException {
    int stringOffset = decodeVarint32(data, offset, ctx);
    int stringLength = ctx.intValue;
    if (stringLength < 0) {
      throw InvalidProtocolBufferException.negativeSize();
    }
    if (stringLength == 0) {
      ctx.objectValue = "";
      return stringOffset;
    }
    ctx.objectValue = Utf8.decodeUtf8(data, stringOffset, stringLength);
    return stringOffset + stringLength;
  }

  /**
   * Reads a length-prefixed byte payload into ctx.objectValue as a ByteString and returns the
   * offset just past it. Unlike the string readers, it also checks that the payload fits in the
   * array.
   */
  public static int decodeBytes(byte[] data, int offset, ParseContext ctx) throws InvalidProtocolBufferException {
    int byteOffset = decodeVarint32(data, offset, ctx);
    int byteLength = ctx.intValue;
    if (byteLength < 0) {
      throw InvalidProtocolBufferException.negativeSize();
    }
    // The comparison subtracts the offset from the array length rather than adding the length to
    // the offset, so a huge length cannot overflow int and slip past the check. For example, a
    // length of 10 with only 6 bytes left after the prefix throws truncatedMessage.
    if (byteLength > data.length - byteOffset) {
      throw InvalidProtocolBufferException.truncatedMessage();
    }
    // Empty payloads all share the ByteString.EMPTY constant.
    if (byteLength == 0) {
      ctx.objectValue = ByteString.EMPTY;
      return byteOffset;
    }
    ctx.objectValue = ByteString.copyFrom(data, byteOffset, byteLength);
    return byteOffset + byteLength;
  }

  /**
   * Reads a length-delimited embedded message. The length is checked against the caller's limit, a
   * fresh instance is created through the schema, the bytes [offset, offset + length) are merged
   * into it, the instance is made immutable, and it is stored in ctx.objectValue. The returned
   * offset is the end of the message bytes.
   */
  public static int decodeMessageField(MessageParser2 schema, byte[] data, int offset, int limit, ParseContext ctx) throws InvalidProtocolBufferException {
    // This is the same one-byte fast path as the public varint reader, inlined; longer prefixes
    // fall through to the continuation overload.
    int value = data[offset++];
    if (value < 0) {
      offset = decodeVarint32(value, data, offset, ctx);
      value = ctx.intValue;
    }
    int prefixZigZag = value;
    // Two conditions must hold: a negative length is refused, and the message must end at or
    // before limit. For example, with limit 20 and offset 5, a length of 15 ends exactly at 20 and
    // is accepted, while 16 throws truncatedMessage. A negative length also reaches that same
    // throw.
    if (value >= 0 && value <= limit - offset) {
      Object message = schema.newInstance();
      int nextOffset = offset + prefixZigZag;
      // The nested merge reuses the same ctx, so intValue, longValue and objectValue hold
      // leftovers from the inner parse until objectValue is overwritten below. A caller must not
      // expect values it stored in ctx before this call to survive it.
      schema.mergeFrom(message, data, offset, nextOffset, ctx);
      // The message is frozen before it is published through ctx.objectValue.
      schema.makeImmutable(message);
      ctx.objectValue = message;
      return nextOffset;
    }
    throw InvalidProtocolBufferException.truncatedMessage();
  }

  /**
   * Parses a group-encoded message. The schema must actually be a MessageSchema, or the cast
   * throws ClassCastException. The fieldNumber is passed through to parseProto2Message, whose
   * returned offset becomes this method's result; the frozen instance is left in ctx.objectValue.
   */
  static int decodeGroupField(MessageParser2 schema, byte[] data, int offset, int limit, int fieldNumber, ParseContext ctx) throws InvalidProtocolBufferException {
    MessageSchema messageSchema = (MessageSchema) schema;
    Object message = messageSchema.newInstance();
    int nextOffset = messageSchema.parseProto2Message(message, data, offset, limit, fieldNumber, ctx);
    messageSchema.makeImmutable(message);
    ctx.objectValue = message;
    return nextOffset;
  }

  /**
   * Reads consecutive non-packed occurrences of one repeated varint field. The caller has already
   * consumed the first tag. After each value, the next tag is peeked, and reading continues only
   * while it equals tag. Values are added exactly as read, with no zig-zag step. Trace for tag 8
   * and the bytes 03 08 05 10: it adds 3, matches tag 8, adds 5, sees 0x10 (16), and returns the
   * offset of that 0x10 byte.
   */
  static int decodeVarint32List(int tag, byte[] data, int offset, int limit, ProtobufList list, ParseContext ctx) {
    IntList intList = (IntList) list;
    offset = decodeVarint32(data, offset, ctx);
    int valueZigZag = ctx.intValue;
    intList.addInt(valueZigZag);
    while (offset < limit) {
      // nextOffset is only a lookahead. If the tag differs, offset is left before that tag, so the
      // caller can read it again as the start of the next field.
      int nextOffset = decodeVarint32(data, offset, ctx);
      if (tag != ctx.intValue) {
        break;
      }
      offset = decodeVarint32(data, nextOffset, ctx);
      valueZigZag = ctx.intValue;
      intList.addInt(valueZigZag);
    }
    return offset;
  }

  /**
   * Reads a packed repeated varint field. A byte-length prefix gives byteLimit, and varints are
   * decoded until the offset reaches it. Trace for length 3 and the bytes 01 96 01: it adds 1,
   * then 150, and ends with offset == byteLimit.
   */
  static int decodePackedVarint32List(byte[] data, int offset, ProtobufList list, ParseContext ctx) throws InvalidProtocolBufferException {
    IntList intList = (IntList) list;
    offset = decodeVarint32(data, offset, ctx);
    int byteLength = ctx.intValue;
    int byteLimit = byteLength + offset;
    while (offset < byteLimit) {
      offset = decodeVarint32(data, offset, ctx);
      intList.addInt(ctx.intValue);
    }
    // The offset can only differ from byteLimit when the last element ran past the declared end,
    // and that case is reported as a truncated message.
    if (offset != byteLimit) {
      throw InvalidProtocolBufferException.truncatedMessage();
    }
    return offset;
  }

  /**
   * Same packed framing as the 32-bit version. The length prefix is still read as a 32-bit varint,
   * while each element is read with the 64-bit reader into a LongList.
   */
  static int decodePackedVarint64List(byte[] data, int offset, ProtobufList list, ParseContext ctx) throws InvalidProtocolBufferException {
    LongList longList = (LongList) list;
    offset = decodeVarint32(data, offset, ctx);
    int byteLength = ctx.intValue;
    int byteLimit = byteLength + offset;
    while (offset < byteLimit) {
      offset = decodeVarint64(data, offset, ctx);
      longList.addLong(ctx.longValue);
    }
    if (offset != byteLimit) {
      throw InvalidProtocolBufferException.truncatedMessage();
    }
    return offset;
  }

  /**
   * Packed fixed32 elements take exactly four bytes each, so the declared length must be a
   * multiple of 4. With a length of 6, reads start at +0 and +4, the offset ends at +8, and the
   * check below throws.
   */
  static int decodePackedFixed32List(byte[] data, int offset, ProtobufList list, ParseContext ctx) throws InvalidProtocolBufferException {
    IntList intList = (IntList) list;
    offset = decodeVarint32(data, offset, ctx);
    int byteLength = ctx.intValue;
    int byteLimit = byteLength + offset;
    while (offset < byteLimit) {
      intList.addInt(decodeFixed32(data, offset));
      offset += 4;
    }
    if (offset != byteLimit) {
      throw InvalidProtocolBufferException.truncatedMessage();
    }
    return offset;
  }

  /**
   * Packed fixed64 elements take eight bytes each. For example, a length of 16 yields two longs
   * and ends exactly at byteLimit.
   */
  static int decodePackedFixed64List(byte[] data, int offset, ProtobufList list, ParseContext ctx) throws InvalidProtocolBufferException {
    LongList longList = (LongList) list;
    offset = decodeVarint32(data, offset, ctx);
    int byteLength = ctx.intValue;
    int byteLimit = byteLength + offset;
    while (offset < byteLimit) {
      longList.addLong(decodeFixed64(data, offset));
      offset += 8;
    }
    if (offset != byteLimit) {
      throw InvalidProtocolBufferException.truncatedMessage();
    }
    return offset;
  }

  /**
   * Packed floats are read as four-byte little-endian IEEE bits, so the same multiple-of-4 rule as
   * for fixed32 applies.
   */
  static int decodePackedFloatList(byte[] data, int offset, ProtobufList list, ParseContext ctx) throws InvalidProtocolBufferException {
    FloatList floatList = (FloatList) list;
    offset = decodeVarint32(data, offset, ctx);
    int byteLength = ctx.intValue;
    int byteLimit = byteLength + offset;
    while (offset < byteLimit) {
      floatList.addFloat(decodeFloat(data, offset));
      offset += 4;
    }
    if (offset != byteLimit) {
      throw InvalidProtocolBufferException.truncatedMessage();
    }
    return offset;
  }

  /**
   * Packed doubles are read as eight-byte little-endian IEEE bits, so the length must be a
   * multiple of 8.
   */
  static int decodePackedDoubleList(byte[] data, int offset, ProtobufList list, ParseContext ctx) throws InvalidProtocolBufferException {
    DoubleList doubleList = (DoubleList) list;
    offset = decodeVarint32(data, offset, ctx);
    int byteLength = ctx.intValue;
    int byteLimit = byteLength + offset;
    while (offset < byteLimit) {
      doubleList.addDouble(decodeDouble(data, offset));
      offset += 8;
    }
    if (offset != byteLimit) {
      throw InvalidProtocolBufferException.truncatedMessage();
    }
    return offset;
  }

  /**
   * Each boolean is read as a full 64-bit varint, and any non-zero value counts as true. For
   * example, 0x02 or the multi-byte 0x80 0x01 both add true, and only a varint decoding to 0 adds
   * false.
   */
  static int decodePackedBoolList(byte[] data, int offset, ProtobufList list, ParseContext ctx) throws InvalidProtocolBufferException {
    BooleanList booleanList = (BooleanList) list;
    offset = decodeVarint32(data, offset, ctx);
    int byteLength = ctx.intValue;
    int byteLimit = byteLength + offset;
    while (offset < byteLimit) {
      offset = decodeVarint64(data, offset, ctx);
      booleanList.addBoolean(ctx.longValue != 0L);
    }
    if (offset != byteLimit) {
      throw InvalidProtocolBufferException.truncatedMessage();
    }
    return offset;
  }

  /**
   * Packed repeated field whose raw 32-bit varints are each passed through ZigZag.decodeZigZag32
   * before they are added; the framing and end check match the plain varint list.
   */
  static int decodePackedSInt32List(byte[] data, int offset, ProtobufList list, ParseContext ctx) throws InvalidProtocolBufferException {
    IntList intList = (IntList) list;
    offset = decodeVarint32(data, offset, ctx);
    int byteLength = ctx.intValue;
    int byteLimit = byteLength + offset;
    while (offset < byteLimit) {
      offset = decodeVarint32(data, offset, ctx);
      intList.addInt(ZigZag.decodeZigZag32(ctx.intValue));
    }
    if (offset != byteLimit) {
      throw InvalidProtocolBufferException.truncatedMessage();
    }
    return offset;
  }

  /**
   * The 64-bit counterpart: each raw 64-bit varint is passed through ZigZag.decodeZigZag64 before
   * it is added to the LongList.
   */
  static int decodePackedSInt64List(byte[] data, int offset, ProtobufList list, ParseContext ctx) throws InvalidProtocolBufferException {
    LongList longList = (LongList) list;
    offset = decodeVarint32(data, offset, ctx);
    int byteLength = ctx.intValue;
    int byteLimit = byteLength + offset;
    while (offset < byteLimit) {
      offset = decodeVarint64(data, offset, ctx);
      longList.addLong(ZigZag.decodeZigZag64(ctx.longValue));
    }
    if (offset != byteLimit) {
      throw InvalidProtocolBufferException.truncatedMessage();
    }
    return offset;
  }

  /**
   * Reads consecutive occurrences of a repeated embedded-message field, using the same
   * tag-lookahead loop as the non-packed varint list. Every element is bounded by the same limit
   * and is appended in wire order.
   */
  static int decodeMessageList(MessageParser2 schema, int tag, byte[] data, int offset, int limit, ProtobufList list, ParseContext ctx) throws InvalidProtocolBufferException {
    offset = decodeMessageField(schema, data, offset, limit, ctx);
    list.add(ctx.objectValue);
    while (offset < limit) {
      // The lookahead overwrites ctx.intValue, and decodeMessageField then overwrites
      // ctx.objectValue, which is why each list.add reads objectValue immediately after the decode
      // that produced it.
      int nextOffset = decodeVarint32(data, offset, ctx);
      if (tag != ctx.intValue) {
        break;
      }
      offset = decodeMessageField(schema, data, nextOffset, limit, ctx);
      list.add(ctx.objectValue);
    }
    return offset;
  }

  /**
   * Stores one field that has no known schema slot into unknowns, keyed by its full tag, and
   * returns the offset past it. The low three bits of the tag pick the wire type: 0 gives a varint
   * stored as a Long, 1 gives a fixed64 stored as a Long, 2 gives a length-delimited payload
   * stored as a ByteString, 3 gives a group collected into a nested UnknownFieldSet, and 5 gives a
   * fixed32 stored as an Integer.
   */
  public static int decodeUnknownField(int tag, byte[] data, int offset, int limit, UnknownFieldSet unknowns, ParseContext ctx) throws InvalidProtocolBufferException {
    // The unsigned shift extracts the field number even when bit 31 of the tag is set. Field
    // number 0 is invalid: tag 0x07 throws here, while tag 0x08 is field 1 with wire type 0.
    if (tag >>> 3 == 0) {
      throw InvalidProtocolBufferException.invalidTag();
    }
    switch (tag & 7) {
      case 0:
        offset = decodeVarint64(data, offset, ctx);
        unknowns.storeField(tag, Long.valueOf(ctx.longValue));
        return offset;
      case 1:
        // The eight bytes starting at offset are stored as a boxed Long, and the offset advances
        // by exactly 8.
        unknowns.storeField(tag, Long.valueOf(decodeFixed64(data, offset)));
        return offset + 8;
      case 2:
        offset = decodeVarint32(data, offset, ctx);
        int byteLength = ctx.intValue;
        if (byteLength < 0) {
          throw InvalidProtocolBufferException.negativeSize();
        }
        // This is the same overflow-safe remaining-bytes test as in decodeBytes.
        if (byteLength > data.length - offset) {
          throw InvalidProtocolBufferException.truncatedMessage();
        }
        if (byteLength == 0) {
          unknowns.storeField(tag, ByteString.EMPTY);
        } else {
          unknowns.storeField(tag, ByteString.copyFrom(data, offset, byteLength));
        }
        return offset + byteLength;
      case 3:
        // A group's member fields are gathered into their own set, which is then stored as a
        // single value under the group's start tag.
        UnknownFieldSet group = new UnknownFieldSet();
        // tag & -8 keeps the field-number bits and clears the wire type, and | 4 sets the
        // end-group wire type. For field 2, the start tag is (2 << 3) | 3 = 19, and 19 & -8 = 16,
        // so the end tag is 16 | 4 = 20.
        int endGroupTag = (tag & -8) | 4;
        // nextTag starts at 0, which can never equal an end tag. If the loop never runs because
        // offset is already at limit, the check below throws.
        int nextTag = 0;
        while (offset < limit) {
          offset = decodeVarint32(data, offset, ctx);
          nextTag = ctx.intValue;
          if (nextTag == endGroupTag) {
            break;
          }
          // Recursion handles nested groups: each level returns only after finding its own end
          // tag, so an inner end tag never ends the outer loop.
          offset = decodeUnknownField(nextTag, data, offset, limit, group, ctx);
        }
        // Parsing fails if reading overshot limit or if input ran out before the matching end tag
        // appeared.
        if (offset > limit || nextTag != endGroupTag) {
          throw InvalidProtocolBufferException.parseFailure();
        }
        unknowns.storeField(tag, group);
        return offset;
      case 5:
        unknowns.storeField(tag, Integer.valueOf(decodeFixed32(data, offset)));
        return offset + 4;
      // Wire type 4 (an end-group tag with no open group), 6 and 7 all land here.
      default:
        throw InvalidProtocolBufferException.invalidTag();
    }
  }

  // Returns the offset just past the field with the given tag.
  public static int skipField(int tag, byte[] data, int offset, int limit, ParseContext ctx) throws InvalidProtocolBufferException {
    // Same field-number-zero rejection as the unknown-field reader.
    if (tag >>> 3 == 0) {
      throw InvalidProtocolBufferException.invalidTag();
    }
    switch (tag & 7) {
      case 0:
        // The varint is decoded only to find where it ends; its value is left in ctx.longValue and
        // not used.
        return decodeVarint64(data, offset, ctx);
      case 1:
        return offset + 8;
      case 2:
        offset = decodeVarint32(data, offset, ctx);
        // Jumps over the payload by adding the length prefix to the position after the prefix. For
        // example, a prefix 0x03 read at offset 10 leaves offset 11 and returns 14.
        return offset + ctx.intValue;
      case 3:
        // The end tag is computed exactly as in the unknown-field reader: the field number bits
        // are kept and the wire type is set to 4.
        int endGroupTag = (tag & -8) | 4;
        int nextTag = 0;
        while (offset < limit) {
          offset = decodeVarint32(data, offset, ctx);
          nextTag = ctx.intValue;
          if (nextTag == endGroupTag) {
            break;
          }
          // Each inner field, including any nested group, is skipped recursively until this
          // group's end tag is read.
          offset = skipField(nextTag, data, offset, limit, ctx);
        }
        // The failure rule is the same as for unknown groups: an overshoot past limit, or no
        // matching end tag before limit.
        if (offset > limit || nextTag != endGroupTag) {
          throw InvalidProtocolBufferException.parseFailure();
        }
        return offset;
      case 5:
        return offset + 4;
      default:
        throw InvalidProtocolBufferException.invalidTag();
    }
  }

  /**
   * The only instance state. The accessors read this.fields on every call, and the field is public
   * and non-final, so replacing it from outside changes what every getter reports.
   */
  public FieldStorage fields;

  /**
   * Starts each instance with its own empty FieldStorage.
   */
  public WireFieldSet() {
    this.fields = new FieldStorage();
  }

  /**
   * Reports the presence flag that setValueCode writes; toSignatureString uses it both to choose
   * upper or lower case for the value-code entry and to filter that entry when onlyOverridden is
   * set.
   */
  public boolean hasPresence() {
    return this.fields.valuePresence;
  }

  /**
   * Returns the integer held in the valueCode Optional, or -1 when the field is null or the
   * Optional is absent. setValueCode never stores a negative code, so -1 works as the unset
   * marker.
   */
  public int getSecondaryValue() {
    FieldStorage f = this.fields;
    // The null test on the raw field comes first, so getValueCode is only reached when the field
    // holds some Optional.
    if (f.valueCode != null && f.getValueCode().isPresent()) {
      return (Integer) this.fields.getValueCode().get();
    }
    return -1;
  }

  /**
   * True exactly when getSecondaryValue reports -1, that is, when no non-negative code is held.
   */
  public boolean isValueAbsent() {
    return this.getSecondaryValue() == -1;
  }

  /**
   * Stores a code and a presence flag, and returns this so calls can be chained. A negative code
   * is stored as Absent, and a non-negative code is stored wrapped. The present argument is
   * written last in every case. Trace: setValueCode(-5, true) leaves valueCode Absent and
   * valuePresence true, so isValueAbsent() is true and toSignatureString emits no entry for it.
   * setValueCode(3, false) gives the lowercase entry "s3".
   */
  public WireFieldSet setValueCode(int code, boolean present) {
    FieldStorage f = this.fields;
    {
      Optional m = Optional.fromNullable(Integer.valueOf(code));
      if (!m.isPresent()) {
        f.valueCode = Absent.INSTANCE;
      } else if (((Integer) m.get()).intValue() < 0) {
        f.valueCode = Absent.INSTANCE;
        f.valuePresence = false;
      } else {
        f.valueCode = m;
      }
    }
    this.fields.valuePresence = present;
    return this;
  }

  public boolean hasFlagD() {
    FieldStorage f = this.fields;
    return false;
  }

  public int getSizeValue() {
    FieldStorage f = this.fields;
    return -1;
  }

  public boolean isSizeAbsent() {
    return this.getSizeValue() == -1;
  }

  public boolean hasSizeFlag() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean hasSizeAltFlag() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isSizeAltFlagUnset() {
    return !this.hasSizeAltFlag();
  }

  public boolean hasDFlagOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isDFlagSet() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isDFlagUnset() {
    return !this.isDFlagSet();
  }

  public boolean hasHValueOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public int getHValue() {
    FieldStorage f = this.fields;
    return -1;
  }

  public boolean isHValueUnset() {
    return this.getHValue() == -1;
  }

  public boolean hasSFlagOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isSFlagSet() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isSFlagUnset() {
    return !this.isSFlagSet();
  }

  public boolean hasHFlagOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isHFlagSet() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isHFlagUnset() {
    return !this.isHFlagSet();
  }

  public boolean hasPFlagOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isPFlagSet() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isPFlagUnset() {
    return !this.isPFlagSet();
  }

  public boolean hasPpFlagOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isPpFlagSet() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isPpFlagUnset() {
    return !this.isPpFlagSet();
  }

  public boolean hasPfFlagOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isPfFlagSet() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isPfFlagUnset() {
    return !this.isPfFlagSet();
  }

  public boolean hasNFlagOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isNFlagSet() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isNFlagUnset() {
    return !this.isNFlagSet();
  }

  public boolean hasRValueOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public int getRValue() {
    FieldStorage f = this.fields;
    return -1;
  }

  public boolean isRValueUnset() {
    return this.getRValue() == -1;
  }

  public boolean hasRFlagOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isRFlagSet() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isRFlagUnset() {
    return !this.isRFlagSet();
  }

  public boolean hasOFlagOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isOFlagSet() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isOFlagUnset() {
    return !this.isOFlagSet();
  }

  public boolean hasOValue() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean hasOValueOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public long getOValue() {
    FieldStorage f = this.fields;
    return 0L;
  }

  public boolean isOValueUnset() {
    return !this.hasOValue();
  }

  public boolean hasJValue() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean hasJValueOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public long getJValue() {
    FieldStorage f = this.fields;
    return 0L;
  }

  public boolean isJValueUnset() {
    return !this.hasJValue();
  }

  public boolean hasXValueOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public int getXValue() {
    FieldStorage f = this.fields;
    return -1;
  }

  public boolean isXValueUnset() {
    return this.getXValue() == -1;
  }

  public boolean hasYValueOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public int getYValue() {
    FieldStorage f = this.fields;
    return -1;
  }

  public boolean isYValueUnset() {
    return this.getYValue() == -1;
  }

  public boolean hasZValueOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public int getZValue() {
    FieldStorage f = this.fields;
    return -1;
  }

  public boolean isZValueUnset() {
    return this.getZValue() == -1;
  }

  public boolean hasGFlagOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isGFlagSet() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isGFlagUnset() {
    return !this.isGFlagSet();
  }

  public boolean hasEValueOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public int getEValue() {
    FieldStorage f = this.fields;
    return -1;
  }

  public boolean isEValueUnset() {
    return this.getEValue() == -1;
  }

  public boolean hasFValueOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public String getFValue() {
    FieldStorage f = this.fields;
    return "";
  }

  public boolean isFValueUnset() {
    return this.getFValue().isEmpty();
  }

  public boolean hasKFlagOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isKFlagSet() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isKFlagUnset() {
    return !this.isKFlagSet();
  }

  public boolean hasUFlagOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isUFlagSet() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isUFlagUnset() {
    return !this.isUFlagSet();
  }

  public boolean hasUtFlagOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isUtFlagSet() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isUtFlagUnset() {
    return !this.isUtFlagSet();
  }

  public boolean hasIFlagOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isIFlagSet() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isIFlagUnset() {
    return !this.isIFlagSet();
  }

  public boolean hasAFlagOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isAFlagSet() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isAFlagUnset() {
    return !this.isAFlagSet();
  }

  public boolean hasBFlagOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isBFlagSet() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isBFlagUnset() {
    return !this.isBFlagSet();
  }

  public boolean hasBValueOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public int getBValue() {
    FieldStorage f = this.fields;
    return -1;
  }

  public boolean isBValueUnset() {
    return this.getBValue() == -1;
  }

  public boolean hasCValue() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean hasCValueOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public int getCValue() {
    FieldStorage f = this.fields;
    return 0;
  }

  public boolean isCValueUnset() {
    return !this.hasCValue();
  }

  public boolean hasQValueOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public String getQValue() {
    FieldStorage f = this.fields;
    return "";
  }

  public boolean isQValueUnset() {
    return this.getQValue().isEmpty();
  }

  public boolean hasFhFlagOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isFhFlagSet() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isFhFlagUnset() {
    return !this.isFhFlagSet();
  }

  public boolean hasFvFlagOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isFvFlagSet() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isFvFlagUnset() {
    return !this.isFvFlagSet();
  }

  public boolean hasFgFlagOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isFgFlagSet() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isFgFlagUnset() {
    return !this.isFgFlagSet();
  }

  public boolean hasCiFlagOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isCiFlagSet() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isCiFlagUnset() {
    return !this.isCiFlagSet();
  }

  /**
   * Returns the presence flag tied to the enabled flag; it makes the signature entry "Rw" rather
   * than "rw" and decides whether that entry survives onlyOverridden.
   */
  public boolean hasPrimaryPresence() {
    return this.fields.primaryPresence;
  }

  /**
   * Returns false when enabledFlag is null or absent, and otherwise returns the stored Boolean.
   * Because setEnabledFlag stores false as Absent, a true result means true was the last value
   * set.
   */
  public boolean getEnabledFlag() {
    FieldStorage f = this.fields;
    if (f.enabledFlag == null || !f.getEnabledFlag().isPresent()) return false;
    return (Boolean) this.fields.getEnabledFlag().get();
  }

  /**
   * This is simply the negation of getEnabledFlag, so unset and false cannot be told apart here.
   */
  public boolean isEnabledFlagUnset() {
    return !this.getEnabledFlag();
  }

  /**
   * Stores the enabled flag and its presence flag, and returns this. A true flag is kept as a
   * present Optional, while false becomes Absent. The present argument is written last. Trace:
   * setEnabledFlag(true, false) makes getEnabledFlag true and hasPrimaryPresence false, so the
   * signature holds "rw" when onlyOverridden is false and omits it when onlyOverridden is true.
   */
  public WireFieldSet setEnabledFlag(boolean flag, boolean present) {
    FieldStorage f = this.fields;
    {
      Optional m = Optional.fromNullable(Boolean.valueOf(flag));
      if (!m.isPresent()) {
        f.enabledFlag = Absent.INSTANCE;
      } else if (!(Boolean) m.get()) {
        f.enabledFlag = Absent.INSTANCE;
        f.primaryPresence = false;
      } else {
        f.enabledFlag = m;
      }
    }
    this.fields.primaryPresence = present;
    return this;
  }

  public boolean hasRwuFlagOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isRwuFlagSet() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isRwuFlagUnset() {
    return !this.isRwuFlagSet();
  }

  public boolean hasRwaFlagOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isRwaFlagSet() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isRwaFlagUnset() {
    return !this.isRwaFlagSet();
  }

  public boolean hasNwFlagOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isNwFlagSet() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isNwFlagUnset() {
    return !this.isNwFlagSet();
  }

  public boolean hasRhFlagOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isRhFlagSet() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isRhFlagUnset() {
    return !this.isRhFlagSet();
  }

  public boolean hasNoFlagOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isNoFlagSet() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isNoFlagUnset() {
    return !this.isNoFlagSet();
  }

  public boolean hasNsFlagOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isNsFlagSet() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isNsFlagUnset() {
    return !this.isNsFlagSet();
  }

  public boolean hasKValueOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public int getKValue() {
    FieldStorage f = this.fields;
    return -1;
  }

  public boolean isKValueUnset() {
    return this.getKValue() == -1;
  }

  public boolean hasPValueOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public int getPValue() {
    FieldStorage f = this.fields;
    return -1;
  }

  public boolean isPValueUnset() {
    return this.getPValue() == -1;
  }

  public boolean hasLValueOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public int getLValue() {
    FieldStorage f = this.fields;
    return -1;
  }

  public boolean isLValueUnset() {
    return this.getLValue() == -1;
  }

  public boolean hasVValueOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public int getVValue() {
    FieldStorage f = this.fields;
    return -1;
  }

  public boolean isVValueUnset() {
    return this.getVValue() == -1;
  }

  public boolean hasNuFlagOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isNuFlagSet() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isNuFlagUnset() {
    return !this.isNuFlagSet();
  }

  public boolean hasFtFlagOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isFtFlagSet() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isFtFlagUnset() {
    return !this.isFtFlagSet();
  }

  public boolean hasCcFlagOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isCcFlagSet() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isCcFlagUnset() {
    return !this.isCcFlagSet();
  }

  public boolean hasNdFlagOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isNdFlagSet() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isNdFlagUnset() {
    return !this.isNdFlagSet();
  }

  public boolean hasIpFlagOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isIpFlagSet() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isIpFlagUnset() {
    return !this.isIpFlagSet();
  }

  public boolean hasNcFlagOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isNcFlagSet() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isNcFlagUnset() {
    return !this.isNcFlagSet();
  }

  public boolean hasAValueOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public int getAValue() {
    FieldStorage f = this.fields;
    return -1;
  }

  public boolean isAValueUnset() {
    return this.getAValue() == -1;
  }

  /**
   * Returns the presence flag written by setNestedFlag; it picks "Rj" over "rj" in the signature.
   */
  public boolean hasNestedPresence() {
    return this.fields.nestedPresence;
  }

  /**
   * Same null-or-absent rule as getEnabledFlag, applied to nestedFlag.
   */
  public boolean getNestedFlag() {
    FieldStorage f = this.fields;
    if (f.nestedFlag == null || !f.getNestedFlag().isPresent()) return false;
    return (Boolean) this.fields.getNestedFlag().get();
  }

  public boolean isNestedFlagUnset() {
    return !this.getNestedFlag();
  }

  /**
   * Mirrors setEnabledFlag for nestedFlag and nestedPresence: false is stored as Absent, true is
   * kept, and the presence flag is written last.
   */
  public WireFieldSet setNestedFlag(boolean flag, boolean present) {
    FieldStorage f = this.fields;
    {
      Optional m = Optional.fromNullable(Boolean.valueOf(flag));
      if (!m.isPresent()) {
        f.nestedFlag = Absent.INSTANCE;
      } else if (!(Boolean) m.get()) {
        f.nestedFlag = Absent.INSTANCE;
        f.nestedPresence = false;
      } else {
        f.nestedFlag = m;
      }
    }
    this.fields.nestedPresence = present;
    return this;
  }

  /**
   * Returns the presence flag written by setTertiaryFlag; it picks "Rp" over "rp" in the
   * signature.
   */
  public boolean hasTertiaryPresence() {
    return this.fields.tertiaryPresence;
  }

  /**
   * Same null-or-absent rule as getEnabledFlag, applied to tertiaryFlag.
   */
  public boolean getTertiaryFlag() {
    FieldStorage f = this.fields;
    if (f.tertiaryFlag == null || !f.getTertiaryFlag().isPresent()) return false;
    return (Boolean) this.fields.getTertiaryFlag().get();
  }

  public boolean isTertiaryFlagUnset() {
    return !this.getTertiaryFlag();
  }

  /**
   * Mirrors setEnabledFlag for tertiaryFlag and tertiaryPresence, including the rule that the
   * present argument is assigned last.
   */
  public WireFieldSet setTertiaryFlag(boolean flag, boolean present) {
    FieldStorage f = this.fields;
    {
      Optional m = Optional.fromNullable(Boolean.valueOf(flag));
      if (!m.isPresent()) {
        f.tertiaryFlag = Absent.INSTANCE;
      } else if (!(Boolean) m.get()) {
        f.tertiaryFlag = Absent.INSTANCE;
        f.tertiaryPresence = false;
      } else {
        f.tertiaryFlag = m;
      }
    }
    this.fields.tertiaryPresence = present;
    return this;
  }

  public boolean hasRgFlagOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isRgFlagSet() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isRgFlagUnset() {
    return !this.isRgFlagSet();
  }

  public boolean hasPdFlagOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isPdFlagSet() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isPdFlagUnset() {
    return !this.isPdFlagSet();
  }

  public boolean hasPaFlagOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isPaFlagSet() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isPaFlagUnset() {
    return !this.isPaFlagSet();
  }

  public boolean hasMValueOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public int getMValue() {
    FieldStorage f = this.fields;
    return -1;
  }

  public boolean isMValueUnset() {
    return this.getMValue() == -1;
  }

  public boolean hasVbValueOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public long getVbValue() {
    FieldStorage f = this.fields;
    return -1L;
  }

  public boolean isVbValueUnset() {
    return this.getVbValue() == -1L;
  }

  public boolean hasVlValueOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public long getVlValue() {
    FieldStorage f = this.fields;
    return -1L;
  }

  public boolean isVlValueUnset() {
    return this.getVlValue() == -1L;
  }

  public boolean hasLfFlagOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isLfFlagSet() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isLfFlagUnset() {
    return !this.isLfFlagSet();
  }

  public boolean hasMvFlagOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isMvFlagSet() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isMvFlagUnset() {
    return !this.isMvFlagSet();
  }

  public boolean hasIdFlagOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isIdFlagSet() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isIdFlagUnset() {
    return !this.isIdFlagSet();
  }

  public boolean hasAlFlagOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isAlFlagSet() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isAlFlagUnset() {
    return !this.isAlFlagSet();
  }

  public boolean hasIcValueOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public int getIcValue() {
    FieldStorage f = this.fields;
    return -1;
  }

  public boolean isIcValueUnset() {
    return this.getIcValue() == -1;
  }

  public boolean hasPgFlagOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isPgFlagSet() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isPgFlagUnset() {
    return !this.isPgFlagSet();
  }

  public boolean hasMoFlagOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isMoFlagSet() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isMoFlagUnset() {
    return !this.isMoFlagSet();
  }

  public boolean hasNt0ValueOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public String getNt0Value() {
    FieldStorage f = this.fields;
    return "";
  }

  public boolean isNt0ValueUnset() {
    return this.getNt0Value().isEmpty();
  }

  public boolean hasIvValueOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public long getIvValue() {
    FieldStorage f = this.fields;
    return -1L;
  }

  public boolean isIvValueUnset() {
    return this.getIvValue() == -1L;
  }

  public boolean hasPiValueOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public float getPiValue() {
    FieldStorage f = this.fields;
    return -1.0F;
  }

  public boolean isPiValueUnset() {
    return this.getPiValue() == -1.0F;
  }

  public boolean hasYaValueOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public float getYaValue() {
    FieldStorage f = this.fields;
    return -1.0F;
  }

  public boolean isYaValueUnset() {
    return this.getYaValue() == -1.0F;
  }

  public boolean hasRoValueOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public float getRoValue() {
    FieldStorage f = this.fields;
    return -1.0F;
  }

  public boolean isRoValueUnset() {
    return this.getRoValue() == -1.0F;
  }

  public boolean hasFoValueOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public float getFoValue() {
    FieldStorage f = this.fields;
    return -1.0F;
  }

  public boolean isFoValueUnset() {
    return this.getFoValue() == -1.0F;
  }

  public boolean hasDfFlagOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isDfFlagSet() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isDfFlagUnset() {
    return !this.isDfFlagSet();
  }

  public boolean hasMmValueOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public String getMmValue() {
    FieldStorage f = this.fields;
    return "";
  }

  public boolean isMmValueUnset() {
    return this.getMmValue().isEmpty();
  }

  public boolean hasSgFlagOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isSgFlagSet() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isSgFlagUnset() {
    return !this.isSgFlagSet();
  }

  public boolean hasGdFlagOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isGdFlagSet() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isGdFlagUnset() {
    return !this.isGdFlagSet();
  }

  public boolean hasFmFlagOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isFmFlagSet() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isFmFlagUnset() {
    return !this.isFmFlagSet();
  }

  public boolean hasBaValueOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public int getBaValue() {
    FieldStorage f = this.fields;
    return -1;
  }

  public boolean isBaValueUnset() {
    return this.getBaValue() == -1;
  }

  public boolean hasBrValueOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public int getBrValue() {
    FieldStorage f = this.fields;
    return -1;
  }

  public boolean isBrValueUnset() {
    return this.getBrValue() == -1;
  }

  public boolean hasBcValue() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean hasBcValueOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public int getBcValue() {
    FieldStorage f = this.fields;
    return 0;
  }

  public boolean isBcValueUnset() {
    return !this.hasBcValue();
  }

  public boolean hasPcValue() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean hasPcValueOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public int getPcValue() {
    FieldStorage f = this.fields;
    return 0;
  }

  public boolean isPcValueUnset() {
    return !this.hasPcValue();
  }

  public boolean hasScValue() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean hasScValueOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public int getScValue() {
    FieldStorage f = this.fields;
    return 0;
  }

  public boolean isScValueUnset() {
    return !this.hasScValue();
  }

  public boolean hasDvFlagOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isDvFlagSet() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isDvFlagUnset() {
    return !this.isDvFlagSet();
  }

  public boolean hasMdFlagOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isMdFlagSet() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isMdFlagUnset() {
    return !this.isMdFlagSet();
  }

  public boolean hasCpValueOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public int getCpValue() {
    FieldStorage f = this.fields;
    return -1;
  }

  public boolean isCpValueUnset() {
    return this.getCpValue() == -1;
  }

  public boolean hasSmFlagOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isSmFlagSet() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isSmFlagUnset() {
    return !this.isSmFlagSet();
  }

  public boolean hasCvValueOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public int getCvValue() {
    FieldStorage f = this.fields;
    return -1;
  }

  public boolean isCvValueUnset() {
    return this.getCvValue() == -1;
  }

  public boolean hasNgFlagOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isNgFlagSet() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isNgFlagUnset() {
    return !this.isNgFlagSet();
  }

  public boolean hasIlFlagOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isIlFlagSet() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isIlFlagUnset() {
    return !this.isIlFlagSet();
  }

  public boolean hasLoFlagOverride() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isLoFlagSet() {
    FieldStorage f = this.fields;
    return false;
  }

  public boolean isLoFlagUnset() {
    return !this.isLoFlagSet();
  }

  // Builds a '-'-separated code string of all non-default settings; an uppercase code marks an
  // overridden setting. With onlyOverridden set, only overridden settings are included.
  public String toSignatureString(String lineSeparator, boolean onlyOverridden) {
    // Entries are appended in the fixed order of the blocks below, so two instances with the same
    // settings always produce identical strings.
    StringBuilder sb = new StringBuilder();
    // firstLine decides the separator: the first entry emitted is preceded by lineSeparator and
    // each later one by "-". A non-empty result therefore always starts with lineSeparator. For
    // example, code 3 with presence, plus the enabled flag set without presence and onlyOverridden
    // false, gives lineSeparator + "S3-rw".
    boolean firstLine = true;

    // An entry is written only when its setting differs from the unset marker and, if
    // onlyOverridden is true, when its presence or override check also holds.
    if (!this.isValueAbsent() && (!onlyOverridden || this.hasPresence())) {
      // This block is first, so it always opens with lineSeparator and never needs the ternary the
      // later blocks use.
      sb.append(lineSeparator);
      String s = Integer.toString(this.getSecondaryValue());
      // Presence selects the uppercase code. For example, code 7 gives "S7" with presence and "s7"
      // without it.
      sb.append(hasPresence() ? "S" + s : "s" + s);
      firstLine = false;
    }
    // Every later block follows the same shape: test the unset marker, apply the onlyOverridden
    // filter, write the separator, append the code and its value, and clear firstLine.
    if (!this.isSizeAbsent() && (!onlyOverridden || this.hasFlagD())) {
      sb.append(firstLine ? lineSeparator : "-");
      String s = Integer.toString(this.getSizeValue());
      sb.append(hasFlagD() ? "W" + s : "w" + s);
      firstLine = false;
    }
    if (!this.isSizeAltFlagUnset() && (!onlyOverridden || this.hasSizeFlag())) {
      sb.append(firstLine ? lineSeparator : "-");
      sb.append(hasSizeFlag() ? "C" : "c");
      firstLine = false;
    }
    if (!this.isDFlagUnset() && (!onlyOverridden || this.hasDFlagOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      sb.append(hasDFlagOverride() ? "D" : "d");
      firstLine = false;
    }
    if (!this.isHValueUnset() && (!onlyOverridden || this.hasHValueOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      String s = Integer.toString(this.getHValue());
      sb.append(hasHValueOverride() ? "H" + s : "h" + s);
      firstLine = false;
    }
    if (!this.isSFlagUnset() && (!onlyOverridden || this.hasSFlagOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      sb.append(hasSFlagOverride() ? "S" : "s");
      firstLine = false;
    }
    if (!this.isHFlagUnset() && (!onlyOverridden || this.hasHFlagOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      sb.append(hasHFlagOverride() ? "H" : "h");
      firstLine = false;
    }
    if (!this.isPFlagUnset() && (!onlyOverridden || this.hasPFlagOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      sb.append(hasPFlagOverride() ? "P" : "p");
      firstLine = false;
    }
    if (!this.isPpFlagUnset() && (!onlyOverridden || this.hasPpFlagOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      sb.append(hasPpFlagOverride() ? "Pp" : "pp");
      firstLine = false;
    }
    if (!this.isPfFlagUnset() && (!onlyOverridden || this.hasPfFlagOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      sb.append(hasPfFlagOverride() ? "Pf" : "pf");
      firstLine = false;
    }
    if (!this.isNFlagUnset() && (!onlyOverridden || this.hasNFlagOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      sb.append(hasNFlagOverride() ? "N" : "n");
      firstLine = false;
    }
    if (!this.isRValueUnset() && (!onlyOverridden || this.hasRValueOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      String s = Integer.toString(this.getRValue());
      sb.append(hasRValueOverride() ? "R" + s : "r" + s);
      firstLine = false;
    }
    if (!this.isRFlagUnset() && (!onlyOverridden || this.hasRFlagOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      sb.append(hasRFlagOverride() ? "R" : "r");
      firstLine = false;
    }
    if (!this.isOFlagUnset() && (!onlyOverridden || this.hasOFlagOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      sb.append(hasOFlagOverride() ? "O" : "o");
      firstLine = false;
    }
    if (!this.isOValueUnset() && (!onlyOverridden || this.hasOValueOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      // This long is formatted through the default converter's variant rather than Long.toString,
      // so its text form depends on that converter.
      String s = Converters.defaultConverter().variant().convert(ExecutorHelper.fromLong(this.getOValue()));
      sb.append(hasOValueOverride() ? "O" + s : "o" + s);
      firstLine = false;
    }
    if (!this.isJValueUnset() && (!onlyOverridden || this.hasJValueOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      String s = Converters.defaultConverter().variant().convert(ExecutorHelper.fromLong(this.getJValue()));
      sb.append(hasJValueOverride() ? "J" + s : "j" + s);
      firstLine = false;
    }
    if (!this.isXValueUnset() && (!onlyOverridden || this.hasXValueOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      String s = Integer.toString(this.getXValue());
      sb.append(hasXValueOverride() ? "X" + s : "x" + s);
      firstLine = false;
    }
    if (!this.isYValueUnset() && (!onlyOverridden || this.hasYValueOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      String s = Integer.toString(this.getYValue());
      sb.append(hasYValueOverride() ? "Y" + s : "y" + s);
      firstLine = false;
    }
    if (!this.isZValueUnset() && (!onlyOverridden || this.hasZValueOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      String s = Integer.toString(this.getZValue());
      sb.append(hasZValueOverride() ? "Z" + s : "z" + s);
      firstLine = false;
    }
    if (!this.isGFlagUnset() && (!onlyOverridden || this.hasGFlagOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      sb.append(hasGFlagOverride() ? "G" : "g");
      firstLine = false;
    }
    if (!this.isEValueUnset() && (!onlyOverridden || this.hasEValueOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      String s = Integer.toString(this.getEValue());
      sb.append(hasEValueOverride() ? "E" + s : "e" + s);
      firstLine = false;
    }
    if (!this.isFValueUnset() && (!onlyOverridden || this.hasFValueOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      // Any ';' in the text value is turned into ':', so this value can contribute no ';' to the
      // result.
      String s = this.getFValue().replace(';', ':');
      sb.append(hasFValueOverride() ? "F" + s : "f" + s);
      firstLine = false;
    }
    if (!this.isKFlagUnset() && (!onlyOverridden || this.hasKFlagOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      sb.append(hasKFlagOverride() ? "K" : "k");
      firstLine = false;
    }
    if (!this.isUFlagUnset() && (!onlyOverridden || this.hasUFlagOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      sb.append(hasUFlagOverride() ? "U" : "u");
      firstLine = false;
    }
    if (!this.isUtFlagUnset() && (!onlyOverridden || this.hasUtFlagOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      sb.append(hasUtFlagOverride() ? "Ut" : "ut");
      firstLine = false;
    }
    if (!this.isIFlagUnset() && (!onlyOverridden || this.hasIFlagOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      sb.append(hasIFlagOverride() ? "I" : "i");
      firstLine = false;
    }
    if (!this.isAFlagUnset() && (!onlyOverridden || this.hasAFlagOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      sb.append(hasAFlagOverride() ? "A" : "a");
      firstLine = false;
    }
    if (!this.isBFlagUnset() && (!onlyOverridden || this.hasBFlagOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      sb.append(hasBFlagOverride() ? "B" : "b");
      firstLine = false;
    }
    if (!this.isBValueUnset() && (!onlyOverridden || this.hasBValueOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      String s = Integer.toString(this.getBValue());
      sb.append(hasBValueOverride() ? "B" + s : "b" + s);
      firstLine = false;
    }
    if (!this.isCValueUnset() && (!onlyOverridden || this.hasCValueOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      // The value is written as "0x" plus eight zero-padded lowercase hex digits from formatHex.
      // For example, 255 with no override gives "c0x000000ff".
      String s = formatHex(this.getCValue());
      sb.append(hasCValueOverride() ? "C" + "0x" + s : "c" + "0x" + s);
      firstLine = false;
    }
    if (!this.isQValueUnset() && (!onlyOverridden || this.hasQValueOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      // Same ';'-to-':' substitution as the F entry, applied inline to both the uppercase and the
      // lowercase form.
      sb.append(hasQValueOverride() ? "Q" + this.getQValue().replace(';', ':') : "q" + this.getQValue().replace(';', ':'));
      firstLine = false;
    }
    if (!this.isFhFlagUnset() && (!onlyOverridden || this.hasFhFlagOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      sb.append(hasFhFlagOverride() ? "Fh" : "fh");
      firstLine = false;
    }
    if (!this.isFvFlagUnset() && (!onlyOverridden || this.hasFvFlagOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      sb.append(hasFvFlagOverride() ? "Fv" : "fv");
      firstLine = false;
    }
    if (!this.isFgFlagUnset() && (!onlyOverridden || this.hasFgFlagOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      sb.append(hasFgFlagOverride() ? "Fg" : "fg");
      firstLine = false;
    }
    if (!this.isCiFlagUnset() && (!onlyOverridden || this.hasCiFlagOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      sb.append(hasCiFlagOverride() ? "Ci" : "ci");
      firstLine = false;
    }
    // The enabled-flag entry is driven by primaryPresence: it emits "Rw" when that presence is set
    // and "rw" otherwise, and only when getEnabledFlag is true.
    if (!this.isEnabledFlagUnset() && (!onlyOverridden || this.hasPrimaryPresence())) {
      sb.append(firstLine ? lineSeparator : "-");
      sb.append(hasPrimaryPresence() ? "Rw" : "rw");
      firstLine = false;
    }
    if (!this.isRwuFlagUnset() && (!onlyOverridden || this.hasRwuFlagOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      sb.append(hasRwuFlagOverride() ? "Rwu" : "rwu");
      firstLine = false;
    }
    if (!this.isRwaFlagUnset() && (!onlyOverridden || this.hasRwaFlagOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      sb.append(hasRwaFlagOverride() ? "Rwa" : "rwa");
      firstLine = false;
    }
    if (!this.isNwFlagUnset() && (!onlyOverridden || this.hasNwFlagOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      sb.append(hasNwFlagOverride() ? "Nw" : "nw");
      firstLine = false;
    }
    if (!this.isRhFlagUnset() && (!onlyOverridden || this.hasRhFlagOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      sb.append(hasRhFlagOverride() ? "Rh" : "rh");
      firstLine = false;
    }
    if (!this.isNoFlagUnset() && (!onlyOverridden || this.hasNoFlagOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      sb.append(hasNoFlagOverride() ? "No" : "no");
      firstLine = false;
    }
    if (!this.isNsFlagUnset() && (!onlyOverridden || this.hasNsFlagOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      sb.append(hasNsFlagOverride() ? "Ns" : "ns");
      firstLine = false;
    }
    if (!this.isKValueUnset() && (!onlyOverridden || this.hasKValueOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      String s = Integer.toString(this.getKValue());
      sb.append(hasKValueOverride() ? "K" + s : "k" + s);
      firstLine = false;
    }
    if (!this.isPValueUnset() && (!onlyOverridden || this.hasPValueOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      String s = Integer.toString(this.getPValue());
      sb.append(hasPValueOverride() ? "P" + s : "p" + s);
      firstLine = false;
    }
    if (!this.isLValueUnset() && (!onlyOverridden || this.hasLValueOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      String s = Integer.toString(this.getLValue());
      sb.append(hasLValueOverride() ? "L" + s : "l" + s);
      firstLine = false;
    }
    if (!this.isVValueUnset() && (!onlyOverridden || this.hasVValueOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      String s = Integer.toString(this.getVValue());
      sb.append(hasVValueOverride() ? "V" + s : "v" + s);
      firstLine = false;
    }
    if (!this.isNuFlagUnset() && (!onlyOverridden || this.hasNuFlagOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      sb.append(hasNuFlagOverride() ? "Nu" : "nu");
      firstLine = false;
    }
    if (!this.isFtFlagUnset() && (!onlyOverridden || this.hasFtFlagOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      sb.append(hasFtFlagOverride() ? "Ft" : "ft");
      firstLine = false;
    }
    if (!this.isCcFlagUnset() && (!onlyOverridden || this.hasCcFlagOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      sb.append(hasCcFlagOverride() ? "Cc" : "cc");
      firstLine = false;
    }
    if (!this.isNdFlagUnset() && (!onlyOverridden || this.hasNdFlagOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      sb.append(hasNdFlagOverride() ? "Nd" : "nd");
      firstLine = false;
    }
    if (!this.isIpFlagUnset() && (!onlyOverridden || this.hasIpFlagOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      sb.append(hasIpFlagOverride() ? "Ip" : "ip");
      firstLine = false;
    }
    if (!this.isNcFlagUnset() && (!onlyOverridden || this.hasNcFlagOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      sb.append(hasNcFlagOverride() ? "Nc" : "nc");
      firstLine = false;
    }
    if (!this.isAValueUnset() && (!onlyOverridden || this.hasAValueOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      String s = Integer.toString(this.getAValue());
      sb.append(hasAValueOverride() ? "A" + s : "a" + s);
      firstLine = false;
    }
    // The nested-flag entry follows the same rule, emitting "Rj" or "rj" according to
    // nestedPresence.
    if (!this.isNestedFlagUnset() && (!onlyOverridden || this.hasNestedPresence())) {
      sb.append(firstLine ? lineSeparator : "-");
      sb.append(hasNestedPresence() ? "Rj" : "rj");
      firstLine = false;
    }
    // The tertiary-flag entry emits "Rp" or "rp" according to tertiaryPresence.
    if (!this.isTertiaryFlagUnset() && (!onlyOverridden || this.hasTertiaryPresence())) {
      sb.append(firstLine ? lineSeparator : "-");
      sb.append(hasTertiaryPresence() ? "Rp" : "rp");
      firstLine = false;
    }
    if (!this.isRgFlagUnset() && (!onlyOverridden || this.hasRgFlagOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      sb.append(hasRgFlagOverride() ? "Rg" : "rg");
      firstLine = false;
    }
    if (!this.isPdFlagUnset() && (!onlyOverridden || this.hasPdFlagOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      sb.append(hasPdFlagOverride() ? "Pd" : "pd");
      firstLine = false;
    }
    if (!this.isPaFlagUnset() && (!onlyOverridden || this.hasPaFlagOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      sb.append(hasPaFlagOverride() ? "Pa" : "pa");
      firstLine = false;
    }
    if (!this.isMValueUnset() && (!onlyOverridden || this.hasMValueOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      String s = Integer.toString(this.getMValue());
      sb.append(hasMValueOverride() ? "M" + s : "m" + s);
      firstLine = false;
    }
    if (!this.isVbValueUnset() && (!onlyOverridden || this.hasVbValueOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      // Long values are written in plain decimal. The unset marker for these entries is -1L, so
      // only a value other than -1 is emitted.
      String s = Long.toString(this.getVbValue());
      sb.append(hasVbValueOverride() ? "Vb" + s : "vb" + s);
      firstLine = false;
    }
    if (!this.isVlValueUnset() && (!onlyOverridden || this.hasVlValueOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      String s = Long.toString(this.getVlValue());
      sb.append(hasVlValueOverride() ? "Vl" + s : "vl" + s);
      firstLine = false;
    }
    if (!this.isLfFlagUnset() && (!onlyOverridden || this.hasLfFlagOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      sb.append(hasLfFlagOverride() ? "Lf" : "lf");
      firstLine = false;
    }
    if (!this.isMvFlagUnset() && (!onlyOverridden || this.hasMvFlagOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      sb.append(hasMvFlagOverride() ? "Mv" : "mv");
      firstLine = false;
    }
    if (!this.isIdFlagUnset() && (!onlyOverridden || this.hasIdFlagOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      sb.append(hasIdFlagOverride() ? "Id" : "id");
      firstLine = false;
    }
    if (!this.isAlFlagUnset() && (!onlyOverridden || this.hasAlFlagOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      sb.append(hasAlFlagOverride() ? "Al" : "al");
      firstLine = false;
    }
    if (!this.isIcValueUnset() && (!onlyOverridden || this.hasIcValueOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      String s = Integer.toString(this.getIcValue());
      sb.append(hasIcValueOverride() ? "Ic" + s : "ic" + s);
      firstLine = false;
    }
    if (!this.isPgFlagUnset() && (!onlyOverridden || this.hasPgFlagOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      sb.append(hasPgFlagOverride() ? "Pg" : "pg");
      firstLine = false;
    }
    if (!this.isMoFlagUnset() && (!onlyOverridden || this.hasMoFlagOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      sb.append(hasMoFlagOverride() ? "Mo" : "mo");
      firstLine = false;
    }
    if (!this.isNt0ValueUnset() && (!onlyOverridden || this.hasNt0ValueOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      // Same ';'-to-':' substitution as the other text entries.
      sb.append(hasNt0ValueOverride() ? "Nt0" + this.getNt0Value().replace(';', ':') : "nt0" + this.getNt0Value().replace(';', ':'));
      firstLine = false;
    }
    if (!this.isIvValueUnset() && (!onlyOverridden || this.hasIvValueOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      String s = Long.toString(this.getIvValue());
      sb.append(hasIvValueOverride() ? "Iv" + s : "iv" + s);
      firstLine = false;
    }
    if (!this.isPiValueUnset() && (!onlyOverridden || this.hasPiValueOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      // Float values use Float.toString, so 1.5F becomes "pi1.5". The unset test compares with
      // -1.0F using ==, so a NaN value never counts as unset.
      String s = Float.toString(this.getPiValue());
      sb.append(hasPiValueOverride() ? "Pi" + s : "pi" + s);
      firstLine = false;
    }
    if (!this.isYaValueUnset() && (!onlyOverridden || this.hasYaValueOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      String s = Float.toString(this.getYaValue());
      sb.append(hasYaValueOverride() ? "Ya" + s : "ya" + s);
      firstLine = false;
    }
    if (!this.isRoValueUnset() && (!onlyOverridden || this.hasRoValueOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      String s = Float.toString(this.getRoValue());
      sb.append(hasRoValueOverride() ? "Ro" + s : "ro" + s);
      firstLine = false;
    }
    if (!this.isFoValueUnset() && (!onlyOverridden || this.hasFoValueOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      String s = Float.toString(this.getFoValue());
      sb.append(hasFoValueOverride() ? "Fo" + s : "fo" + s);
      firstLine = false;
    }
    if (!this.isDfFlagUnset() && (!onlyOverridden || this.hasDfFlagOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      sb.append(hasDfFlagOverride() ? "Df" : "df");
      firstLine = false;
    }
    if (!this.isMmValueUnset() && (!onlyOverridden || this.hasMmValueOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      // Same ';'-to-':' substitution as the other text entries.
      sb.append(hasMmValueOverride() ? "Mm" + this.getMmValue().replace(';', ':') : "mm" + this.getMmValue().replace(';', ':'));
      firstLine = false;
    }
    if (!this.isSgFlagUnset() && (!onlyOverridden || this.hasSgFlagOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      sb.append(hasSgFlagOverride() ? "Sg" : "sg");
      firstLine = false;
    }
    if (!this.isGdFlagUnset() && (!onlyOverridden || this.hasGdFlagOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      sb.append(hasGdFlagOverride() ? "Gd" : "gd");
      firstLine = false;
    }
    if (!this.isFmFlagUnset() && (!onlyOverridden || this.hasFmFlagOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      sb.append(hasFmFlagOverride() ? "Fm" : "fm");
      firstLine = false;
    }
    if (!this.isBaValueUnset() && (!onlyOverridden || this.hasBaValueOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      String s = Integer.toString(this.getBaValue());
      sb.append(hasBaValueOverride() ? "Ba" + s : "ba" + s);
      firstLine = false;
    }
    if (!this.isBrValueUnset() && (!onlyOverridden || this.hasBrValueOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      String s = Integer.toString(this.getBrValue());
      sb.append(hasBrValueOverride() ? "Br" + s : "br" + s);
      firstLine = false;
    }
    if (!this.isBcValueUnset() && (!onlyOverridden || this.hasBcValueOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      // Same hexadecimal form as the C entry: "0x" followed by eight zero-padded lowercase hex
      // digits.
      String s = formatHex(this.getBcValue());
      sb.append(hasBcValueOverride() ? "Bc" + "0x" + s : "bc" + "0x" + s);
      firstLine = false;
    }
    if (!this.isPcValueUnset() && (!onlyOverridden || this.hasPcValueOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      String s = formatHex(this.getPcValue());
      sb.append(hasPcValueOverride() ? "Pc" + "0x" + s : "pc" + "0x" + s);
      firstLine = false;
    }
    if (!this.isScValueUnset() && (!onlyOverridden || this.hasScValueOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      String s = formatHex(this.getScValue());
      sb.append(hasScValueOverride() ? "Sc" + "0x" + s : "sc" + "0x" + s);
      firstLine = false;
    }
    if (!this.isDvFlagUnset() && (!onlyOverridden || this.hasDvFlagOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      sb.append(hasDvFlagOverride() ? "Dv" : "dv");
      firstLine = false;
    }
    if (!this.isMdFlagUnset() && (!onlyOverridden || this.hasMdFlagOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      sb.append(hasMdFlagOverride() ? "Md" : "md");
      firstLine = false;
    }
    if (!this.isCpValueUnset() && (!onlyOverridden || this.hasCpValueOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      String s = Integer.toString(this.getCpValue());
      sb.append(hasCpValueOverride() ? "Cp" + s : "cp" + s);
      firstLine = false;
    }
    if (!this.isSmFlagUnset() && (!onlyOverridden || this.hasSmFlagOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      sb.append(hasSmFlagOverride() ? "Sm" : "sm");
      firstLine = false;
    }
    if (!this.isCvValueUnset() && (!onlyOverridden || this.hasCvValueOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      String s = Integer.toString(this.getCvValue());
      sb.append(hasCvValueOverride() ? "Cv" + s : "cv" + s);
      firstLine = false;
    }
    if (!this.isNgFlagUnset() && (!onlyOverridden || this.hasNgFlagOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      sb.append(hasNgFlagOverride() ? "Ng" : "ng");
      firstLine = false;
    }
    if (!this.isIlFlagUnset() && (!onlyOverridden || this.hasIlFlagOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      sb.append(hasIlFlagOverride() ? "Il" : "il");
      firstLine = false;
    }
    // This is the last block, so it leaves firstLine as it is; nothing after it reads the flag.
    if (!this.isLoFlagUnset() && (!onlyOverridden || this.hasLoFlagOverride())) {
      sb.append(firstLine ? lineSeparator : "-");
      sb.append(hasLoFlagOverride() ? "Lo" : "lo");
    }

    // The result is empty when no block fired, and otherwise starts with lineSeparator as
    // described above.
    return sb.toString();
  }

  /**
   * Formats as eight zero-padded lowercase hex digits. A negative int is shown as its unsigned
   * two's-complement bits, so -1 gives "ffffffff" and 16 gives "00000010".
   */
  public static String formatHex(int i) {
    return String.format("%08x", i);
  }

  /**
   * Delegates to the no-argument constructor, so the instance again starts with a fresh
   * FieldStorage.
   */
  public WireFieldSet(byte marker) {
    this();
  }

}
