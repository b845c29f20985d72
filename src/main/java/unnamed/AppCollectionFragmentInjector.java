/*
 * One method sets the injected members of the given fragment.
 */
package unnamed;

/**
 * Injector for AppCollectionFragment; its inject hook casts the fragment component to this.
 */
public interface AppCollectionFragmentInjector {
    void inject(AppCollectionFragment fragment);
}
