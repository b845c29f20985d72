/*
 * Declares one accessor that hands out an ApplicationComponent.
 */
package unnamed;

/**
 * Implemented by an application that holds the application component.
 */
public interface ComponentProvider {
  ApplicationComponent getComponent();
}
