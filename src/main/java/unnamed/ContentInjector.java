/*
 * Lets a component supply an email opt-in fragment's dependencies.
 */
package unnamed;

public abstract interface ContentInjector {
    public abstract void inject(EmailOptInFragment paramEmailOptInFragment);
}
