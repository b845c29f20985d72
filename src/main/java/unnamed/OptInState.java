/*
 * Lists opt-in states with wire numbers 0 to 2; fromNumber returns the matching constant, or null
 * for any other number, including negatives.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;

public enum OptInState
    implements EnumLite
{
    UNKNOWN_STATE(0),
    OPTED_IN(1),
    OPTED_OUT(2);

    public final int getNumber()
    {
        return number;
    }

    public static OptInState fromNumber(int number1)
    {
        switch(number1) {
            case 0:
                return UNKNOWN_STATE;

            case 1:
                return OPTED_IN;

            case 2:
                return OPTED_OUT;
        }
        return null;
    }

    private OptInState(int value)
    {
        number = value;
    }

    private final int number;

}
