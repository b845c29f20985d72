/*
 * Predicate that decides whether a ReportEntry is accepted.
 */
package unnamed;

public interface ReportFilter
{
    boolean accepts(ReportEntry entry);
}
