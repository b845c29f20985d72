/*
 * WebView client for the web dialog. Every navigation opens a new WebDialogFragment for the URL
 * and is kept out of the current view by returning true.
 */
package unnamed;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class WebDialogClient extends WebViewClient {
    private final WebDialogFragment fragment;

    WebDialogClient(WebDialogFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // The request form forwards to the string form, so both share one path.
        return this.shouldOverrideUrlLoading(webView, webResourceRequest.getUrl().toString());
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        WebDialogFragment.newInstance(url).show(this.fragment.getFragmentManager(), null);
        return true;
    }
}
