/*
 * Declares one injection method, through which the component supplies SearchFragment's
 * dependencies.
 */
package unnamed;

/**
 * Injector for SearchFragment; its injectComponent casts the fragment component to this.
 */
public interface SearchComponent {
    void inject(SearchFragment fragment);
}
