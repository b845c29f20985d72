/*
 * Overloads let one component inject either activity type, chosen by the argument's static type.
 */
package unnamed;

/**
 * Injector of the VR activities: an activity component that sets the members of BaseVrActivity
 * and of InjectionTarget.
 */
public interface AppComponentProvider {
    void inject(BaseVrActivity activity);

    void inject(InjectionTarget activity);
}
