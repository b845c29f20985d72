/*
 * Holds the single CardViewImpl that card views use, chosen once in a static block as the Lollipop
 * variant.
 */
package unnamed;

public final class CardViewHelper {

    public static final CardViewImpl IMPLEMENTATION;

    static {
        CardViewImplLollipop IMPLEMENTATION2 = new CardViewImplLollipop();
        IMPLEMENTATION = IMPLEMENTATION2;
        new NoOpCardViewImpl();
    }
}
