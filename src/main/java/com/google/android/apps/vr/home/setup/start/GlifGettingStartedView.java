/*
 * Getting-started step for setup. On inflate it wires the primary and print-sheet buttons and
 * resolves a partner URL, taking the partner customization value first and a string resource
 * second. It HTML-escapes the URL and places it into an HTML summary whose link taps go to a
 * custom movement method. On attach it logs an impression that includes that URL.
 * showConfirmDialog logs and then opens an AlertDialog whose buttons receive the step and intent.
 * logTap logs an action and target pair. All logging happens only when flags.isEnabled() is true.
 */
package com.google.android.apps.vr.home.setup.start;
import com.google.android.apps.vr.home.R;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.TextView;

import unnamed.AccountClientFactory;
import unnamed.BaseFrameLayout;
import unnamed.BuildRequest;
import unnamed.ChannelState;
import unnamed.RequestBuilder;
import unnamed.ClickType;
import unnamed.DaydreamSettingsEventBuilder;
import org.greenrobot.eventbus.EventBus;
import unnamed.FieldInjector;
import unnamed.GConfigManager;
import unnamed.GettingStartedClickListener;
import unnamed.GettingStartedDismissListener;
import unnamed.GettingStartedIntentListener;
import unnamed.GettingStartedLinkMovementMethod;
import unnamed.GettingStartedLogClickListener;
import unnamed.GettingStartedViewListener;
import unnamed.ListItem;
import unnamed.PackageInfoHelper;
import unnamed.PartnerCustomization;
import unnamed.AccountProvider;
import unnamed.StepState;
import android.text.TextUtils;

public class GlifGettingStartedView extends BaseFrameLayout {
    public static final String TAG = GlifGettingStartedView.class.getSimpleName();
    public @Nullable PartnerCustomization partnerData;
    public ChannelState config;
    public GConfigManager flags;
    public AccountClientFactory eventLogger;
    public PackageInfoHelper resultStore;
    public Intent firstIntent;
    public Intent secondIntent;
    public EventBus eventBus;
    public AccountProvider accountManager;
    /**
     * Filled by onFinishInflate, and stored HTML-escaped from then on.
     */
    @Nullable
    public String partnerUrl;

    public GlifGettingStartedView(Context context) {
        super(context);
        ((GettingStartedViewListener) FieldInjector.getActivityComponent(context)).visit(this);
    }

    public GlifGettingStartedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((GettingStartedViewListener) FieldInjector.getActivityComponent(context)).visit(this);
    }

    public GlifGettingStartedView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ((GettingStartedViewListener) FieldInjector.getActivityComponent(context)).visit(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (flags.isEnabled()) {
            // withName receives partnerUrl as onFinishInflate left it, already escaped, or null if
            // inflation has not set it.
            ListItem items = RequestBuilder.forCodeWithExtensions(5029, new ListItem[]{
                            new RequestBuilder(5004).withName(partnerUrl).build(),
                            RequestBuilder.forCode(5034),
                            RequestBuilder.forCode(5003),
                            RequestBuilder.forCode(2)
                    });

            eventLogger.getClient(accountManager.getCurrentAccount()).logEvent(new BuildRequest().setPayload(items));
        }
    }

    /**
     * The screen does not change with the step state.
     */
    @Override
    public final void bind(StepState stepState) {
    }

    @Override
    public final int getLayoutId() {
        return 5029;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ((Button) this.findViewById(R.id.primary_button)).setOnClickListener(new GettingStartedClickListener(this));
        ((Button) this.findViewById(R.id.print_sheet_button)).setOnClickListener(new GettingStartedLogClickListener(this));
        TextView summaryText = (TextView) this.findViewById(R.id.getting_started_partner);
        // partnerData is nullable, so the customization lookup is skipped when it is absent.
        if (partnerData != null) {
            partnerUrl = partnerData.getString("partner_viewer_purchase_url");
        }

        // Falls back to the string resource both when partnerData is absent and when it has no
        // value for this key.
        if (partnerUrl == null) {
            partnerUrl = this.getContext().getString(R.string.http_private_resource_welcome_htm);
        }

        // Escaping keeps the URL from breaking the surrounding markup: "a&b" becomes "a&amp;b"
        // before it is formatted in. Flag 0 for fromHtml is the legacy parsing mode.
        partnerUrl = TextUtils.htmlEncode(partnerUrl);
        summaryText.setText(Html.fromHtml(this.getContext().getString(R.string.setup_print_sheet_summary, new Object[]{partnerUrl}), 0));
        summaryText.setMovementMethod(new GettingStartedLinkMovementMethod(this));
    }

    /**
     * step is used as the logged parent code and is also handed to both dialog listeners. message
     * is a string resource id.
     */
    public final void showConfirmDialog(int message, int step, Intent intent) {
        if (flags.isEnabled()) {
            eventLogger.getClient(accountManager.getCurrentAccount()).logEvent(
                    new BuildRequest().setPayload(
                            RequestBuilder.forCodeWithExtensions(step, new ListItem[]{
                                    RequestBuilder.forCode(5007),
                                    RequestBuilder.forCode(5008)
                            })));
        }
        (new AlertDialog.Builder(this.getContext())).setTitle(R.string.getting_started_dialog_title).setMessage(message).setNegativeButton(R.string.getting_started_dialog_cancel, new GettingStartedDismissListener(this, step)).setPositiveButton(R.string.wizard_next_generic, new GettingStartedIntentListener(this, step, intent)).show();
    }

    /**
     * Returns early when logging is disabled, so callers can call it unconditionally.
     */
    public final void logTap(int action, int target) {
        if (!flags.isEnabled()) {
            return;
        }
        eventLogger.getClient(accountManager.getCurrentAccount()).logEvent(
                new DaydreamSettingsEventBuilder()
                        .setSource(ClickType.TAP)
                        .setItems(new ListItem[]{
                                RequestBuilder.forCode(action),
                                RequestBuilder.forCode(target)
                        }));
    }
}
