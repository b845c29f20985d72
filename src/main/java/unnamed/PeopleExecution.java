package unnamed;

/**
 * Loads a people feed for an account and page token. execute casts the client to PeopleClient,
 * asks it for the feed with flags 0, and makes that feed the call's result.
 * PeopleLoaderFactory.loadPeople enqueues it, and on failure the base class supplies a
 * FailedFileResult.
 */
final class PeopleExecution extends PeopleRequestBase {

    //////////////////////////////////////////////////////////
    // fields
    //////

    private final String accountName;
    private final String pageToken;

    //////////////////////////////////////////////////////////
    // PeopleRequestBase
    //////

    @Override
    protected final void execute(AnyClient client) {
        // The cast assumes the enqueuing ApiClient hands over a PeopleClient. Any other client
        // type raises ClassCastException.
        PeopleClient peopleClient = (PeopleClient) client;
        PeopleFeed feed = peopleClient.getPeopleFeed(this, this.accountName, this.pageToken, 0);
        this.setResult(feed);
    }

    //////////////////////////////////////////////////////////
    // constructor
    //////

    PeopleExecution(ApiClient apiClient, String accountName, String pageToken) {
        super(apiClient);
        this.accountName = accountName;
        this.pageToken = pageToken;
    }
}
