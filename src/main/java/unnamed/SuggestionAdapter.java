/*
 * List adapter for the suggestion list, holding past searches followed by suggested queries. Each
 * row highlights the part of its text that matches the current query. History rows also show a
 * delete icon, and tapping it posts a SuggestionDeleteEvent for the search screen to handle. Rows
 * and icons carry their position as a tag, which lets the shared click handler find the entry.
 */
package unnamed;

import com.google.android.apps.vr.home.R;

import org.greenrobot.eventbus.EventBus;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SuggestionAdapter extends BaseAdapter implements View.OnClickListener {
    private final EventBus eventBus;
    /**
     * Raw list of HistoryEntry objects, replaced whole by setSuggestions.
     */
    private final List suggestions = new ArrayList();
    /**
     * Query the current suggestions were made for, used for highlighting.
     */
    private String query;

    static {
        SuggestionAdapter.class.getSimpleName();
    }

    public SuggestionAdapter(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    /**
     * Either list may be null and is then skipped; history entries always come first.
     */
    public final synchronized void setSuggestions(String str, @Nullable List historyEntries, @Nullable List querySuggestions) {
        this.suggestions.clear();
        if (historyEntries != null) {
            this.suggestions.addAll(historyEntries);
        }
        if (querySuggestions != null) {
            this.suggestions.addAll(querySuggestions);
        }
        this.query = str;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.suggestions.size();
    }

    @Override
    public Object getItem(int i) {
        // Positions past the end give null, which callers check for.
        if (i < this.suggestions.size()) {
            return (HistoryEntry) this.suggestions.get(i);
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        return (long) i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        LinearLayout linearLayout = (LinearLayout) view;
        // Reuses the recycled row when one is given.
        if (linearLayout == null) {
            linearLayout = (LinearLayout) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.suggestion_row, viewGroup, false);
        }
        HistoryEntry historyEntry = (HistoryEntry) getItem(i);
        TextView textView = (TextView) linearLayout.findViewById(R.id.name);
        textView.setCompoundDrawablesWithIntrinsicBounds(historyEntry.getIconRes(), 0, 0, 0);
        String text = historyEntry.getText();
        SpannableString spannableString = new SpannableString(text);
        // Highlighting is tried only when the query is no longer than the text.
        if (this.query.length() <= spannableString.length()) {
            Pair<Integer, Integer> match = findMatch(this.query, text);
            if (match != null) {
                spannableString.setSpan(new ForegroundColorSpan(-4342339), match.first.intValue(), match.second.intValue(), 0);
            }
        }
        textView.setText(spannableString);
        textView.setTag(Integer.valueOf(i));
        ImageView imageView = (ImageView) linearLayout.findViewById(R.id.delete);
        // Only history entries can be deleted, so only they show the icon.
        imageView.setVisibility(historyEntry.isHistory() ? 0 : 8);
        imageView.setTag(Integer.valueOf(i));
        imageView.setOnClickListener(this);
        return linearLayout;
    }

    // Finds the part of the text that matches the query, first as a plain substring, then with any
    // non-alphanumeric characters allowed between the query's letters.
    @Nullable
    static Pair<Integer, Integer> findMatch(String str, String str2) {
        // An empty query or empty text gives no match.
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            return null;
        }
        String lowerCase = str2.toLowerCase();
        String lowerCase2 = str.toLowerCase();
        // The query with every character that is not a letter or digit removed.
        String replaceAll = lowerCase2.replaceAll("[^\\p{L}\\p{Nl}\\p{Nd}]", "");
        int indexOf = lowerCase.indexOf(lowerCase2);
        if (indexOf >= 0) {
            // Example: query "ab" in "cab" gives (1, 3).
            return new Pair<>(Integer.valueOf(indexOf), Integer.valueOf(replaceAll.length() + indexOf));
        }
        // Example: the stripped query "ab" becomes a, then any run of non-alphanumerics, then b,
        // so in "xa-by" the match is (1, 4). A query made only of such characters, absent from
        // one-line text, gives the empty span (0, 0).
        String join = String.join("[^\\p{L}\\p{Nl}\\p{Nd}]*?", replaceAll.split(""));
        Matcher matcher = Pattern.compile(new StringBuilder(String.valueOf(join).length() + 8).append(".*?(").append(join).append(").*?").toString()).matcher(lowerCase);
        if (matcher.matches()) {
            return new Pair<>(Integer.valueOf(matcher.start(1)), Integer.valueOf(matcher.end(1)));
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        // The tag holds the row position set in getView.
        HistoryEntry historyEntry = (HistoryEntry) getItem(((Integer) view.getTag()).intValue());
        if (historyEntry != null) {
            // SearchFragment removes the entry and refetches suggestions in response.
            this.eventBus.post(new SuggestionDeleteEvent(historyEntry));
        }
    }
}
