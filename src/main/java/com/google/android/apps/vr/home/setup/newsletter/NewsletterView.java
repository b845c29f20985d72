/*
 * Shows a newsletter opt-in card headed by the current account name and wires its yes and no
 * buttons to listeners that receive this view. When the flag is enabled, it logs an impression on
 * attach and a tap in setSubscribed. setSubscribed writes the email preference through
 * accountManager and schedules the refresh runnable one second later on a main-thread handler. It
 * then posts a StepCompletedEvent for the NEWSLETTER checklist step. Every constructor injects the
 * public fields through the activity component, so accountManager is set before onFinishInflate
 * reads the account name.
 */
package com.google.android.apps.vr.home.setup.newsletter;
import com.google.android.apps.vr.home.R;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TypefaceSpan;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.AccountClientFactory;
import unnamed.BaseFrameLayout;
import unnamed.ChecklistStep;
import unnamed.RequestBuilder;
import unnamed.BuildRequest;
import unnamed.ClickType;
import unnamed.DaydreamSettingsEventBuilder;
import org.greenrobot.eventbus.EventBus;
import unnamed.FieldInjector;
import unnamed.GConfigManager;
import unnamed.ImageVisibilityRunnable;
import unnamed.ListItem;
import unnamed.NewsletterBinder;
import unnamed.NewsletterOptInListener;
import unnamed.NewsletterOptOutListener;
import unnamed.NotificationPreferences;
import unnamed.NewsletterRefreshRunnable;
import unnamed.AccountProvider;
import unnamed.StepCompletedEvent;
import unnamed.StepState;

public class NewsletterView extends BaseFrameLayout {
    public EventBus eventBus;
    public AccountProvider accountManager;
    public GConfigManager flags;
    public AccountClientFactory eventLogger;
    public NotificationPreferences tracker;
    /**
     * Bound to the main looper so the delayed refresh runs on the UI thread whichever thread calls
     * setSubscribed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Built once per view so that removeCallbacks in setSubscribed can match and drop the pending
     * copy.
     */
    private final Runnable refreshRunnable = new NewsletterRefreshRunnable(this);

    public NewsletterView(Context context) {
        super(context);
        ((NewsletterBinder) FieldInjector.getActivityComponent(context)).bind(this);
    }

    public NewsletterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((NewsletterBinder) FieldInjector.getActivityComponent(context)).bind(this);
    }

    public NewsletterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ((NewsletterBinder) FieldInjector.getActivityComponent(context)).bind(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        TextView titleView = (TextView) findViewById(R.id.card_title);
        TypefaceSpan span = new TypefaceSpan("sans-serif-medium");
        String title = getResources().getString(R.string.google_play_newsletter_title);
        String email = accountManager.getCurrentAccountName();
        // The capacity is the exact final length: a 10-character title and a 15-character email
        // give 26. A null email becomes the text "null", both here and in append.
        String text = new StringBuilder(title.length() + 1 + String.valueOf(email).length())
                .append(title)
                .append(" ")
                .append(email)
                .toString();
        SpannableStringBuilder builder = new SpannableStringBuilder(
                text);
        // The span starts at title.length(), so it covers the space and the email but not the
        // title. With a 10-character title it runs from index 10 to the end. INCLUSIVE_INCLUSIVE
        // also styles text later inserted at either edge.
        builder.setSpan(span, title.length(), builder.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        titleView.setText(builder);

        ((Button) findViewById(R.id.yes_button)).setOnClickListener(new NewsletterOptInListener(this));
        ((Button) findViewById(R.id.no_button)).setOnClickListener(new NewsletterOptOutListener(this));

        ImageView channelBadge = (ImageView) findViewById(R.id.newsletter_channel_badge);
        UiModeManager uiMode = (UiModeManager) getContext().getSystemService(Context.UI_MODE_SERVICE);
        // The badge is hidden in VR headset mode. Otherwise its pixel size is 36 dp scaled by
        // density: at density 2.625 that is 94.5, rounded up to 95.
        if (uiMode.getCurrentModeType() == Configuration.UI_MODE_TYPE_VR_HEADSET) {
            channelBadge.setVisibility(View.GONE);
        } else {
            WindowManager w = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics m = new DisplayMetrics();
            w.getDefaultDisplay().getMetrics(m);
            int badgeSize = (int) Math.ceil(36 * m.density);
            // Posting defers the badge update to a later turn of the UI thread instead of running
            // it inside inflation.
            channelBadge.post(new ImageVisibilityRunnable(channelBadge, badgeSize));
        }
    }

    public final void setSubscribed(boolean subscribed) {
        if (flags.isEnabled()) {
            // Picks one of two action codes from the user's choice and pairs it with 5015, the
            // value getLayoutId returns.
            int action = subscribed ? 5030 : 5031;
            eventLogger.getClient(accountManager.getCurrentAccount()).logEvent(new DaydreamSettingsEventBuilder()
                    .setSource(ClickType.TAP)
                    .setItems(new ListItem[]{
                            RequestBuilder.forCode(action),
                            RequestBuilder.forCode(5015)
                    }));
        }


        // The preference is written whether or not logging is enabled.
        accountManager.setUpdateEmailPrefs(null, subscribed, true);

        // Removing first leaves at most one refresh pending, so repeated taps refresh once, 1000
        // ms after the last tap.
        handler.removeCallbacks(refreshRunnable);
        handler.postDelayed(refreshRunnable, 1000);
        eventBus.post(new StepCompletedEvent(ChecklistStep.NEWSLETTER));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // This runs on every attach, not only the first one.
        accountManager.setHasSeenNewsletterPrompt(true);

        if (flags.isEnabled()) {
            // The impression lists both possible action codes as children of 5015, matching the
            // codes setSubscribed may log.
            ListItem items = RequestBuilder.forCodeWithExtensions(5015, new ListItem[]{
                    new RequestBuilder(5030).build(),
                    new RequestBuilder(5031).build()
            });
            eventLogger.getClient(accountManager.getCurrentAccount()).logEvent(new BuildRequest().setPayload(items));
        }
    }

    /**
     * The card looks the same in every step state, so the state is ignored.
     */
    @Override
    public final void bind(StepState state) {

    }

    @Override
    public final int getLayoutId() {
        return 5015;
    }
}
