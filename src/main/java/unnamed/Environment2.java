/*
 * Maps each environment constant to a fixed integer and back, so messages can store the integer
 * and parsing can check it. The constructor, forNumber and the verifier from getVerifier all rely
 * on the same numbers, 0 to 10.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum Environment2 implements EnumLite
{
    UNKNOWN_ENVIRONMENT(0),
    DEV(1),
    AUTOPUSH(2),
    PRODUCTION(3),
    DAILY_0(4),
    DAILY_1(5),
    DAILY_2(6),
    DAILY_3(7),
    DAILY_4(8),
    DAILY_5(9),
    DAILY_6(10);
    
    /**
     * This is the value written to the wire; EnvironmentConfig stores it in its int field, not the
     * constant itself.
     */
    private final int number;
    
    Environment2(final int number) {
        this.number = number;
    }
    
    @Override
    public final int getNumber() {
        return this.number;
    }
    
    /**
     * Looks values up by their declared number rather than by ordinal; anything outside 0 to 10,
     * such as -1 or 11, returns null.
     */
    public static Environment2 forNumber(final int value) {
        switch (value) {
            case 0: {
                return UNKNOWN_ENVIRONMENT;
            }
            case 1: {
                return DEV;
            }
            case 2: {
                return AUTOPUSH;
            }
            case 3: {
                return PRODUCTION;
            }
            case 4: {
                return DAILY_0;
            }
            case 5: {
                return DAILY_1;
            }
            case 6: {
                return DAILY_2;
            }
            case 7: {
                return DAILY_3;
            }
            case 8: {
                return DAILY_4;
            }
            case 9: {
                return DAILY_5;
            }
            case 10: {
                return DAILY_6;
            }
            default: {
                return null;
            }
        }
    }
    
    public static EnumVerifier getVerifier() {
        return EnvironmentVerifier.INSTANCE;
    }
}
