/*
 * Encodes one preference as a nano protobuf message: a type (field 1) plus a oneof of two
 * PreferenceState members (fields 2 and 3), tracked by selector. writeTo and computeSerializedSize
 * include a member only when selector names it and it is non-null. A member left over from an
 * earlier case is therefore never written. mergeFrom sets selector to whichever member it read
 * last, and getEmptyArray lazily creates one zero-length array that all callers share.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * One user preference sent to or synced from the server: its type (field 1) plus a oneof of
 * firstState (field 2) and secondState (field 3). selector names the member that is set: 0 for
 * firstState, 1 for secondState, -1 for none.
 */
public final class PreferenceUpdate extends ExtendableMessageNano<PreferenceUpdate> {
  /**
   * Backs getEmptyArray. It is volatile so that a thread seeing a non-null value also sees the
   * finished array.
   */
  private static volatile PreferenceUpdate[] emptyCache;

  public int preferenceType;
  public int selector;
  public PreferenceState firstState;
  public PreferenceState secondState;

  public static PreferenceUpdate[] getEmptyArray() {
    if (emptyCache == null) {
      // Double-checked locking: the second null test, made under the lock, keeps two threads from
      // each creating an array.
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (emptyCache == null) {
          emptyCache = new PreferenceUpdate[0];
        }
      }
    }
    return emptyCache;
  }

  public PreferenceUpdate() {
    preferenceType = 0;
    // -1 means no oneof member is set, so neither field 2 nor field 3 is written.
    selector = -1;
    firstState = null;
    secondState = null;
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (preferenceType != 0) {
      output.writeInt32(1, preferenceType);
    }
    // Only the member named by selector is written.
    if (selector == 0 && firstState != null) {
      output.writeMessage(2, firstState);
    }
    // Example: with selector 1 and both members non-null, only field 3 is written. firstState
    // stays in memory but is lost on a serialize and parse round trip.
    if (selector == 1 && secondState != null) {
      output.writeMessage(3, secondState);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (preferenceType != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(1, preferenceType);
    }
    // Uses the same conditions as writeTo, so the computed size matches the bytes written.
    if (selector == 0 && firstState != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(2, firstState);
    }
    if (selector == 1 && secondState != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(3, secondState);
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
        case 8:
          preferenceType = input.readInt32();
          break;
        case 18:
          // The member read last selects the case.
          if (firstState == null) {
            firstState = new PreferenceState();
          }
          input.readMessage(firstState);
          // Reading field 2 does not clear secondState. After a switch, both objects may be
          // non-null, and only selector tells which one is current.
          selector = 0;
          break;
        case 26:
          if (secondState == null) {
            secondState = new PreferenceState();
          }
          input.readMessage(secondState);
          // For input holding field 2 and then field 3, selector ends as 1 and firstState is kept
          // but no longer written.
          selector = 1;
          break;
        default:
          // An end-group tag makes storeUnknownField return false and ends parsing.
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }
}
