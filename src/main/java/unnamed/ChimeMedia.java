package unnamed;

public abstract class ChimeMedia {

  ChimeMedia() { }

  /** Cache key made of the hashed URL and account name plus the height and width. */
  public final String getCacheKey() {
    ChimeAccount account = getAccount();
    // Without an account, the key depends on the URL alone.
    String accountName = account != null ? account.getAccountName() : "";
    String accountNameWithUrl = getOriginalUrl() + accountName;
    String hashedUrl = PrimesUtil.hashString(accountNameWithUrl);
    // Null sizes appear as "null" in the key. Height 100 and width 200 give "<hash>-h100-w200".
    return hashedUrl + "-h" + getHeight() + "-w" + getWidth();
  }

  public abstract String getOriginalUrl();
  public abstract String getFifeUrl();
  public abstract ChimeAccount getAccount();
  public abstract Integer getWidth();
  public abstract Integer getHeight();
}
