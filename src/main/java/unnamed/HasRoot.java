/*
 * Lets pages and controls hand out their root entity so it can be attached under another entity.
 */
package unnamed;

public interface HasRoot {
  Entity getRoot();
}
