/*
 * Base factory for connection operations; each factory makes one registry and gives it to every
 * operation it creates.
 */
package unnamed;

public abstract class OperationFactory
{
    public DefaultListenerRegistry registry;

    public abstract ConnectionOperation createOperation(Connection connection);

    public OperationFactory()
    {
        this.registry = new DefaultListenerRegistry();
    }
}
