/*
 * AppDiscoveryFragment.injectComponent casts its component to this type, so components must
 * implement it.
 */
package unnamed;

public interface FragmentInjector {
    void inject(AppDiscoveryFragment fragment);
}
