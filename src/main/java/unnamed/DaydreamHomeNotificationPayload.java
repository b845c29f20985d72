/*
 * Nano protobuf message read from a notification's custom payload, with a string in field 1 and
 * bytes in field 2. writeTo and computeSerializedSize skip each field while it holds its default
 * ("" or EMPTY_BYTES), and they must agree so the computed size matches the bytes written;
 * mergeFrom overwrites fields as their tags arrive.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;
import java.util.Arrays;

/**
 * Custom data payload attached to Daydream notifications.
 */
public final class DaydreamHomeNotificationPayload extends ExtendableMessageNano<DaydreamHomeNotificationPayload> {
  /**
   * Obfuscated Gaia ID for the recipient of this notification.
   */
  public String accountId;
  /** Server logs cookie. */
  public byte[] cookie;

  /**
   * These defaults are exactly what writeTo skips; a cachedSize of -1 means no size has been
   * computed yet.
   */
  public DaydreamHomeNotificationPayload() {
      this.accountId = "";
      this.cookie = WireFormatNano.EMPTY_BYTES;
      this.unknownFieldData = null;
      this.cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.accountId != null && !this.accountId.equals("")) {
      output.writeString(1, this.accountId);
    }
    if (!Arrays.equals(this.cookie, WireFormatNano.EMPTY_BYTES)) {
      output.writeBytes(2, this.cookie);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.accountId != null && !this.accountId.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(1, this.accountId);
    }
    return !Arrays.equals(this.cookie, WireFormatNano.EMPTY_BYTES)
        ? size + CodedOutputByteBufferNano.computeBytesSize(2, this.cookie)
        : size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {

      while (true) {
          int tag = input.readTag();
          if (tag == 0) {
              // Done
              break;
          }

          switch (tag) {
              // Tag 10 is field 1 and tag 18 is field 2, both length-delimited: (field << 3) | 2.
              // If a field repeats in the input, its last value is kept.
              case 10:
                  this.accountId = input.readString();
                  break;
              case 18:
                  this.cookie = input.readBytes();
                  break;
              default:
                  // Other tags are kept as unknown fields; a false return means an end-group tag,
                  // which ends this message.
                  if (!super.storeUnknownField(input, tag)) {
                      return this;
                  }
                  break;
          }

      }

      return this;
  }
}
