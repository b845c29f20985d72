/*
 * Fetches suggestions for one query on the controller's executor, throttled by the controller's
 * shared nextRequestTime. It sleeps until that time and reserves the next slot. Then it sends the
 * request with a LatchResultListener and waits up to 5000 ms on responseLatch before returning
 * result. Unless the task was cancelled, onPostExecute passes the query and the response, which
 * may be null, to the controller.
 */
package unnamed;

import android.os.AsyncTask;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class ListQuerySuggestionsTask extends AsyncTask
{
    private final SearchSuggestionsController controller;

    public SuggestionResponse result;

    private String query;

    ListQuerySuggestionsTask(SearchSuggestionsController controller) {
        this.controller = controller;
    }

    private final SuggestionResponse querySuggestions(String... params) {

        query = params[0];

        long nextRequestTime;
        synchronized (controller.nextRequestTimeLock) {
            nextRequestTime = controller.nextRequestTime;
        }

        // wait until the minimum interval since the previous request has passed
        if (nextRequestTime > 0L)
        {
            final long delta = nextRequestTime - System.currentTimeMillis();

            if (delta > 0L)
                try
                {
                    Thread.sleep(delta);
                }
                catch (InterruptedException e)
                {
                    // The controller cancels with interruption, so a sleeping task lands here and
                    // the check below returns before anything is sent.
                    cancel(false);
                }
        }

        if (isCancelled())
            return null;

        synchronized (controller.nextRequestTimeLock)
        {
            // Reserved before sending; example: a task starting at t=1000 with a 300 ms window
            // makes the next task wait until 1300.
            controller.nextRequestTime = System.currentTimeMillis() + controller.minRequestIntervalMillis;
        }

        String queryText = String.valueOf(query);
        if (queryText.length() != 0)
            "ListQuerySuggestions for ".concat(queryText);
        else
            new String("ListQuerySuggestions for ");

        try
        {
            controller.suggestionsClient.sendNamedRequest(controller.prefs.getCurrentAccount(), query, new LatchResultListener(this));

            // A timeout is not treated as an error; the method returns result as it stands after
            // the wait.
            responseLatch.await(5000L, TimeUnit.MILLISECONDS);
        }
        catch (InterruptedException e)
        {
            cancel(false);

            return null;
        }

        return result;
    }

    @Override
    protected final void onPostExecute(Object result)
    {
        SuggestionResponse response = (SuggestionResponse) result;

        if (!isCancelled())
            controller.showSuggestions(query, response);
    }

    @Override
    protected final Object doInBackground(Object[] params)
    {
        return querySuggestions((String[]) params);
    }

    public final CountDownLatch responseLatch = new CountDownLatch(1);
}
