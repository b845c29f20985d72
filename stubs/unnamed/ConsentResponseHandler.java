package unnamed;

/** Stand-in for the callback of a Play services call (ResultCallback): it gets the result. */
public interface ConsentResponseHandler {
  void onResult(Result result);
}
