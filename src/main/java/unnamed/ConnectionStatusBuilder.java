/*
 * Fluent builder for the ConnectionStatus lite message: each setter first makes the builder's
 * instance private with copyOnWrite, passes the value to a static setter on ConnectionStatus, and
 * returns the builder so calls chain.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of {@link ConnectionStatus}; ConnectionStatus.newBuilder() and its dynamicMethod create it. */
public final class ConnectionStatusBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    ConnectionStatusBuilder() {
        super(ConnectionStatus.defaultInstance);
    }

    public final ConnectionStatusBuilder E(String value) {
        // copyOnWrite must come before the change, so a message already built from this builder
        // keeps its old values.
        copyOnWrite();
        ConnectionStatus.setClientId((ConnectionStatus) instance, value);
        return this;
    }

    public final ConnectionStatusBuilder a(String value) {
        copyOnWrite();
        ConnectionStatus.setTargetId((ConnectionStatus) instance, value);
        return this;
    }

    public final ConnectionStatusBuilder a(DeliveryChannel value) {
        copyOnWrite();
        ConnectionStatus.setChannel((ConnectionStatus) instance, value);
        return this;
    }

    public final ConnectionStatusBuilder j(long value) {
        copyOnWrite();
        ConnectionStatus.setTtl((ConnectionStatus) instance, value);
        return this;
    }
}
