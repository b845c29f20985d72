/*
 * Runnable that calls updatePreference(1) on the fragment's sessionManager;
 * SettingsPreferenceFragment posts it one second after the email switch is clicked.
 */
package unnamed;

final class FirstStepRunnable implements Runnable {
    private final SettingsPreferenceFragment fragment;

    FirstStepRunnable(SettingsPreferenceFragment settingsPreferenceFragment) {
        this.fragment = settingsPreferenceFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.fragment.sessionManager.updatePreference(1);
    }
}
