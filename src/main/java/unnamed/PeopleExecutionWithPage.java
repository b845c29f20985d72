package unnamed;

/**
 * Loads one page of a people feed, with a page size and flags from the caller. execute casts the
 * client to PeopleClient, calls getPeopleFeedPage, and sets the returned feed as the result.
 * PeopleLoaderFactory.loadPeoplePage enqueues it. Failures become FailedFileResult through
 * PeopleRequestBase.
 */
final class PeopleExecutionWithPage extends PeopleRequestBase {

    //////////////////////////////////////////////////////////
    // fields
    //////

    private final String accountName;
    private final String pageToken;
    private final int pageSize;
    private final int flags;

    //////////////////////////////////////////////////////////
    // PeopleRequestBase
    //////

    @Override
    protected final void execute(AnyClient client) {
        PeopleClient peopleClient = (PeopleClient) client;
        // Unlike PeopleExecution, pageSize and flags reach the service here instead of a fixed
        // flags of 0.
        PeopleFeed feed = peopleClient.getPeopleFeedPage(this, this.accountName, this.pageToken, this.pageSize, this.flags);
        this.setResult(feed);
    }

    //////////////////////////////////////////////////////////
    // constructor
    //////

    PeopleExecutionWithPage(ApiClient apiClient, String accountName, String pageToken, int pageSize, int flags) {
        super(apiClient);
        this.accountName = accountName;
        this.pageToken = pageToken;
        this.pageSize = pageSize;
        this.flags = flags;
    }
}
