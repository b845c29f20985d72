/*
 * Holds a protobuf nano message of thirty optional fields (strings, 64-bit and 32-bit integers, a
 * float, booleans, nested messages and repeated lists) and converts it to and from the protobuf
 * wire format. writeTo emits each non-null field in ascending field-number order and then defers
 * to the base class for extensions and unknown fields. computeSerializedSize must add up exactly
 * the same bytes, because the nano runtime sizes output buffers from that figure. mergeFrom reads
 * tag by tag until the input ends: it overwrites scalars, appends to repeated arrays and merges
 * into nested messages already present, so two calls on one instance combine both inputs.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class DocumentInfo extends ExtendableMessageNano<DocumentInfo> {
   /**
    * Boxed and reference fields use null to mean the field is absent, and a null field produces no
    * bytes on the wire.
    */
   public String url;
   public String referrer;
   private String digest;
   /**
    * Repeated fields start as shared empty arrays rather than null. Even so, writeTo and
    * computeSerializedSize tolerate a null array or a null element and skip it.
    */
   public String[] tags;
   public LinkInfo[] sections;
   public AppInfo2[] images;
   private Long timestamp;
   public Long fileSize;
   private Float score;
   public String author;
   public String summary;
   public String language;
   public String region;
   public String version;
   public LinkInfo primaryLink;
   public LinkInfo secondaryLink;
   public GeoLocation geoLocation;
   public Boolean isPublic;
   public Integer rank;
   public String category;
   public ContentRating statistics;
   public String keywords;
   public String description;
   public Long expiresAt;
   /**
    * Repeated int32 for field 25. writeTo emits it unpacked, one tagged varint per element, but
    * mergeFrom accepts both that form and the packed form.
    */
   private int[] flags;
   public Owner2 owner;
   public Boolean isDeleted;
   public String source;
   public Integer pageCount;
   public Integer retryCount;

   /**
    * Leaves every field absent and sets cachedSize to -1, which the nano runtime reads as "not yet
    * computed", so the first getSerializedSize call runs computeSerializedSize.
    */
   public DocumentInfo() {
      this.url = null;
      this.referrer = null;
      this.digest = null;
      this.tags = WireFormatNano.EMPTY_STRING_ARRAY;
      this.sections = LinkInfo.getEmptyArray();
      this.images = AppInfo2.getEmptyArray();
      this.timestamp = null;
      this.fileSize = null;
      this.score = null;
      this.author = null;
      this.summary = null;
      this.language = null;
      this.region = null;
      this.version = null;
      this.primaryLink = null;
      this.secondaryLink = null;
      this.geoLocation = null;
      this.isPublic = null;
      this.rank = null;
      this.category = null;
      this.statistics = null;
      this.keywords = null;
      this.description = null;
      this.expiresAt = null;
      this.flags = WireFormatNano.EMPTY_INT_ARRAY;
      this.owner = null;
      this.isDeleted = null;
      this.source = null;
      this.pageCount = null;
      this.retryCount = null;
      this.unknownFieldData = null;
      this.cachedSize = -1;
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      String text;
      if ((text = this.url) != null) {
         output.writeString(1, text);
      }

      if ((text = this.referrer) != null) {
         output.writeString(2, text);
      }

      if ((text = this.digest) != null) {
         output.writeString(3, text);
      }

      int index;
      // Each non-null string goes out as its own field-4 record (tag, length, UTF-8 bytes). Null
      // elements are dropped, and computeSerializedSize mirrors this by counting only non-null
      // entries.
      if (this.tags != null && this.tags.length > 0) {
         for(index = 0; index < this.tags.length; ++index) {
            if ((text = this.tags[index]) != null) {
               output.writeString(4, text);
            }
         }
      }

      LinkInfo link;
      if (this.sections != null && this.sections.length > 0) {
         for(index = 0; index < this.sections.length; ++index) {
            if ((link = this.sections[index]) != null) {
               output.writeMessage(5, link);
            }
         }
      }

      AppInfo2 image;
      if (this.images != null && this.images.length > 0) {
         for(index = 0; index < this.images.length; ++index) {
            if ((image = this.images[index]) != null) {
               output.writeMessage(6, image);
            }
         }
      }

      Long longValue;
      if ((longValue = this.timestamp) != null) {
         // int64 is varint-encoded, so a negative value takes ten bytes after the tag;
         // computeInt64Size gives the same count.
         output.writeInt64(7, longValue);
      }

      if ((longValue = this.fileSize) != null) {
         output.writeInt64(8, longValue);
      }

      Float floatValue;
      if ((floatValue = this.score) != null) {
         // A float is written as a fixed 32-bit value under wire type 5, which is why mergeFrom
         // matches tag 77 (9 << 3 | 5) for it.
         output.writeFloat(9, floatValue);
      }

      if ((text = this.author) != null) {
         output.writeString(10, text);
      }

      if ((text = this.summary) != null) {
         output.writeString(11, text);
      }

      if ((text = this.language) != null) {
         output.writeString(12, text);
      }

      if ((text = this.region) != null) {
         output.writeString(13, text);
      }

      if ((text = this.version) != null) {
         output.writeString(14, text);
      }

      if ((link = this.primaryLink) != null) {
         output.writeMessage(15, link);
      }

      if ((link = this.secondaryLink) != null) {
         output.writeMessage(16, link);
      }

      GeoLocation geo;
      if ((geo = this.geoLocation) != null) {
         output.writeMessage(17, geo);
      }

      Boolean flag;
      if ((flag = this.isPublic) != null) {
         output.writeBool(18, flag);
      }

      Integer number;
      if ((number = this.rank) != null) {
         output.writeInt32(19, number);
      }

      if ((text = this.category) != null) {
         output.writeString(20, text);
      }

      ContentRating rating;
      if ((rating = this.statistics) != null) {
         output.writeMessage(21, rating);
      }

      if ((text = this.keywords) != null) {
         output.writeString(22, text);
      }

      if ((text = this.description) != null) {
         output.writeString(23, text);
      }

      if ((longValue = this.expiresAt) != null) {
         output.writeInt64(24, longValue);
      }

      // Unpacked output: each element, zeros included, gets the two-byte field-25 tag plus its
      // varint, in array order.
      if (this.flags != null && this.flags.length > 0) {
         for(index = 0; index < this.flags.length; ++index) {
            output.writeInt32(25, this.flags[index]);
         }
      }

      Owner2 ownerValue;
      if ((ownerValue = this.owner) != null) {
         output.writeMessage(26, ownerValue);
      }

      if ((flag = this.isDeleted) != null) {
         output.writeBool(27, flag);
      }

      if ((text = this.source) != null) {
         output.writeString(28, text);
      }

      if ((number = this.pageCount) != null) {
         output.writeInt32(29, number);
      }

      if ((number = this.retryCount) != null) {
         output.writeInt32(30, number);
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      String text;
      if ((text = this.url) != null) {
         size += CodedOutputByteBufferNano.computeStringSize(1, text);
      }

      if ((text = this.referrer) != null) {
         size += CodedOutputByteBufferNano.computeStringSize(2, text);
      }

      if ((text = this.digest) != null) {
         size += CodedOutputByteBufferNano.computeStringSize(3, text);
      }

      int index;
      if (this.tags != null && this.tags.length > 0) {
         int dataSize = 0;
         int tagCount = 0;

         for(int i = 0; i < this.tags.length; ++i) {
            String tag;
            if ((tag = this.tags[i]) != null) {
               ++tagCount;
               dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(tag);
            }
         }

         // Field 4's tag (34) fits in one byte, so the total is the string bodies plus one byte
         // per non-null element. For example, {"a", null, "bc"} gives (1+1)+(1+2) = 5 data bytes
         // plus 2 tag bytes, 7 in all.
         size = size + dataSize + tagCount * 1;
      }

      LinkInfo link;
      if (this.sections != null && this.sections.length > 0) {
         for(index = 0; index < this.sections.length; ++index) {
            if ((link = this.sections[index]) != null) {
               size += CodedOutputByteBufferNano.computeMessageSize(5, link);
            }
         }
      }

      AppInfo2 image;
      if (this.images != null && this.images.length > 0) {
         for(index = 0; index < this.images.length; ++index) {
            if ((image = this.images[index]) != null) {
               size += CodedOutputByteBufferNano.computeMessageSize(6, image);
            }
         }
      }

      Long longValue;
      if ((longValue = this.timestamp) != null) {
         size += CodedOutputByteBufferNano.computeInt64Size(7, longValue);
      }

      if ((longValue = this.fileSize) != null) {
         size += CodedOutputByteBufferNano.computeInt64Size(8, longValue);
      }

      Float floatValue;
      if ((floatValue = this.score) != null) {
         floatValue.floatValue();
         // The tag plus a fixed four bytes regardless of the value, matching writeFloat.
         size += CodedOutputByteBufferNano.computeTagSize(9) + 4;
      }

      if ((text = this.author) != null) {
         size += CodedOutputByteBufferNano.computeStringSize(10, text);
      }

      if ((text = this.summary) != null) {
         size += CodedOutputByteBufferNano.computeStringSize(11, text);
      }

      if ((text = this.language) != null) {
         size += CodedOutputByteBufferNano.computeStringSize(12, text);
      }

      if ((text = this.region) != null) {
         size += CodedOutputByteBufferNano.computeStringSize(13, text);
      }

      if ((text = this.version) != null) {
         size += CodedOutputByteBufferNano.computeStringSize(14, text);
      }

      if ((link = this.primaryLink) != null) {
         size += CodedOutputByteBufferNano.computeMessageSize(15, link);
      }

      if ((link = this.secondaryLink) != null) {
         size += CodedOutputByteBufferNano.computeMessageSize(16, link);
      }

      GeoLocation geo;
      if ((geo = this.geoLocation) != null) {
         size += CodedOutputByteBufferNano.computeMessageSize(17, geo);
      }

      Boolean flag;
      if ((flag = this.isPublic) != null) {
         flag.booleanValue();
         // A bool is one varint byte after its tag, whatever its value.
         size += CodedOutputByteBufferNano.computeTagSize(18) + 1;
      }

      Integer number;
      if ((number = this.rank) != null) {
         size += CodedOutputByteBufferNano.computeInt32Size(19, number);
      }

      if ((text = this.category) != null) {
         size += CodedOutputByteBufferNano.computeStringSize(20, text);
      }

      ContentRating rating;
      if ((rating = this.statistics) != null) {
         size += CodedOutputByteBufferNano.computeMessageSize(21, rating);
      }

      if ((text = this.keywords) != null) {
         size += CodedOutputByteBufferNano.computeStringSize(22, text);
      }

      if ((text = this.description) != null) {
         size += CodedOutputByteBufferNano.computeStringSize(23, text);
      }

      if ((longValue = this.expiresAt) != null) {
         size += CodedOutputByteBufferNano.computeInt64Size(24, longValue);
      }

      if (this.flags != null && this.flags.length > 0) {
         int dataSize = 0;

         // computeInt32SizeNoTag gives ten bytes for a negative value. So {1, -1} yields 1 + 10 =
         // 11 data bytes and, with the two tag bytes per element below, 15 in all.
         for(int i = 0; i < this.flags.length; ++i) {
            dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.flags[i]);
         }

         // each element carries a two-byte tag for field 25
         size = size + dataSize + this.flags.length * 2;
      }

      Owner2 ownerValue;
      if ((ownerValue = this.owner) != null) {
         size += CodedOutputByteBufferNano.computeMessageSize(26, ownerValue);
      }

      if ((flag = this.isDeleted) != null) {
         flag.booleanValue();
         size += CodedOutputByteBufferNano.computeTagSize(27) + 1;
      }

      if ((text = this.source) != null) {
         size += CodedOutputByteBufferNano.computeStringSize(28, text);
      }

      if ((number = this.pageCount) != null) {
         size += CodedOutputByteBufferNano.computeInt32Size(29, number);
      }

      if ((number = this.retryCount) != null) {
         size += CodedOutputByteBufferNano.computeInt32Size(30, number);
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
            this.url = input.readString();
            break;
         case 18:
            this.referrer = input.readString();
            break;
         case 26:
            this.digest = input.readString();
            break;
         case 34: {
            // getRepeatedFieldArrayLength counts this record and any immediately following field-4
            // records, then rewinds. So count is at least 1, and the whole run needs a single
            // allocation.
            int count = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
            String[] current = this.tags;
            int index;
            if (current == null) {
               index = 0;
            } else {
               index = current.length;
            }

            // New entries go after the existing ones. For example, 2 tags already held and a run
            // of 3 gives an array of 5, with the old two copied into slots 0 and 1.
            String[] merged = new String[count + index];
            if (index != 0) {
               System.arraycopy(this.tags, 0, merged, 0, index);
            }

            // readTag between elements consumes the next record's repeated tag. The last element
            // is read outside the loop, so no tag is consumed after it, and the following field's
            // tag is left for the main loop.
            while(index < merged.length - 1) {
               merged[index] = input.readString();
               input.readTag();
               ++index;
            }

            merged[index] = input.readString();
            this.tags = merged;
            break;
         }
         case 42: {
            int count = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
            LinkInfo[] current = this.sections;
            int index;
            if (current == null) {
               index = 0;
            } else {
               index = current.length;
            }

            LinkInfo[] merged = new LinkInfo[count + index];
            if (index != 0) {
               System.arraycopy(this.sections, 0, merged, 0, index);
            }

            // Same append pattern as field 4, but each slot gets a fresh LinkInfo filled by
            // readMessage, which reads a length prefix and parses only that many bytes.
            while(index < merged.length - 1) {
               merged[index] = new LinkInfo();
               input.readMessage(merged[index]);
               input.readTag();
               ++index;
            }

            merged[index] = new LinkInfo();
            input.readMessage(merged[index]);
            this.sections = merged;
            break;
         }
         case 50: {
            int count = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
            AppInfo2[] current = this.images;
            int index;
            if (current == null) {
               index = 0;
            } else {
               index = current.length;
            }

            AppInfo2[] merged = new AppInfo2[count + index];
            if (index != 0) {
               System.arraycopy(this.images, 0, merged, 0, index);
            }

            // Same run-and-append handling for field 6, with each element a new AppInfo2.
            while(index < merged.length - 1) {
               merged[index] = new AppInfo2();
               input.readMessage(merged[index]);
               input.readTag();
               ++index;
            }

            merged[index] = new AppInfo2();
            input.readMessage(merged[index]);
            this.images = merged;
            break;
         }
         case 56:
            this.timestamp = input.readInt64();
            break;
         case 64:
            this.fileSize = input.readInt64();
            break;
         case 77:
            // Turns the fixed 32 bits back into a float, the inverse of writeFloat.
            this.score = Float.intBitsToFloat(input.readFixed32());
            break;
         case 82:
            this.author = input.readString();
            break;
         case 90:
            this.summary = input.readString();
            break;
         case 98:
            this.language = input.readString();
            break;
         case 106:
            this.region = input.readString();
            break;
         case 114:
            this.version = input.readString();
            break;
         case 122:
            // A nested message seen again is merged into the existing instance rather than
            // replacing it, so fields present in only one occurrence survive.
            if (this.primaryLink == null) {
               this.primaryLink = new LinkInfo();
            }

            input.readMessage(this.primaryLink);
            break;
         case 130:
            if (this.secondaryLink == null) {
               this.secondaryLink = new LinkInfo();
            }

            input.readMessage(this.secondaryLink);
            break;
         case 138:
            if (this.geoLocation == null) {
               this.geoLocation = new GeoLocation();
            }

            input.readMessage(this.geoLocation);
            break;
         case 144:
            this.isPublic = input.readBool();
            break;
         case 152:
            this.rank = input.readInt32();
            break;
         case 162:
            this.category = input.readString();
            break;
         case 170:
            if (this.statistics == null) {
               this.statistics = new ContentRating();
            }

            input.readMessage(this.statistics);
            break;
         case 178:
            this.keywords = input.readString();
            break;
         case 186:
            this.description = input.readString();
            break;
         case 192:
            this.expiresAt = input.readInt64();
            break;
         case 200: {
            // Unpacked field 25: the run is read into a scratch array and then appended to flags.
            int count = WireFormatNano.getRepeatedFieldArrayLength(input, 200);
            int[] read = new int[count];
            int filled = 0;

            for(int i = 0; i < count; ++i) {
               if (i != 0) {
                  input.readTag();
               }

               read[filled] = input.readInt32();
               ++filled;
            }

            if (filled != 0) {
               int[] current = this.flags;
               int length;
               if (current == null) {
                  length = 0;
               } else {
                  length = current.length;
               }

               // With no earlier values and a full scratch array, the scratch array is adopted
               // directly instead of being copied again.
               if (length == 0 && filled == read.length) {
                  this.flags = read;
                  break;
               }

               int[] merged = new int[length + filled];
               if (length != 0) {
                  System.arraycopy(this.flags, 0, merged, 0, length);
               }

               System.arraycopy(read, 0, merged, length, filled);
               this.flags = merged;
            }
            break;
         }
         case 202: {
            // packed encoding of field 25
            int limit = input.pushLimit(input.readInt32());
            int start = input.getPosition();

            // pushLimit confines reads to the packed payload's byte length. This first pass only
            // counts the varints so the array can be sized; the pass after rewinding stores them.
            int count = 0;
            while(input.getBytesUntilLimit() > 0) {
               input.readInt32();
               ++count;
            }

            // An empty packed payload leaves flags unchanged.
            if (count != 0) {
               input.rewindToPosition(start);
               int[] current = this.flags;
               int index;
               if (current == null) {
                  index = 0;
               } else {
                  index = current.length;
               }

               int[] merged = new int[count + index];
               if (index != 0) {
                  System.arraycopy(this.flags, 0, merged, 0, index);
               }

               while(input.getBytesUntilLimit() > 0) {
                  merged[index] = input.readInt32();
                  ++index;
               }

               this.flags = merged;
            }

            // Restores the enclosing limit that pushLimit returned, so the main loop can read
            // fields past the payload.
            input.popLimit(limit);
            break;
         }
         case 210:
            if (this.owner == null) {
               this.owner = new Owner2();
            }

            input.readMessage(this.owner);
            break;
         case 216:
            this.isDeleted = input.readBool();
            break;
         case 226:
            this.source = input.readString();
            break;
         case 232:
            this.pageCount = input.readInt32();
            break;
         case 240:
            this.retryCount = input.readInt32();
            break;
         // Unrecognised tags are kept by the base class and written back by writeTo. A false
         // return ends parsing and returns what has been read so far.
         default:
            if (!super.storeUnknownField(input, tag)) {
               return this;
            }
         }
      }
   }
}
