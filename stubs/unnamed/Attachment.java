package unnamed;

/**
 * Stand-in for a file attached to a Play services feedback report (FileTeleporter): its bytes,
 * content type and file name.
 */
public final class Attachment {
  public final byte[] data;
  public final String contentType;
  public final String fileName;

  public Attachment(byte[] data, String contentType, String fileName) {
    this.data = data;
    this.contentType = contentType;
    this.fileName = fileName;
  }
}
