/*
 * Converts a raw client Result into the app's MappedResult type.
 */
package unnamed;

public interface ResultMapperInterface
{
    MappedResult map(Result result);
}
