/*
 * Holds the client options, request flags and connection listener for building a client, plus two
 * callbacks. InternalClientFactory casts the options object it receives to this type.
 */
package unnamed;

public class ClientOptionsHolder implements ApiOptionsItem {

    //////////////////////////////////////////////////////////
    // fields
    //////

    public final ClientOptions clientSettings;
    public final int requestFlags;
    public final ClientListener connectionListener;
    /**
     * Unlike the final fields above, the two callbacks are not final and can be assigned after
     * construction.
     */
    public ApiCallback primaryCallback;
    public ApiCallback secondaryCallback;

    //////////////////////////////////////////////////////////
    // constructor
    //////

    public ClientOptionsHolder(ClientOptions clientSettings, int requestFlags, ClientListener connectionListener) {
        this.clientSettings = clientSettings;
        this.requestFlags = requestFlags;
        this.connectionListener = connectionListener;
    }

}
