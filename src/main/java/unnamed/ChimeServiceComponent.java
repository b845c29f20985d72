/*
 * Fourteen public mutable fields, all null until assigned, and no methods. The eight Lazy fields
 * are raw, so whatever they yield must be cast by the reader.
 */
package unnamed;

import android.content.Context;

import dagger.Lazy;

/**
 * Holds the notification service's dependencies. All fields are set after construction, by
 * InjectorModule and by ChimeServiceFactory through DiagnosticLogger.
 */
public final class ChimeServiceComponent {
  public Context context;

  public SyncScheduler syncScheduler;

  public ThreadStore threadStore;

  public ChimeUpstreamManager chimeUpstreamManager;

  /**
   * A Lazy defers building its value until its first get.
   */
  public Lazy bindingsE;

  public Lazy bindingsF;

  public Lazy bindingsG;

  public Lazy bindingsH;

  public Lazy bindingsI;

  public Lazy bindingsJ;

  public Lazy bindingsK;

  public Lazy bindingsL;

  public ContextHelper contextHelper;

  public ChimeConfig config;

  public ServiceData serviceData;

  public ChimeServiceComponent() {}
}
