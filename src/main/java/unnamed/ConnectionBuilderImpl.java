/*
 * Builds the collected ApiClient and wraps it, with the builder's context and registry, as a
 * Connection; each build call builds a new client.
 */
package unnamed;

import android.content.Context;

public final class ConnectionBuilderImpl extends ConnectionBuilder {
  public ConnectionBuilderImpl(Context context) {
    super(context);
  }

  @Override
  public final Connection build() {
    ApiClient helper = client.build();
    return new ConnectionHelperWrapper(context, helper, registry, (byte) 0);
  }
}
