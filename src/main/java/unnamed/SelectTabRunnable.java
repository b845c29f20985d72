/*
 * Task that asks the fragment's presenter to update the preference with value 1 when run.
 */
package unnamed;

final class SelectTabRunnable implements Runnable {
    private final EmailOptInFragment fragment;

    @Override
    public final void run() {
        fragment.presenter.updatePreference(1);
    }

    SelectTabRunnable(EmailOptInFragment fragment) {
        this.fragment = fragment;
    }
}
