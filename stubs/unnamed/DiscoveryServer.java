package unnamed;

import android.support.annotation.Nullable;

import com.google.protobuf.Empty;

import io.grpc.Metadata;
import io.grpc.ServerCallHandler;
import io.grpc.ServerServiceDefinition;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.stub.ServerCalls;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Replacement for the app discovery server (AppDiscoveryService), which can't be reached here. It
 * answers every method that DiscoveryClient calls from the catalogue that ships beside it
 * (discovery/catalogue.json): collections by id and page, the guide, an app's details by package
 * name, search results and query suggestions by the words of the apps' names and descriptions,
 * and, for the account that a request's token names, the user's preferences and terms of service.
 * Requests and answers are the project's own messages, read and written with the client's own
 * method descriptors (AppDiscoveryMethods). DiscoveryChannelProvider brings it up in process.
 */
final class DiscoveryServer {
  private static final String SCOPE = "oauth2:https://www.googleapis.com/auth/vrappdiscovery";
  private static final int OK = ResponseStatus.OK.value;
  /** The content type of the catalogue's entries: apps. */
  private static final int APP = 1;

  private final JSONObject catalogue;
  private final Map<String, JSONObject> apps = new LinkedHashMap<>();
  private final Map<String, JSONObject> collections = new LinkedHashMap<>();
  /** Per account: the preferences it set, by type, and the terms version it accepted. */
  private final Map<String, Map<Integer, PreferenceUpdate>> preferences = new ConcurrentHashMap<>();
  private final Map<String, String> acceptedTerms = new ConcurrentHashMap<>();
  private final AtomicLong answers = new AtomicLong();

  DiscoveryServer() {
    try (InputStream in = DiscoveryServer.class.getResourceAsStream("discovery/catalogue.json")) {
      catalogue = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
      JSONArray list = catalogue.getJSONArray("apps");
      for (int i = 0; i < list.length(); i++) {
        apps.put(list.getJSONObject(i).getString("package"), list.getJSONObject(i));
      }
      list = catalogue.getJSONArray("collections");
      for (int i = 0; i < list.length(); i++) {
        collections.put(list.getJSONObject(i).getString("id"), list.getJSONObject(i));
      }
    } catch (IOException | JSONException e) {
      throw new IllegalStateException("Unreadable discovery catalogue", e);
    }
  }

  ServerServiceDefinition service() {
    return ServerServiceDefinition.builder("google.internal.vr.appdiscovery.v1.AppDiscoveryService")
        .addMethod(AppDiscoveryMethods.getGetAppDetailMethod(), answer(this::appDetail))
        .addMethod(AppDiscoveryMethods.getBatchGetUserPreferencesMethod(), answer(this::preferences))
        .addMethod(AppDiscoveryMethods.getUpdateUserPreferenceMethod(), answer(this::updatePreference))
        .addMethod(AppDiscoveryMethods.getExitOnboardingFlowMethod(), answer(this::exitOnboarding))
        .addMethod(AppDiscoveryMethods.getGetCollectionMethod(), answer(this::collection))
        .addMethod(AppDiscoveryMethods.getGetPlayTosMethod(), answer(this::terms))
        .addMethod(AppDiscoveryMethods.getAcceptPlayTosMethod(), answer(this::acceptTerms))
        .addMethod(AppDiscoveryMethods.getListQuerySuggestionsMethod(), answer(this::suggestions))
        .addMethod(AppDiscoveryMethods.getSearchMethod(), answer(this::search))
        .build();
  }

  /** One method's answer to a request from an account, or from no account (null). */
  private interface Answer<Q> {
    Object answer(Q request, @Nullable String account) throws JSONException;
  }

  private <Q> ServerCallHandler answer(Answer<Q> answer) {
    return (call, headers) -> ServerCalls.asyncUnaryCall((request, observer) -> {
      try {
        observer.onNext(answer.answer((Q) request, caller(headers)));
        observer.onCompleted();
      } catch (StatusRuntimeException e) {
        observer.onError(e);
      } catch (JSONException e) {
        observer.onError(Status.INTERNAL.withCause(e).asRuntimeException());
      }
    }).startCall(call, headers);
  }

  /**
   * The account that the request's OAuth token was given to, or null for a request that names the
   * app by its API key, package and certificate instead. Anything else is refused.
   */
  @Nullable
  private static String caller(Metadata headers) {
    String authorization = headers.get(header("Authorization"));
    if (authorization != null) {
      String account = authorization.startsWith("Bearer ")
          ? GoogleAccounts.tokenAccount(authorization.substring(7), SCOPE) : null;
      if (account == null) {
        throw Status.UNAUTHENTICATED.withDescription("Invalid token").asRuntimeException();
      }
      return account;
    }
    for (String name : new String[] {"X-Goog-Api-Key", "X-Android-Package", "X-Android-Cert"}) {
      String value = headers.get(header(name));
      if (value == null || value.isEmpty()) {
        throw Status.UNAUTHENTICATED.withDescription("Missing " + name).asRuntimeException();
      }
    }
    return null;
  }

