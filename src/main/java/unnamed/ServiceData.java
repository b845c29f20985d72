package unnamed;

/** Data the notification service component holds (ChimeServiceFactory). */
public final class ServiceData {
  public ServiceData() {}
}
