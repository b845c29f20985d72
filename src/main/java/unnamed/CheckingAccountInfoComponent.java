/*
 * A one-method interface whose show takes no argument and returns nothing.
 */
package unnamed;

/**
 * Host of CheckingAccountInfoFragment; the fragment has no injected fields, so show() sets nothing.
 */
public interface CheckingAccountInfoComponent {
    void show();
}