  private static Metadata.Key<String> header(String name) {
    return Metadata.Key.of(name, Metadata.ASCII_STRING_MARSHALLER);
  }

  private static String signedIn(@Nullable String account) {
    if (account == null) {
      throw Status.UNAUTHENTICATED.withDescription("Needs a signed-in account").asRuntimeException();
    }
    return account;
  }

  /** GetAppDetail: the document of the app whose package name the request gives. */
  private CollectionResult appDetail(AccountCollectionRequest request, String account)
      throws JSONException {
    JSONObject app = apps.get(request.title);
    if (app == null) {
      throw Status.NOT_FOUND.withDescription("No app " + request.title).asRuntimeException();
    }
    CollectionResult result = new CollectionResult();
    result.document = document(app);
    return result;
  }

  /**
   * GetCollection: each part that the request asks for. The collections part lists the catalogue's
   * collections, the guide part the guide's, each cut to the asked numbers of collections and
   * items; the named part is one page of the named collection, or NOT_FOUND.
   */
  private CollectionResponse collection(CollectionRequest request, String account)
      throws JSONException {
    CollectionResponse response = new CollectionResponse();
    if (request.section != null) {
      response.carouselCollections = new CarouselCollections();
      response.carouselCollections.status = OK;
    }
    if (request.featuredCollections != null) {
      response.featuredCollections = new FeaturedCollections();
      response.featuredCollections.status = OK;
    }
    if (request.params != null) {
      response.collection = new CollectionBundle();
      response.collection.status = OK;
      response.collection.sections = sections(new ArrayList<>(collections.keySet()),
          request.params.kind, request.params.value == null ? null : request.params.value.type);
    }
    if (request.deviceSpec != null) {
      List<String> guide = new ArrayList<>();
      JSONArray ids = catalogue.getJSONArray("guide");
      for (int i = 0; i < ids.length(); i++) {
        guide.add(ids.getString(i));
      }
      response.guideCollections = new GuideCollections();
      response.guideCollections.status = OK;
      response.guideCollections.sections = sections(guide, request.deviceSpec.deviceId,
          request.deviceSpec.recordParams == null ? null : request.deviceSpec.recordParams.type);
      for (AppInfo section : response.guideCollections.sections) {
        seeMore(section);
      }
    }
    if (request.namedSpec != null) {
      response.discoveryCollections = new DiscoveryCollections();
      JSONObject named = collections.get(request.namedSpec.name);
      if (named == null) {
        response.discoveryCollections.status = ResponseStatus.NOT_FOUND.value;
      } else {
        StringValue page = request.namedSpec.recordParams;
        response.discoveryCollections.status = OK;
        response.discoveryCollections.collection = collectionPage(named,
            offset(page == null ? null : page.data), page == null ? null : page.type);
      }
    }
    response.sharedCollection = cookie();
    return response;
  }

  private AppInfo[] sections(List<String> ids, @Nullable Integer count, @Nullable Integer items)
      throws JSONException {
    int end = count != null && count > 0 ? Math.min(count, ids.size()) : ids.size();
    AppInfo[] sections = new AppInfo[end];
    for (int i = 0; i < end; i++) {
      sections[i] = collectionPage(collections.get(ids.get(i)), 0, items);
    }
    return sections;
  }

  /**
   * A guide section's "see more" action, which the VR home offers: the id of its collection
   * (iconUrl, the name that the home's collection page asks for) and the action's data (iconBytes):
   * the token where the section stops, also in branding.bytes, so that the collection page goes on
   * after the cards that the section shows (an empty page when it shows them all).
   */
  private static void seeMore(AppInfo section) {
    section.iconUrl = section.id;
    section.iconBytes = String.valueOf(section.items.length).getBytes(StandardCharsets.UTF_8);
    section.branding = new AppInfo2();
    section.branding.bytes = section.iconBytes;
  }

  /**
   * One page of a collection: its items from the offset on, at most size of them. The id doubles
   * as the section's log data, which the client hands back with a tap on its title.
   */
  private AppInfo collectionPage(JSONObject collection, int offset, @Nullable Integer size)
      throws JSONException {
    AppInfo info = new AppInfo();
    info.id = collection.getString("id");
    info.title = collection.getString("title");
    info.description = collection.getString("description");
    info.logData = info.id.getBytes(StandardCharsets.UTF_8);
    JSONArray ids = collection.getJSONArray("apps");
    List<JSONObject> members = new ArrayList<>();
    for (int i = 0; i < ids.length(); i++) {
      members.add(apps.get(ids.getString(i)));
    }
    page(info, members, offset, size);
    return info;
  }

