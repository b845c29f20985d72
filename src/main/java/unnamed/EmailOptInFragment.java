/*
 * Shows the email opt-in overlay and routes its three controls to the main activity. The selection
 * container dismisses with code 2 and the continue-with-sync button with code 1. The
 * continue-without-sync button updates email preferences, queues a presenter update on the main
 * handler and dismisses with code 0. Each resume marks the prompt as seen and logs a nested event.
 * The public fields are filled by inject before use.
 */
package unnamed;
import com.google.android.apps.vr.home.R;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.google.android.apps.vr.home.app.MainActivity;

/**
 * Overlay fragment prompting for opt in of email marketing.
 */
public class EmailOptInFragment extends BaseStepFragment {
    private static final String TAG = EmailOptInFragment.class.getSimpleName();

    public NotificationPreferences presenter;
    public AccountProvider preferences;
    public AccountClientFactory analytics;

    /**
     * The opt-out listener posts pendingSwitchTask here, so the task runs on the main thread after
     * the dismissal call has returned.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Built once per fragment and reused for every post.
     */
    public final Runnable pendingSwitchTask = new SelectTabRunnable(this);

    /**
     * The component passed in must implement ContentInjector, or the cast throws
     * ClassCastException.
     */
    @Override
    protected final void inject(FragmentComponent baseComponent) {
        ((ContentInjector) baseComponent).inject(this);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.email_opt_in_fragment, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        MainActivity mainActivity = (MainActivity) getActivity();
        View view = getView();

        // Clicking this container dismisses the overlay with code 2.
        FrameLayout switchToTabOneContainer = (FrameLayout) view.findViewById(R.id.email_opt_selection_2_container);
        switchToTabOneContainer.setOnClickListener(new SecondTabClickListener(mainActivity));

        // This button dismisses with code 1.
        Button switchToTabTwo = (Button) view.findViewById(R.id.continue_with_sync);
        switchToTabTwo.setOnClickListener(new FirstTabClickListener(mainActivity));

        // This button updates preferences, queues the presenter update and dismisses with code 0.
        Button dontOptIn = (Button) view.findViewById(R.id.continue_no_sync);
        dontOptIn.setOnClickListener(new OptInClickListener(this, mainActivity));
    }

    @Override
    public void onResume() {
        // The prompt is marked as seen each time the fragment resumes, before the event is logged.
        preferences.setHasSeenNewsletterPrompt(true);
        // Logs one event for the current account. Code 3000 wraps 3001, which wraps the leaf codes
        // 3002 and 3003.
        analytics.getClient(preferences.getCurrentAccount()).logEvent(new BuildRequest().setPayload(
                RequestBuilder.forCodeWithExtensions(3000, new ListItem[]{
                        RequestBuilder.forCodeWithExtensions(3001, new ListItem[]{
                                RequestBuilder.forCode(3002), RequestBuilder.forCode(3003)})})));
        super.onResume();
    }

    /**
     * The value is handed to dismissEmailOptInFragment unchanged.
     */
    static final void selectTabOne(MainActivity mainActivity) {
        mainActivity.dismissEmailOptInFragment(1);
    }

    static final void selectTabTwo(MainActivity mainActivity) {
        mainActivity.dismissEmailOptInFragment(2);
    }
}
