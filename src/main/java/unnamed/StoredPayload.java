/*
 * Read-only view of a stored payload: row id, count, bytes, key and timestamp.
 */
package unnamed;

public abstract class StoredPayload
{
  public abstract Long getRowId();

  public abstract Integer getCount();

  public abstract byte[] getData();

  public abstract String getKey();

  public abstract Long getTimestamp();
}
