/*
 * Dialog fragment that shows one URL in a WebView. newInstance stores the URL in the arguments,
 * and onCreateView loads it with a client that opens further links in new dialogs. onResume sizes
 * the window from dimension resources.
 */
package unnamed;

import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public final class WebDialogFragment extends DialogFragment {
    public static WebDialogFragment newInstance(String url) {
        WebDialogFragment fragment = new WebDialogFragment();
        Bundle arguments = new Bundle();
        // The "URL" key must match the key read in onCreateView.
        arguments.putString("URL", url);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The window size is applied again each time the fragment resumes.
        int width = this.getResources().getDimensionPixelSize(2131624670);
        int height = this.getResources().getDimensionPixelSize(2131624669);
        this.getDialog().getWindow().setLayout(width, height);
    }

    @Override
    @Nullable
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(this.getActivity());
        webView.setWebViewClient(new WebDialogClient(this));
        // The cache is cleared before loading, so the page is fetched fresh.
        webView.clearCache(true);
        webView.loadUrl(this.getArguments().getString("URL"));
        return webView;
    }
}
