/*
 * Keeps the PIN web view on https pages that are SetSID paths or on the accounts host, and blocks
 * every other URL. Reaching the my-account host counts as success: the activity finishes with
 * result -1 (RESULT_OK).
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.apps.vr.home.setup.pin.SetPinActivity;

public final class SetPinWebViewClient extends WebViewClient {
    private final SetPinActivity activity;

    public SetPinWebViewClient(SetPinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri;
        // Returning true stops the web view from loading the URL, which is how null, non-https and
        // unknown URLs are blocked.
        if (url == null) {
            return true;
        }
        uri = Uri.parse(url);
        if (!"https".equals(uri.getScheme())) {
            return true;
        }
        if (uri.getPath().startsWith("/accounts/SetSID")) {
            return false;
        }
        if ("accounts.google.com".equals(uri.getHost())) {
            return false;
        }
        if ("myaccount.google.com".equals(uri.getHost())) {
            SetPinActivity activity = this.activity;
            activity.setResult(-1);
            activity.finish();
            return true;
        }
        String.format("Unknown domain found in webview [url=%s].", uri);
        return true;
    }
}
