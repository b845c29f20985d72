/*
 * Maps user actions to and from their wire numbers 0 to 4. getNumber returns the stored number and
 * fromNumber switches on it, so a new constant also needs a new case there.
 */
package unnamed;

/**
 * The user action a card offers, logged as field 2 of Rating. fromNumber returns null for anything
 * outside 0 to 4.
 */
public enum ComponentAlignment {
    UNKNOWN_USER_ACTION(0),
    INSTALL(1),
    UPDATE(2),
    OPEN(3),
    BUY(4);

    public final int getNumber() {
        return number;
    }

    public static ComponentAlignment fromNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN_USER_ACTION;
            case 1:
                return INSTALL;
            case 2:
                return UPDATE;
            case 3:
                return OPEN;
            case 4:
                return BUY;
        }
        return null;
    }

    private ComponentAlignment(int value) {
        number = value;
    }

    private final int number;
}
