/*
 * All the work is in registerAccount. It creates the account record the first time it sees the
 * account, skips the work when a recent registration is still REGISTERED, and otherwise marks the
 * account pending with the current time before asking the scheduler to run it. A failure to
 * schedule is recorded as FAILED_REGISTRATION at once.
 */
package unnamed;

/**
 * Registers accounts for Chime notifications: keeps each account in the account store and hands
 * its registration to the scheduler, which reports the outcome to the registration state store.
 */
public class RegistrationStore {
  /**
   * Only its currentTimeMillis is used, for the staleness check and the stored attempt time.
   */
  private final BindingRegistry clock;
  private final RegistrationStateStore stateStore;
  private final ChimeConfig config;
  private final ChimeScheduler scheduler;
  /** Read directly by RegistrationRefresher. */
  public final ChannelStore accountStore;
  private final ThreadDelegate threadDelegate;
  private final RegistrationParser registrationParser;

  public RegistrationStore(BindingRegistry clock,
      RegistrationStateStore stateStore,
      ChimeConfig config,
      ChimeScheduler scheduler,
      ChannelStore accountStore,
      ThreadDelegate threadDelegate,
      RegistrationParser registrationParser) {
    this.clock = clock;
    this.stateStore = stateStore;
    this.config = config;
    this.scheduler = scheduler;
    this.accountStore = accountStore;
    this.threadDelegate = threadDelegate;
    this.registrationParser = registrationParser;
  }

  /**
   * Adds the account to the store if it is new. Unless forced, an account registered within the
   * configured staleness time is not registered again.
   */
  public synchronized WorkResult registerAccount(String accountName, boolean force) {
    ChimeAccount account = accountStore.getAccount(accountName);
    if (account == null) {
      account = ChimeAccount.builder().setAccountName(accountName).build();
      accountStore.putAccount(account);
    }
    long now = clock.currentTimeMillis();
    Long stalenessMs = config.getRegistrationStalenessTimeMs();
    // Example: staleness 3600000 ms, last registration at 1000000, now 2000000. The difference
    // 1000000 is below 3600000, so an unforced REGISTERED account returns SUCCESS without
    // scheduling. A null staleness value turns the skip off entirely.
    if (!force
        && account.getRegistrationStatus() == RegistrationStatus.REGISTERED
        && stalenessMs != null
        && now - account.getLastRegistrationTimeMs() < stalenessMs) {
      NotificationLogger.verbose("RegistrationStore",
          "Account already registered: %s", accountName);
      return WorkResult.SUCCESS;
    }
    // Recorded before scheduling, so lastRegistrationTimeMs holds the time of this attempt rather
    // than of a confirmed success, and the staleness check measures from attempts.
    accountStore.putAccount(account.toBuilder()
        .setRegistrationStatus(RegistrationStatus.PENDING_REGISTRATION)
        .setLastRegistrationTimeMs(now)
        .build());
    WorkResult result = scheduler.scheduleRegistration(accountName);
    // Only a scheduling failure is handled here; the caller gets the result unchanged either way.
    if (result.getCode() != WorkResultCode.SUCCESS) {
      stateStore.setStatus(accountName, RegistrationStatus.FAILED_REGISTRATION);
    }
    return result;
  }
}
