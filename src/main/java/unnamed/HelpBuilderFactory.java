/*
 * Factory that makes a new HelpBuilderImpl for the given account name on each call.
 */
package unnamed;

public class HelpBuilderFactory
{
    public HelpBuilder createBuilder(String accountName)
    {
        return new HelpBuilderImpl(accountName);
    }
}
