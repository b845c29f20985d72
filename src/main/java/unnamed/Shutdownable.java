/*
 * Declares one method, shutdown, with no result and no checked exceptions.
 */
package unnamed;

/** Something that can be stopped, after which it does nothing more. */
interface Shutdownable {
  void shutdown();
}
