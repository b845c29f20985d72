/*
 * Protobuf nano message that combines a header, a fixed64 sequence number, repeated labels, a
 * status, a protobuf-java Struct, a count and extra data. Nested nano messages are written and
 * merged like any nano field. The Struct is handled as an opaque length-delimited byte block
 * instead: writeTo serializes it with toByteArray, and mergeFrom parses it with Struct's parser
 * and merges it into any Struct already held. computeSerializedSize must equal what writeTo emits,
 * Struct bytes included, because output buffers are sized from it.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Struct;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class QueryResponse extends ExtendableMessageNano<QueryResponse> {
   public RequestHeader header;
   public Long sequence;
   public String[] labels;
   public StatusInfo status;
   /**
    * A full protobuf-java message rather than a nano one, so it crosses to and from the wire only
    * as bytes.
    */
   public Struct detail;
   public Integer count;
   public ExtraData extra;

   public QueryResponse() {
      this.header = null;
      this.sequence = null;
      this.labels = WireFormatNano.EMPTY_STRING_ARRAY;
      this.status = null;
      this.detail = null;
      this.count = null;
      this.extra = null;
      this.unknownFieldData = null;
      this.cachedSize = -1;
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      RequestHeader headerValue;
      if ((headerValue = this.header) != null) {
         output.writeMessage(1, headerValue);
      }

      Long sequenceValue;
      if ((sequenceValue = this.sequence) != null) {
         // fixed64 always takes eight bytes after the tag, so a sequence of 1 still costs 9 bytes,
         // matching the tag-size-plus-8 figure in computeSerializedSize.
         long rawValue = sequenceValue;
         // wire type 1: fixed 64-bit value
         output.writeTag(2, 1);
         output.writeFixed64NoTag(rawValue);
      }

      String label;
      int index;
      if (this.labels != null && this.labels.length > 0) {
         for(index = 0; index < this.labels.length; ++index) {
            if ((label = this.labels[index]) != null) {
               output.writeString(3, label);
            }
         }
      }

      StatusInfo statusValue;
      if ((statusValue = this.status) != null) {
         output.writeMessage(4, statusValue);
      }

      Struct detailValue;
      if ((detailValue = this.detail) != null) {
         // toByteArray produces the Struct's encoding, which writeBytes emits under field 5 with a
         // length prefix.
         output.writeBytes(5, detailValue.toByteArray());
      }

      Integer countValue;
      if ((countValue = this.count) != null) {
         output.writeInt32(6, countValue);
      }

      ExtraData extraValue;
      if ((extraValue = this.extra) != null) {
         output.writeMessage(7, extraValue);
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      RequestHeader headerValue;
      if ((headerValue = this.header) != null) {
         size += CodedOutputByteBufferNano.computeMessageSize(1, headerValue);
      }

      Long sequenceValue;
      if ((sequenceValue = this.sequence) != null) {
         sequenceValue.longValue();
         // Eight bytes regardless of the value, plus the one-byte tag for field 2.
         size += CodedOutputByteBufferNano.computeTagSize(2) + 8;
      }

      String label;
      if (this.labels != null && this.labels.length > 0) {
         int dataSize = 0;
         int labelCount = 0;

         for(int i = 0; i < this.labels.length; ++i) {
            if ((label = this.labels[i]) != null) {
               ++labelCount;
               dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(label);
            }
         }

         // Field 3's tag (26) is one byte, so each non-null label adds that byte plus its
         // length-prefixed UTF-8 size. Null labels are skipped, as in writeTo.
         size = size + dataSize + labelCount * 1;
      }

      StatusInfo statusValue;
      if ((statusValue = this.status) != null) {
         size += CodedOutputByteBufferNano.computeMessageSize(4, statusValue);
      }

      Struct detailValue;
      if ((detailValue = this.detail) != null) {
         // Detail is sized through CodedOutputStream rather than CodedOutputByteBufferNano. Either way, the figure
         // has to equal what writeBytes(5, ...) emits.
         size += CodedOutputStream.computeMessageSize(5, detailValue);
      }

      Integer countValue;
      if ((countValue = this.count) != null) {
         size += CodedOutputByteBufferNano.computeInt32Size(6, countValue);
      }

      ExtraData extraValue;
      if ((extraValue = this.extra) != null) {
         size += CodedOutputByteBufferNano.computeMessageSize(7, extraValue);
      }

      return size;
   }

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         int tag = input.readTag();
         switch(tag) {
         case 0:
            return this;
         case 10:
            if (this.header == null) {
               this.header = new RequestHeader();
            }

            input.readMessage(this.header);
            break;
         // 17 is field 2 with wire type 1, the fixed 64-bit form that writeTo emits. A field 2
         // sent as a varint (tag 16) falls through to the unknown-field store instead.
         case 17:
            this.sequence = input.readFixed64();
            break;
         case 26: {
            // Same batching as other repeated strings: added covers this record and any
            // consecutive field-3 records. readTag between elements consumes each repeat tag, but
            // not the tag after the last element.
            int added = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            String[] current = this.labels;
            int index;
            if (current == null) {
               index = 0;
            } else {
               index = current.length;
            }

            String[] merged = new String[added + index];
            if (index != 0) {
               System.arraycopy(this.labels, 0, merged, 0, index);
            }

            while(index < merged.length - 1) {
               merged[index] = input.readString();
               input.readTag();
               ++index;
            }

            merged[index] = input.readString();
            this.labels = merged;
            break;
         }
         case 34:
            if (this.status == null) {
               this.status = new StatusInfo();
            }

            input.readMessage(this.status);
            break;
         case 42: {
            // A parse failure surfaces as protobuf-java's parse exception, which is an IOException
            // and so propagates out of mergeFrom.
            Struct read = (Struct) Struct.parser().parseFrom(input.readBytes());
            Struct current = this.detail;
            // When a Struct is already present, the new one is merged into a builder copy of it,
            // so keys from earlier occurrences are kept unless the new one redefines them.
            if (current != null) {
               read = (Struct) ((MessageLite.Builder) ((MessageLite.Builder) ((MessageLite) current).toBuilder()).mergeFrom(read)).build();
            }

            this.detail = read;
            break;
         }
         case 48:
            this.count = input.readInt32();
            break;
         case 58:
            if (this.extra == null) {
               this.extra = new ExtraData();
            }

            input.readMessage(this.extra);
            break;
         // Unknown tags are stored for re-emission by writeTo; a false return ends parsing.
         default:
            if (!super.storeUnknownField(input, tag)) {
               return this;
            }
         }
      }
   }
}
