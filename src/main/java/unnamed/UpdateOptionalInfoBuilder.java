/*
 * Builds an UpdateOptionalInfo, whose only field is the secondary id.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of {@link UpdateOptionalInfo}; UpdateOptionalInfo.newBuilder() and its dynamicMethod create it. */
public final class UpdateOptionalInfoBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    UpdateOptionalInfoBuilder() {
        super(UpdateOptionalInfo.defaultInstance);
    }

    /**
     * copyOnWrite runs first so a message already built is not changed. A null id throws
     * NullPointerException; any other value sets bit 1.
     */
    public final UpdateOptionalInfoBuilder j(String value) {
        copyOnWrite();
        UpdateOptionalInfo.setSecondaryId((UpdateOptionalInfo) instance, value);
        return this;
    }
}
