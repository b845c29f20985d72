/*
 * Receives a raw Result, maps it with the given mapper and passes the mapped result to the
 * FeedbackResultCallback.
 */
package unnamed;

public final class ResultCallbackAdapter implements ConsentResponseHandler {
  private final FeedbackResultCallback callback;
  private final ResultMapperInterface mapper;

  public ResultCallbackAdapter(FeedbackResultCallback callback,
      ResultMapperInterface mapper) {
    this.callback = callback;
    this.mapper = mapper;
  }

  @Override
  public final void onResult(Result result) {
    // Every result is mapped, so the callback never sees the raw type.
    MappedResult mappedResult = mapper.map(result);
    callback.onResult(mappedResult);
  }
}
