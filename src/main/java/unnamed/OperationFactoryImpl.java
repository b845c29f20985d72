/*
 * Makes a ConnectionOperationImpl for a Connection and shares the factory's registry with it.
 */
package unnamed;

public final class OperationFactoryImpl extends OperationFactory
{
    @Override
    public final ConnectionOperation createOperation(Connection connection)
    {
        return new ConnectionOperationImpl(connection, this.registry);
    }
}
