/*
 * Chainable builder for ChimeMedia in which each setter stores one public field and returns this,
 * and build passes the five values to AutoValue_ChimeMedia. Only originalUrl is required; the
 * other fields may stay null.
 */
package unnamed;

public class ChimeMediaBuilder {
  public String originalUrl;
  public String fifeUrl;
  public ChimeAccount account;
  public Integer width;
  public Integer height;

  public ChimeMediaBuilder setOriginalUrl(String value) {
    if (value == null) {
      throw new NullPointerException("Null originalUrl");
    }
    this.originalUrl = value;
    return this;
  }

  public ChimeMediaBuilder setFifeUrl(String value) {
    this.fifeUrl = value;
    return this;
  }

  public ChimeMediaBuilder setAccount(ChimeAccount value) {
    this.account = value;
    return this;
  }

  public ChimeMediaBuilder setWidth(Integer value) {
    this.width = value;
    return this;
  }

  public ChimeMediaBuilder setHeight(Integer value) {
    this.height = value;
    return this;
  }

  public ChimeMedia build() {
    String missing = "";
    // The setter's null check alone cannot guarantee a value, because the fields are public and
    // may never be set. An unset originalUrl gives "Missing required properties: originalUrl".
    if (originalUrl == null) {
      missing = missing + " originalUrl";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new AutoValue_ChimeMedia(originalUrl, fifeUrl, account, width, height);
  }
}
