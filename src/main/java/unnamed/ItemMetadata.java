/*
 * Four-field protobuf nano message holding a name string, two int32 values and one int64, each
 * written only when non-null and read back by tag. writeTo and computeSerializedSize walk the
 * fields in the same order with the same null checks, so the size matches the bytes written.
 * mergeFrom overwrites each field as its tag appears.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class ItemMetadata extends ExtendableMessageNano<ItemMetadata> {
   public String name;
   public Integer version;
   private Long createdAt;
   public Integer level;

   public ItemMetadata() {
      this.name = null;
      this.version = null;
      this.createdAt = null;
      this.level = null;
      this.unknownFieldData = null;
      this.cachedSize = -1;
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      String nameValue;
      if ((nameValue = this.name) != null) {
         output.writeString(1, nameValue);
      }

      Integer number;
      if ((number = this.version) != null) {
         output.writeInt32(2, number);
      }

      Long createdValue;
      if ((createdValue = this.createdAt) != null) {
         output.writeInt64(3, createdValue);
      }

      if ((number = this.level) != null) {
         output.writeInt32(4, number);
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      String nameValue;
      if ((nameValue = this.name) != null) {
         size += CodedOutputByteBufferNano.computeStringSize(1, nameValue);
      }

      Integer number;
      if ((number = this.version) != null) {
         size += CodedOutputByteBufferNano.computeInt32Size(2, number);
      }

      Long createdValue;
      if ((createdValue = this.createdAt) != null) {
         size += CodedOutputByteBufferNano.computeInt64Size(3, createdValue);
      }

      if ((number = this.level) != null) {
         size += CodedOutputByteBufferNano.computeInt32Size(4, number);
      }

      return size;
   }

   /**
    * The nested ifs act as a dispatch on tag: 10 is field 1 as a string, and 16, 24 and 32 are the
    * varint fields 2 to 4. Each branch ends in continue. A later duplicate of a field replaces the
    * earlier value, and tag 0 marks the end of input.
    */
   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         int tag = input.readTag();
         if (tag == 0) {
            return this;
         }

         if (tag != 10) {
            if (tag != 16) {
               if (tag != 24) {
                  if (tag != 32) {
                     if (!super.storeUnknownField(input, tag)) {
                        return this;
                     }
                     continue;
                  }

                  this.level = input.readInt32();
                  continue;
               }

               this.createdAt = input.readInt64();
               continue;
            }

            this.version = input.readInt32();
            continue;
         }

         this.name = input.readString();
      }
   }
}
