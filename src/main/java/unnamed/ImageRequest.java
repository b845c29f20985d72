/*
 * Builds an image load and hands it to its ContextResource in two steps. into first clears
 * whatever the manager has running for the target and then asks the target for its size. When the
 * target answers, the size callback calls start, which passes the request, the target and the size
 * on to the manager. load only records the url and returns this, so the calls can be chained.
 */
package unnamed;

import android.support.annotation.Nullable;

/**
 * One image to load: the url, its options, and the ContextResource that runs it.
 */
public final class ImageRequest extends RequestBuilder2 {
  private final ContextResource manager;
  @Nullable public String url;

  ImageRequest(ContextResource manager) {
    super((byte) 0);
    this.manager = manager;
  }

  public final ImageRequest load(@Nullable String url) {
    this.url = url;
    return this;
  }

  /** Asks the target for its size, then loads into it; any earlier load of the target stops. */
  public final void into(LoadTarget target) {
    manager.clear(target);
    target.getSize(new RequestSizeCallback(this, target));
  }

  final void start(LoadTarget target, int width, int height) {
    manager.start(this, target, width, height);
  }

  private static final class RequestSizeCallback implements SizeCallback {
    private final ImageRequest request;
    private final LoadTarget target;

    RequestSizeCallback(ImageRequest request, LoadTarget target) {
      this.request = request;
      this.target = target;
    }

    @Override
    public final void onSizeReady(int width, int height) {
      request.start(target, width, height);
    }
  }
}
