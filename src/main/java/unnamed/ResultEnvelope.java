/*
 * Protobuf nano message wrapping an optional DocumentInfo as field 2 and an int32 status code as
 * field 3. The status code starts at StatusCode.OK's number but stays off the wire until mergeFrom
 * has seen field 3, which is tracked by bit 0 of presenceBits. writeTo and computeSerializedSize
 * both test that bit, so their byte counts agree.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class ResultEnvelope extends ExtendableMessageNano<ResultEnvelope> {
   private static volatile ResultEnvelope[] emptyArray;
   private int presenceBits;
   private DocumentInfo document;
   private Integer statusCode;

   /**
    * Lazily creates one shared zero-length array. The volatile field and the second null check
    * under the shared nano lock make concurrent first calls all return the same instance.
    */
   public static ResultEnvelope[] getEmptyArray() {
      if (emptyArray == null) {
         synchronized(InternalNano.LAZY_INIT_LOCK) {
            if (emptyArray == null) {
               emptyArray = new ResultEnvelope[0];
            }
         }
      }

      return emptyArray;
   }

   public ResultEnvelope() {
      this.presenceBits = 0;
      this.document = null;
      this.statusCode = StatusCode.OK == null ? null : Integer.valueOf(StatusCode.OK.getNumber());
      this.unknownFieldData = null;
      this.cachedSize = -1;
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      DocumentInfo documentValue;
      if ((documentValue = this.document) != null) {
         output.writeMessage(2, documentValue);
      }

      // the status code is only written once it has been read or set
      if ((this.presenceBits & 1) != 0) {
         Integer statusValue;
         if ((statusValue = this.statusCode) != null) {
            output.writeInt32(3, statusValue);
         }
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      DocumentInfo documentValue;
      if ((documentValue = this.document) != null) {
         size += CodedOutputByteBufferNano.computeMessageSize(2, documentValue);
      }

      if ((this.presenceBits & 1) != 0) {
         Integer statusValue;
         if ((statusValue = this.statusCode) != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, statusValue);
         }
      }

      return size;
   }

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         int tag = input.readTag();
         if (tag == 0) {
            return this;
         }

         if (tag != 18) {
            if (tag != 24) {
               if (!super.storeUnknownField(input, tag)) {
                  return this;
               }
               continue;
            }

            // Setting the bit means a code read here, even one equal to the default, is written
            // back by writeTo.
            this.presenceBits |= 1;
            this.statusCode = input.readInt32();
            continue;
         }

         // Repeated field-2 records merge into the same DocumentInfo, so its scalars are
         // overwritten and its repeated fields appended.
         if (this.document == null) {
            this.document = new DocumentInfo();
         }

         input.readMessage(this.document);
      }
   }
}
