/*
 * Turns the answer to a UDC consent query for one account into a ModeMessage and hands it to the
 * ConsentResultSetter. The message is OPTED_IN when the query succeeded and every returned setting
 * has state 2, and OPTED_OUT when any setting differs. It is null when the query failed or
 * returned no settings. The setter is also called when the parsing throws.
 */
package unnamed;

import android.accounts.Account;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import java.util.Iterator;

public class ConsentFetchCallback implements ConsentResponseHandler {
    public final AuthTokenProvider consentManager;
    public final Account account;
    public final ConsentResultSetter resultHolder;
    public final ApiClient job;

    public ConsentFetchCallback(AuthTokenProvider consentManager, Account account, ConsentResultSetter resultHolder, ApiClient job) {
        this.consentManager = consentManager;
        this.account = account;
        this.resultHolder = resultHolder;
        this.job = job;
    }

    @Override
    public void onResult(Result result) {
        AuthTokenProvider consentManager = this.consentManager;
        Account account = this.account;
        ConsentResultSetter resultHolder = this.resultHolder;
        ApiClient job = this.job;
        // The cast comes before the try block, so a result of another type throws without any
        // result being set.
        ConsentQueryResult queryResult = (ConsentQueryResult) result;
        String accountName = account.name;
        ModeMessage modeMessage = null;
        try {
            Status status = queryResult.getStatus();
            String valueOf;
            if (status.isSuccess()) {
                if (queryResult.getResponse().settings == null) {
                    valueOf = String.valueOf(accountName);
                    Log.e(AuthTokenProvider.TAG, new StringBuilder(valueOf.length() + 35).append("Received no settings for ").append(accountName).append(" from UDC.").toString());
                } else {
                    // Starts opted in and flips at the first setting whose state is not 2. States
                    // [2, 2] give OPTED_IN, [2, 1] give OPTED_OUT, and an empty list gives
                    // OPTED_IN.
                    boolean optedIn = true;
                    Iterator it = queryResult.getResponse().settings.iterator();
                    while (it.hasNext()) {
                        if (((ConsentSetting) it.next()).state != 2) {
                            optedIn = false;
                            break;
                        }
                    }
                    modeMessage = new ModeMessage();
                    modeMessage.mode = optedIn ? OptInState.OPTED_IN : OptInState.OPTED_OUT;
                }
            } else {
                valueOf = AuthTokenProvider.TAG;
                String valueOf2 = String.valueOf(status);
                Log.e(valueOf, new StringBuilder((String.valueOf(accountName).length() + 38) + String.valueOf(valueOf2).length()).append("Failed to get consents for ").append(accountName).append(" from UDC: ").append(valueOf2).toString());
            }
        } catch (Throwable th) {
            resultHolder.setResult(modeMessage);
            throw th;
        }
        resultHolder.setResult(modeMessage);
        job.disconnect();
    }
}
