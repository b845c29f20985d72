package unnamed;

/**
 * How a loaded image is shown on its target. ContextResource shows images without one and passes
 * null.
 */
public interface ResourceTransition {
}
