/*
 * A message type with no known fields: mergeFrom stores every tag it reads as an unknown field
 * until the input ends, so the response still parses whatever the server sends.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * Response to leaving the onboarding flow. Its caller reads nothing from it, so it declares no
 * fields; whatever the server sends is kept as unknown fields.
 */
public final class ExitOnboardingFlowResponse extends ExtendableMessageNano<ExitOnboardingFlowResponse> {

    public ExitOnboardingFlowResponse() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        for (; ; ) {
            final int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;

                default: {
                    // storeUnknownField returns false on an end-group tag, which ends the message
                    // early.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }
}
