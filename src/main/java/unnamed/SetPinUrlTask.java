/*
 * Background task that builds a web sign-in URL for the account PIN page and loads it in the
 * activity's web view. doInBackground wraps either the URL or the error in a SetPinUrlResult.
 * onPostExecute, on the UI thread, clears the activity's task reference, then starts the auth
 * resolution intent, loads the URL, or finishes the activity with result 0.
 */
package unnamed;

import android.accounts.Account;
import android.os.AsyncTask;

import com.google.android.apps.vr.home.setup.pin.SetPinActivity;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class SetPinUrlTask extends AsyncTask {
    private final SetPinActivity activity;

    public SetPinUrlTask(SetPinActivity activity) {
        this.activity = activity;
    }

    private final SetPinUrlResult buildSetPinUrl() {
        String url;
        try {
            String baseUrl = "https://accounts.google.com/setpin?hl=";
            String language = this.activity.getResources().getConfiguration().locale.getLanguage();
            // The whole PIN page address, with the UI language appended as hl, is URL-encoded and
            // then prefixed with weblogin:continue=, so language "en" ends in an encoded hl=en.
            String encodedUrl = String.valueOf(URLEncoder.encode(language.length() != 0 ? baseUrl.concat(language) : new String(baseUrl), "UTF-8"));
            String scope = encodedUrl.length() != 0 ? "weblogin:continue=".concat(encodedUrl) : new String("weblogin:continue=");
            Account account = this.activity.accountManager.getCurrentAccount();
            ApiKeyProvider navigate = this.activity.apiKeyProvider;
            url = GoogleAccounts.getWebLoginUrl(this.activity, account, scope);
            return new SetPinUrlResult(url);
        } catch (UnsupportedEncodingException e) {
            SetPinActivity activity = this.activity;
            activity.setResult(0);
            activity.finish();
            return new SetPinUrlResult(e);
        } catch (IOException e) {
            return new SetPinUrlResult(e);
        } catch (SetupAuthException e) {
            return new SetPinUrlResult(e);
        }
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return buildSetPinUrl();
    }

    @Override
    protected final void onPostExecute(Object result) {
        SetPinUrlResult setPinUrlResult = (SetPinUrlResult) result;
        this.activity.task = null;
        // An auth error opens its resolution intent with request code 1; any other error matches
        // neither branch and leaves the activity as it is.
        if (setPinUrlResult.error != null && (setPinUrlResult.error instanceof AuthException)) {
            this.activity.startActivityForResult(((AuthException) setPinUrlResult.error).getResolutionIntent(), 1);
        } else if (setPinUrlResult.error == null) {
            if (setPinUrlResult.url != null) {
                String.format("Starting webview [url=%s].", setPinUrlResult.url);
                this.activity.webView.loadUrl(setPinUrlResult.url);
                return;
            }
            // No error and no URL cancels the flow with result 0.
            SetPinActivity activity = this.activity;
            activity.setResult(0);
            activity.finish();
        }
    }
}
