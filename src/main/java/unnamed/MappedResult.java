/*
 * A result view that reports only whether the call succeeded.
 */
package unnamed;

/**
 * Client-free view of a call's result, as ResultMapperInterface makes it.
 */
public interface MappedResult {
  boolean isSuccess();
}
