/*
 * Thin wrapper that hands discovery metadata straight to a LaunchController's launch; create is a
 * static factory equivalent to the constructor.
 */
package unnamed;

public class RequestHolder {


    public final LaunchController resultCallback;


    public void load(DiscoveryMetadata discoveryMetadata) {
        this.resultCallback.launch(discoveryMetadata);
    }


    public RequestHolder(LaunchController resultCallback) {
        this.resultCallback = resultCallback;
    }

    public static RequestHolder create(LaunchController resultCallback) {
        return new RequestHolder(resultCallback);
    }
}
