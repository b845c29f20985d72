/*
 * Builds a ClientAction. Each a overload first calls copyOnWrite, which gives the builder a
 * mutable instance of its own, then sets one field through ClientAction and returns the builder so
 * calls can chain.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of {@link ClientAction}; ClientAction.newBuilder() and its dynamicMethod create it. */
public final class ClientActionBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    ClientActionBuilder() {
        super(ClientAction.defaultInstance);
    }

    public final ClientActionBuilder a(PreferenceKeyMessage value) {
        copyOnWrite();
        ClientAction.setKey((ClientAction) instance, value);
        return this;
    }

    public final ClientActionBuilder a(NotifyPreferenceValue value) {
        copyOnWrite();
        ClientAction.setPreference((ClientAction) instance, value);
        return this;
    }
}
