/*
 * Holds a pending result and a mapper; setResultCallback wraps the caller's callback so that it
 * receives the mapped result instead of the raw Result.
 */
package unnamed;

public class PendingResultHandler
{
    public final PendingResult client;
    public final ResultMapperInterface resultMapper;

    public PendingResultHandler(PendingResult client, ResultMapperInterface resultMapper)
    {
        this.client = client;
        this.resultMapper = resultMapper;
    }

    public void setResultCallback(FeedbackResultCallback callback)
    {
        // Each call registers a new adapter around the given callback.
        client.setResultCallback(new ResultCallbackAdapter(callback, resultMapper));
    }
}
