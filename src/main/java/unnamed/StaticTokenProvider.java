package unnamed;

import java.util.Date;

/** Provides a fixed token that never expires. */
final class StaticTokenProvider extends doi {
  private final String token;

  StaticTokenProvider(String token) {
    super();
    this.token = token;
  }

  @Override
  public final doh a() {
    return new doh(token, new Date(Long.MAX_VALUE));
  }
}
