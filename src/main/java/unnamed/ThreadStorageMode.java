/*
 * Has only the unknown constant, which ThreadModelBuilder can store.
 */
package unnamed;

/** How a notification thread is kept in local storage. */
public enum ThreadStorageMode {
  STORAGE_MODE_UNKNOWN
}
