/*
 * Immutable ChimeMedia value: the constructor stores five properties, the getters return them, and
 * equals, hashCode and toString are all built from those same five fields. Only originalUrl is
 * used without a null check, so it must be non-null; ChimeMediaBuilder.build ensures this before
 * calling the constructor.
 */
package unnamed;

final class AutoValue_ChimeMedia extends ChimeMedia {

  private final String originalUrl;

  private final String fifeUrl;

  private final ChimeAccount account;

  private final Integer width;

  private final Integer height;

  AutoValue_ChimeMedia(
      String originalUrl,
      String fifeUrl,
      ChimeAccount account,
      Integer width,
      Integer height) {
    this.originalUrl = originalUrl;
    this.fifeUrl = fifeUrl;
    this.account = account;
    this.width = width;
    this.height = height;
  }

  @Override
  public final String getOriginalUrl() {
    return originalUrl;
  }

  @Override
  public final String getFifeUrl() {
    return fifeUrl;
  }

  @Override
  public final ChimeAccount getAccount() {
    return account;
  }

  @Override
  public final Integer getWidth() {
    return width;
  }

  @Override
  public final Integer getHeight() {
    return height;
  }

  @Override
  public final String toString() {
    return "ChimeMedia{"
        + "originalUrl=" + originalUrl + ", "
        + "fifeUrl=" + fifeUrl + ", "
        + "account=" + account + ", "
        + "width=" + width + ", "
        + "height=" + height
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChimeMedia) {
      ChimeMedia that = (ChimeMedia) o;
      // A null originalUrl would throw here, while the other four fields count two nulls as equal.
      // The comparison goes through the getters, so any ChimeMedia subclass with the same values
      // is equal.
      return (this.originalUrl.equals(that.getOriginalUrl()))
           && ((this.fifeUrl == null) ? (that.getFifeUrl() == null) : this.fifeUrl.equals(that.getFifeUrl()))
           && ((this.account == null) ? (that.getAccount() == null) : this.account.equals(that.getAccount()))
           && ((this.width == null) ? (that.getWidth() == null) : this.width.equals(that.getWidth()))
           && ((this.height == null) ? (that.getHeight() == null) : this.height.equals(that.getHeight()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1;
    // Each field in turn is mixed in by multiplying by the prime 1000003 and then XOR-ing its
    // hash, with null fields adding 0. The field order matches equals, so equal objects hash
    // alike, and int overflow just wraps.
    h *= 1000003;
    h ^= originalUrl.hashCode();
    h *= 1000003;
    h ^= (fifeUrl == null) ? 0 : fifeUrl.hashCode();
    h *= 1000003;
    h ^= (account == null) ? 0 : account.hashCode();
    h *= 1000003;
    h ^= (width == null) ? 0 : width.hashCode();
    h *= 1000003;
    h ^= (height == null) ? 0 : height.hashCode();
    return h;
  }

}
