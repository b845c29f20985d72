/*
 * One method through which a component fills an AppLibraryFragment's injected members.
 */
package unnamed;

/**
 * Injector for AppLibraryFragment; its inject hook casts the fragment component to this.
 */
public interface AppLibraryFragmentInjector {
    void inject(AppLibraryFragment fragment);
}
