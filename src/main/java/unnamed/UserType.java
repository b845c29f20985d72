package unnamed;

/**
 * Available simulated user types.
 */
public enum UserType {
    /**
     * The builder skips NONE. The sent values don't follow declaration order.
     */
    NONE(0),
    NEW_USER(2),
    REGULAR_USER(1);

    public static UserType parse(String s) {
        return UserType.valueOf(UserType.class, s);
    }
    /**
     * The value sent in the request's test settings.
     */
    public final int value;

    UserType(int value) {
        this.value = value;
    }
}
