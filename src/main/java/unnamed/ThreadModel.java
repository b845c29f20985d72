/*
 * Describes a notification thread through abstract getters and converts threads to Credential
 * messages. defaultBuilder() presets the builder for every property except id, title, recipients
 * and extension, with all three times at zero, and toProtos maps a list of threads through toProto
 * in order.
 */
package unnamed;

import com.google.protobuf.Any;

import java.util.ArrayList;
import java.util.List;

public abstract class ThreadModel {
  ThreadModel() {}

  public abstract String getId();

  public abstract ThreadReadState getReadState();

  public abstract ThreadCountBehavior getCountBehavior();

  public abstract ThreadSystemTrayBehavior getSystemTrayBehavior();

  public abstract Long getTimestamp();

  public abstract Long getExpirationTime();

  public abstract Notification3 getAccount();

  public abstract List getRecipients();

  public abstract Any getExtension();

  public abstract String getGroupId();

  public abstract String getTitle();

  public abstract Long getNotificationTime();

  public abstract ThreadStorageMode getStorageMode();

    public static ThreadModelBuilder defaultBuilder()
    {
      return new ThreadModelBuilder().setAccount(Notification3.defaultInstance()).setReadState(ThreadReadState.READ_STATE_UNKNOWN).setCountBehavior(ThreadCountBehavior.COUNT_BEHAVIOR_UNSPECIFIED).setSystemTrayBehavior(ThreadSystemTrayBehavior.SYSTEM_TRAY_BEHAVIOR_UNSPECIFIED).setTimestamp(Long.valueOf(0L)).setExpirationTime(Long.valueOf(0L)).setNotificationTime(Long.valueOf(0L)).setGroupId("chime_default_group").setStorageMode(ThreadStorageMode.STORAGE_MODE_UNKNOWN);
    }

  /**
   * Copies only the id into the token and the timestamp into expiresAt; a null timestamp makes
   * longValue() throw a NullPointerException.
   */
  public final Credential toProto()
    {
      Credential proto = (Credential) Credential.newBuilder().build();
      Credential.setToken(proto, getId());
      Credential.setExpiresAt(proto, getTimestamp().longValue());
      return proto;
    }

    /**
     * Returns a new list in the input order, empty for an empty input; each element is cast to
     * ThreadModel, so an element of another type throws ClassCastException.
     */
    public static final List toProtos(List threads)
    {
        List<Credential> results = new ArrayList<>();
        for (ThreadModel thread : (List<ThreadModel>) threads)
        {
          results.add(thread.toProto());
        }
        return results;
    }
}
