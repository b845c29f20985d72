/*
 * Fills a media info view from an AppContent's record with text fields, a formatted duration, an
 * optional compact count label and the content thumbnail. Binding returns false unless the record
 * and all of its required strings are present.
 */
package unnamed;

import android.content.Context;
import android.icu.text.CompactDecimalFormat;
import android.text.TextUtils;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class MediaInfoBinder extends BaseBinder {

    private final Context context;
    private final CompactDecimalFormat numberFormat;

    static {
        MediaInfoBinder.class.getSimpleName();
    }

    public MediaInfoBinder(Context context, CompactDecimalFormat numberFormat) {
        this.context = context;
        this.numberFormat = numberFormat;
    }

    @Override
    protected final boolean onBind(Object target, AppContent content) {
        MediaInfoView view = (MediaInfoView)target;
        if(content.record == null) {
            return false;
        }
        ProtoRecord record = content.record;
        // All four strings must be non-empty and details must be present; otherwise the view is
        // left untouched and false is returned.
        if(TextUtils.isEmpty(record.url) || TextUtils.isEmpty(record.name) || TextUtils.isEmpty(record.path) || record.details == null || TextUtils.isEmpty(record.details.source)) {
            return false;
        } else {
            view.setTitle(record.url);
            view.setSubtitle(record.name);
            view.setDescription(record.path);
            view.setSource(record.details.source);
            String duration;
            if(record.duration == null) {
                duration = null;
            } else {
                // The duration is in milliseconds, and minutes and seconds are reduced modulo 60
                // so that whole hours carry the rest. For example, 3,725,000 ms gives 1 h, 2 min
                // and 5 s, shown as "1:02:05". 125,000 ms has no hours and shows "2:05", with the
                // minutes unpadded.
                long millis = record.duration;
                long hours = TimeUnit.MILLISECONDS.toHours(millis);
                long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % TimeUnit.HOURS.toMinutes(1L);
                long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % TimeUnit.MINUTES.toSeconds(1L);
                duration = hours > 0L
                        ? String.format(Locale.US, "%d:%02d:%02d", Long.valueOf(hours), Long.valueOf(minutes),
                        Long.valueOf(seconds)) : String.format(Locale.US, "%d:%02d", Long.valueOf(minutes), Long.valueOf(seconds));
            }
            view.setDuration(duration);
            String format;
            // A missing or zero endTime gives a null label. Otherwise the value is shortened by
            // the injected CompactDecimalFormat and inserted into a resource string.
            if(record.endTime != null && record.endTime.longValue() != 0L) {
                format = this.numberFormat.format(record.endTime.longValue());
                format = this.context.getString(2131886535, format);
            } else {
                format = null;
            }
            view.setCountLabel(format);
            view.setThumbnail(content.thumbnail);
            view.render();
            return true;
        }
    }

}
