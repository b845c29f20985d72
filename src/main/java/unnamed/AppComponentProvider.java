package unnamed;

/**
 * Injector of the VR activity: an activity component that sets BaseVrActivity's members.
 */
public interface AppComponentProvider {
    void inject(BaseVrActivity activity);
}
