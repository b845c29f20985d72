/*
 * Protobuf nano message carrying an optional int32 code (field 1), an ItemMetadata (field 2) and
 * an ErrorDetail (field 3). writeTo emits the non-null ones in field order, computeSerializedSize
 * sums the same bytes, and mergeFrom reads tags until the input ends.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class StatusInfo extends ExtendableMessageNano<StatusInfo> {
   public Integer code;
   public ItemMetadata info;
   public ErrorDetail error;

   public StatusInfo() {
      this.code = null;
      this.info = null;
      this.error = null;
      this.unknownFieldData = null;
      this.cachedSize = -1;
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      Integer codeValue;
      if ((codeValue = this.code) != null) {
         output.writeInt32(1, codeValue);
      }

      ItemMetadata infoValue;
      if ((infoValue = this.info) != null) {
         output.writeMessage(2, infoValue);
      }

      ErrorDetail errorValue;
      if ((errorValue = this.error) != null) {
         output.writeMessage(3, errorValue);
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      Integer codeValue;
      if ((codeValue = this.code) != null) {
         size += CodedOutputByteBufferNano.computeInt32Size(1, codeValue);
      }

      ItemMetadata infoValue;
      if ((infoValue = this.info) != null) {
         size += CodedOutputByteBufferNano.computeMessageSize(2, infoValue);
      }

      ErrorDetail errorValue;
      if ((errorValue = this.error) != null) {
         size += CodedOutputByteBufferNano.computeMessageSize(3, errorValue);
      }

      return size;
   }

   /**
    * Tags 8, 18 and 26 are fields 1 to 3, as varint, message and message. A repeated code replaces
    * the earlier one, while a repeated info or error record is merged into the instance already
    * held, which is created on first sight. Other tags go to the base class's unknown-field store,
    * and a false return from it stops parsing.
    */
   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         int tag = input.readTag();
         if (tag == 0) {
            return this;
         }

         if (tag != 8) {
            if (tag != 18) {
               if (tag != 26) {
                  if (!super.storeUnknownField(input, tag)) {
                     return this;
                  }
                  continue;
               }

               if (this.error == null) {
                  this.error = new ErrorDetail();
               }

               input.readMessage(this.error);
               continue;
            }

            if (this.info == null) {
               this.info = new ItemMetadata();
            }

            input.readMessage(this.info);
            continue;
         }

         this.code = input.readInt32();
      }
   }
}
