package unnamed;

/**
 * Posted when a screen resumes, since apps may have been installed or updated meanwhile; cards
 * showing an app refresh its install status.
 */
public final class AppUpdateEvent {
}
