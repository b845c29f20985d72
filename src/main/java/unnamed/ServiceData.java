/*
 * Wraps one HttpApi, fixed at construction and read through the public field.
 */
package unnamed;

/** Data the notification service component holds (ChimeServiceFactory). */
public final class ServiceData {
  public final HttpApi httpApi;

  public ServiceData(HttpApi httpApi) {
    this.httpApi = httpApi;
  }
}
