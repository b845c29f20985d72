/*
 * Runnable that calls updatePreference(2) on the fragment's sessionManager;
 * SettingsPreferenceFragment posts it one second after the main notification switch is clicked.
 */
package unnamed;

final class SecondStepRunnable implements Runnable {
    private final SettingsPreferenceFragment fragment;

    SecondStepRunnable(SettingsPreferenceFragment settingsPreferenceFragment) {
        this.fragment = settingsPreferenceFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.fragment.sessionManager.updatePreference(2);
    }
}
