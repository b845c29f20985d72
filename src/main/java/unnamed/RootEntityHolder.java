/*
 * Exposes a root entity; SearchPresenter.addChild uses it to attach holders.
 */
package unnamed;

public interface RootEntityHolder {
    Entity getRootEntity();
}
