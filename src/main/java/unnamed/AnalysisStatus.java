/*
 * A protobuf wire enum with a single constant, UNKNOWN, numbered 0.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

/** Status of a heap dump analysis in an {@link AnalysisOutcome}. */
public enum AnalysisStatus implements EnumLite {
    UNKNOWN(0);

    private final int number;

    @Override
    public final int getNumber() {
        return this.number;
    }

    /** Returns null for a number with no constant. */
    public static AnalysisStatus forNumber(int i) {
        // Only 0 maps to a constant, so forNumber(1) returns null and callers must handle null.
        if (i == 0) {
            return UNKNOWN;
        }
        return null;
    }

    public static EnumVerifier internalGetValueMap() {
        // The verifier that parsing uses to accept or reject enum numbers read from the wire.
        return AnalysisStatusVerifier.INSTANCE;
    }

    private AnalysisStatus(int i) {
        this.number = i;
    }
}
