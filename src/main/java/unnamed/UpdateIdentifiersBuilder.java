/*
 * Sets the two UpdateIdentifiers fields through chained calls, each preceded by copyOnWrite so
 * messages already built stay unchanged.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of {@link UpdateIdentifiers}; UpdateIdentifiers.newBuilder() and its dynamicMethod create it. */
public final class UpdateIdentifiersBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    UpdateIdentifiersBuilder() {
        super(UpdateIdentifiers.defaultInstance);
    }

    /**
     * Any long, zero included, marks the numeric id as set through bit 1 of bitField0_.
     */
    public final UpdateIdentifiersBuilder l(long value) {
        copyOnWrite();
        UpdateIdentifiers.setNumericId((UpdateIdentifiers) instance, value);
        return this;
    }

    /**
     * A null id throws NullPointerException; any other value sets bit 2.
     */
    public final UpdateIdentifiersBuilder K(String value) {
        copyOnWrite();
        UpdateIdentifiers.setRegistrationId((UpdateIdentifiers) instance, value);
        return this;
    }
}
