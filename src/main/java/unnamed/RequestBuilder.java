package unnamed;

import android.app.UiModeManager;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.google.android.apps.vr.home.settings.AboutActivity;

import javax.inject.Provider;

/**
 * Fills one ListItem in place. build returns that same instance, so later with* calls still change
 * an item already returned.
 */
public class RequestBuilder implements Provider {
  public final ListItem event = new ListItem();

  @Override
  public final Object get() {
    // Always throws; items are built through the constructor and the static helpers.
    throw new NoSuchMethodError();
  }

  public static void setEligibilityChecker(AboutActivity activity,
      PackageInfoHelper eligibilityChecker) {
    activity.eligibilityChecker = eligibilityChecker;
  }

  public static void setDeviceState(AboutActivity activity, ChannelState deviceState) {
    activity.deviceState = deviceState;
  }

  public static void setLaunchIntent(AboutActivity activity, Intent launchIntent) {
    activity.linkIntent = launchIntent;
  }

  public static void setUiModeManager(AboutActivity activity, UiModeManager uiModeManager) {
    activity.uiModeManager = uiModeManager;
  }

  public RequestBuilder(int eventCode) {
    event.type = eventCode;
  }

  /**
   * Sets the children of the {@link ListItem} being built.
   */
  public RequestBuilder withExtensions(@Nullable ListItem[] children) {
    event.children = children;
    return this;
  }

  public RequestBuilder withName(String name) {
    ensureDetails().name = name;
    return this;
  }

  public RequestBuilder withLabel(String label) {
    ensureDetails().summary = label;
    return this;
  }

  public RequestBuilder withPayload(@Nullable byte[] payload) {
    event.payload = payload;
    return this;
  }

  public RequestBuilder withTag(@Nullable String tag) {
    ensureDetails().detailText = tag;
    return this;
  }

  public RequestBuilder withStatus(int code) {
    ensureCounts().code = code;
    return this;
  }

  public RequestBuilder withMessage(@Nullable String message) {
    ensureCounts().label = message;
    return this;
  }

  public RequestBuilder withCount(int count) {
    ensureRating().count = count;
    return this;
  }

  public RequestBuilder withSource(ComponentAlignment source) {
    ensureRating().level = source;
    return this;
  }

  public RequestBuilder withDetail(String url) {
    ensureDetails().url = url;
    return this;
  }
   /**
    * Creates details on first use. Later calls return the same instance, so name, label, tag and
    * url all land in one ItemInfo.
    */
   public ItemInfo ensureDetails() {
    if (event.details == null) {
      event.details = new ItemInfo();
    }
    return event.details;
  }

  /**
   * Creating counts also creates details first, so withStatus alone yields non-null details.
   */
  public Label ensureCounts() {
    ItemInfo details = ensureDetails();
    if (details.counts == null) {
      details.counts = new Label();
    }
    return details.counts;
  }

  public Rating ensureRating() {
    ItemInfo details = ensureDetails();
    if (details.rating == null) {
      details.rating = new Rating();
    }
    return details.rating;
  }


  /**
   * Returns the {@link ListItem} with the annotations and
   * children that have been set via {@link #withLabel(String)},
   * {@link #withExtensions(ListItem[])}, etc.
   */
  public ListItem build() {
    return event;
  }

  /**
   * Takes an existing {@link ListItem}, clones it, replaces its children with an empty array
   * (but keeps other extensions), and returns it.
   */
  public static ListItem copyEvent(ListItem event) {
    // Children become an empty array, not null, unlike forCode, which leaves children null.
    ListItem copy = event.clone();
    copy.children = ListItem.getEmptyArray();
    return copy;
  }

  /**
   * Builds a {@link ListItem} with the given code and no children.
   */
  public static ListItem forCode(int code) {
    // Children stay null because the extensions passed are null.
    return forCodeWithExtensions(code, /*extensions*/ null);
  }

  /**
   * Builds a {@link ListItem} with the given code and sets
   * {@link ListItem#children} to extensions.
   */
  public static ListItem forCodeWithExtensions(int code,
      @Nullable ListItem[] extensions) {
    return new RequestBuilder(code).withExtensions(extensions).build();
  }
}