  /**
   * Fills the section with one page of the apps, and the token of the next page if any is left: in
   * nextPageToken, where the phone's pages read it, and in branding.bytes, where the VR home does.
   * Each item carries the app's document, and the card's details that the discovery page's slides
   * show: the app's headline (the slide's title, and an installed app's open text), its summary
   * (the slide's subtitle), its store page and its deep link, if any.
   */
  private void page(AppInfo section, List<JSONObject> all, int offset, @Nullable Integer size)
      throws JSONException {
    int end = size != null && size > 0 ? Math.min(all.size(), offset + size) : all.size();
    List<AppContent> items = new ArrayList<>();
    for (int i = offset; i < end; i++) {
      AppContent item = new AppContent();
      item.details = document(all.get(i));
      item.detail = new ContentDetail();
      item.detail.title = all.get(i).getString("headline");
      item.detail.playUrl = item.details.category;
      item.detail.link = all.get(i).optString("link", null);
      item.subtitle = new LinkInfo();
      item.subtitle.label = item.details.summary;
      item.type = APP;
      item.kind = APP;
      items.add(item);
    }
    section.items = items.toArray(new AppContent[0]);
    if (end < all.size()) {
      section.nextPageToken = String.valueOf(end).getBytes(StandardCharsets.UTF_8);
      section.branding = new AppInfo2();
      section.branding.bytes = section.nextPageToken;
    }
  }

  private static int offset(@Nullable byte[] token) {
    if (token == null || token.length == 0) {
      return 0;
    }
    try {
      return Integer.parseInt(new String(token, StandardCharsets.UTF_8));
    } catch (NumberFormatException e) {
      throw Status.INVALID_ARGUMENT.withDescription("Bad page token").asRuntimeException();
    }
  }

  /**
   * An app's document, in the fields that the client reads for it: the title (referrer), the
   * package name (region), the price with the developer (first section), the rating with the number
   * of ratings (version, fileSize), the version code (rank), paid apps' page count 2, the icon
   * and background images (geoLocation), the description that the detail screens show (tags), and
   * the images: the discovery window's layers (type 4, the icon in front of the banner) and its flat
   * image (type 3, the banner), then the screenshots.
   */
  private DocumentInfo document(JSONObject app) throws JSONException {
    String packageName = app.getString("package");
    DocumentInfo document = new DocumentInfo();
    document.url = "apps/" + packageName;
    document.referrer = app.getString("title");
    document.region = packageName;
    document.summary = app.getString("summary");
    document.description = app.getString("description");
    document.tags = new String[] {document.description};
    document.author = app.getString("developer");
    LinkInfo offer = new LinkInfo();
    offer.id = 1L;
    offer.title = app.getString("price");
    offer.label = document.author;
    document.sections = new LinkInfo[] {offer};
    document.version = app.getString("rating");
    document.fileSize = app.getLong("ratings");
    document.rank = app.getInt("versionCode");
    document.pageCount = app.getBoolean("paid") ? 2 : 1;
    document.category = "https://play.google.com/store/apps/details?id=" + packageName;
    document.geoLocation = new GeoLocation();
    document.geoLocation.type = APP;
    document.geoLocation.iconUrl = imageUrl(app.getString("icon"));
    document.geoLocation.backgroundUrl = imageUrl(app.getString("banner"));
    JSONArray screenshots = app.getJSONArray("screenshots");
    document.images = new AppInfo2[screenshots.length() + 3];
    document.images[0] = image(4, app.getString("icon"));
    document.images[1] = image(4, app.getString("banner"));
    document.images[2] = image(3, app.getString("banner"));
    for (int i = 0; i < screenshots.length(); i++) {
      document.images[i + 3] = image(1, screenshots.getString(i));
    }
    document.owner = new Owner2();
    document.owner.title = document.author;
    document.statistics = new ContentRating();
    document.statistics.ratingLabel = app.getString("contentRating");
    return document;
  }

  private static AppInfo2 image(int type, String name) {
    AppInfo2 image = new AppInfo2();
    image.type = type;
    image.text = imageUrl(name);
    return image;
  }

  /**
   * The file URL of one of the placeholder images beside the catalogue. The client adds its image
   * server's options to the end of an image URL; after the query mark they leave the path alone.
   */
  private static String imageUrl(String name) {
    return DiscoveryServer.class.getResource("discovery/" + name) + "?";
  }

  private SharedCollection cookie() {
    SharedCollection cookie = new SharedCollection();
    cookie.cookie = ("answer-" + answers.incrementAndGet()).getBytes(StandardCharsets.UTF_8);
    return cookie;
  }

