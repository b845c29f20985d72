/*
 * Carries an ActivityModule2 field that callers set directly; its constructor is package-private.
 */
package unnamed;

public final class ActivityModuleBuilder {
    ActivityModuleBuilder() {
    }

    public ActivityModule2 activityModule;
}
