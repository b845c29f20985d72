/*
 * Puts the clock behind an interface; each implementation chooses where the time comes from.
 */
package unnamed;

/** Source of the current wall-clock time. */
public interface BindingRegistry {
  long currentTimeMillis();
}