  /**
   * Search: the apps that have every word of the query in their name or descriptions, as one
   * section of apps when the request takes apps. A page after the first goes in records too, where
   * the phone's list reads it (the VR home reads sections). No match gives no section.
   */
  private RecordResult search(CollectionRecord request, String account) throws JSONException {
    List<String> words = words(request.key);
    List<JSONObject> found = new ArrayList<>();
    for (JSONObject app : apps.values()) {
      if (!words.isEmpty() && words(text(app)).containsAll(words)) {
        found.add(app);
      }
    }
    RecordResult result = new RecordResult();
    result.tracking = cookie();
    boolean takesApps = Arrays.stream(request.ids).anyMatch(id -> id == APP);
    if (found.isEmpty() || !takesApps) {
      return result;
    }
    byte[] token = request.params == null ? null : request.params.data;
    AppInfo section = new AppInfo();
    section.id = "search";
    section.title = catalogue.getString("searchTitle");
    page(section, found, offset(token), request.params == null ? null : request.params.type);
    result.sections = new AppInfo[] {section};
    if (token != null) {
      result.records = result.sections;
    }
    return result;
  }

  /**
   * ListQuerySuggestions: the names of the apps that have the typed words, the last one as the start
   * of a word.
   */
  private SuggestionResponse suggestions(NamedRequest request, String account)
      throws JSONException {
    List<String> typed = words(request.name);
    List<SuggestionItem> items = new ArrayList<>();
    for (JSONObject app : apps.values()) {
      List<String> words = words(text(app));
      if (!typed.isEmpty() && words.containsAll(typed.subList(0, typed.size() - 1))
          && words.stream().anyMatch(word -> word.startsWith(typed.get(typed.size() - 1)))) {
        SuggestionItem item = new SuggestionItem();
        item.query = app.getString("title");
        items.add(item);
      }
    }
    SuggestionResponse response = new SuggestionResponse();
    response.items = items.toArray(new SuggestionItem[0]);
    return response;
  }

  private static String text(JSONObject app) throws JSONException {
    return app.getString("title") + " " + app.getString("summary") + " "
        + app.getString("description");
  }

  private static List<String> words(@Nullable String text) {
    List<String> words = new ArrayList<>();
    if (text != null) {
      for (String word : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
        if (!word.isEmpty()) {
          words.add(word);
        }
      }
    }
    return words;
  }

  /**
   * BatchGetUserPreferences: the account's preference of each asked type, with no state for one it
   * never set.
   */
  private EntryListResponse preferences(IntListRequest request, String account) {
    Map<Integer, PreferenceUpdate> set =
        preferences.getOrDefault(signedIn(account), new HashMap<>());
    EntryListResponse response = new EntryListResponse();
    response.entries = new PreferenceUpdate[request.codes.length];
    for (int i = 0; i < request.codes.length; i++) {
      PreferenceUpdate entry = set.get(request.codes[i]);
      if (entry == null) {
        entry = new PreferenceUpdate();
        entry.preferenceType = request.codes[i];
      }
      response.entries[i] = entry;
    }
    return response;
  }

  /** UpdateUserPreference: keeps the preference for the account and gives it back. */
  private PreferenceUpdateResponse updatePreference(PreferenceRequest request, String account) {
    if (request.update == null) {
      throw Status.INVALID_ARGUMENT.withDescription("No preference").asRuntimeException();
    }
    preferences.computeIfAbsent(signedIn(account), name -> new ConcurrentHashMap<>())
        .put(request.update.preferenceType, request.update);
    PreferenceUpdateResponse response = new PreferenceUpdateResponse();
    response.update = request.update;
    return response;
  }

  private ExitOnboardingFlowResponse exitOnboarding(CountRequest request, String account) {
    signedIn(account);
    return new ExitOnboardingFlowResponse();
  }

  /** GetPlayTos: the catalogue's terms, and whether the account accepted their latest version. */
  private PlayTosResponse terms(AccountInfoRequest request, String account) throws JSONException {
    JSONObject terms = catalogue.getJSONObject("terms");
    PlayTosResponse response = new PlayTosResponse();
    response.content = terms.getString("content");
    response.latestVersion = terms.getString("version");
    response.accepted = response.latestVersion.equals(acceptedTerms.get(signedIn(account))) ? 1 : 0;
    return response;
  }

  /** AcceptPlayTos: the account accepts the terms, in their latest version only. */
  private Empty acceptTerms(StringRequest request, String account) throws JSONException {
    String latest = catalogue.getJSONObject("terms").getString("version");
    if (!latest.equals(request.name)) {
      throw Status.FAILED_PRECONDITION.withDescription("Not the latest terms: " + request.name)
          .asRuntimeException();
    }
    acceptedTerms.put(signedIn(account), latest);
    return Empty.getDefaultInstance();
  }
}
