/*
 * Static helpers for view drawing, HTTP caching and image decoding. They cover span replacement
 * and RTL-aware insets, turning response headers into a CacheEntry, HTTP date and charset parsing,
 * and header map and list conversion. They also build a request queue on a disk cache, and probe
 * image type or orientation through a parser list, rewinding the stream after each try. The
 * methods share no state; httpDateFormat builds a fresh formatter on every call.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.view.View;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

public class NetworkUtils {
    public static void replaceSpan(Spannable spannable, Object searchSpan, Object... replaceSpans) {
        // The range is read before removeSpan, since a removed span no longer has positions. Every
        // replacement gets that same range with flags 0.
        int start = spannable.getSpanStart(searchSpan);
        int end = spannable.getSpanEnd(searchSpan);
        spannable.removeSpan(searchSpan);
        Object[] spans = replaceSpans;
        for(int i = 0; i < spans.length; ++i) {
            spannable.setSpan(spans[i], start, end, 0);
        }
    }

    @SuppressLint(value={"InlinedApi"})
    public static InsetDrawable insetForView(Drawable source, int left, int top, int right, int bottom, View view) {
        InsetDrawable inset;
        boolean isRtl = false;
        // Direction 1 is View.LAYOUT_DIRECTION_RTL; any other direction is treated as
        // left-to-right.
        if (view.getLayoutDirection() == 1) {
            isRtl = true;
        }

        inset = NetworkUtils.insetDrawable(source, left, top, right, bottom, isRtl);

        return inset;
    }

    public static InsetDrawable insetDrawable(Drawable drawable, int left, int top, int right, int bottom, boolean isRtl) {
        // In RTL the left and right values swap, so "left" means the start side. For example, left
        // 8 and right 2 give an inset of 2 on the left and 8 on the right.
        InsetDrawable inset = !isRtl ? new InsetDrawable(drawable, left, top, right, bottom) : new InsetDrawable(drawable, right, top, left, bottom);
        return inset;
    }

    /**
     * Returns null when any Cache-Control directive is no-cache or no-store. Otherwise
     * Cache-Control timing takes priority, and Expires is used only when no Cache-Control header
     * exists. Unparsable dates count as 0.
     */
    public static CacheEntry parseCacheEntry(RecyclerConfig response) {
        long now = System.currentTimeMillis();
        Map responseHeaders = response.responseHeaders;
        String dataTimeHeader = ((String)responseHeaders.get("Date"));
        long entryDataTime = 0;
        if(dataTimeHeader != null) {
            entryDataTime = NetworkUtils.parseHttpDate(dataTimeHeader);
        }

        // The same variable is reused to hold the Cache-Control header.
        dataTimeHeader = (String) responseHeaders.get("Cache-Control");
        int noCache = 0;
        long maxAge = 0;
        long staleWhileRevalidate = 0;
        int hasCacheControl = 0;
        if(dataTimeHeader != null) {
            hasCacheControl = 1;
            String[] controlList = dataTimeHeader.split(",", 0);
            for(int i = 0; i < controlList.length; ++i) {
                String controlEntry = controlList[i].trim();
                // A no-cache or no-store directive returns null at once, even if earlier
                // directives were already read.
                if(!controlEntry.equals("no-cache") && !controlEntry.equals("no-store")) {
                    if(controlEntry.startsWith("max-age=")) {
                        try {
                            // Substring 8 skips "max-age=". An unparsable number keeps the earlier
                            // value (0 at first), and a later max-age overwrites an earlier one.
                            maxAge = Long.parseLong(controlEntry.substring(8));
                        }
                        catch(Exception ignored) {
                            // ignored
                        }
                    }
                    else if(controlEntry.startsWith("stale-while-revalidate=")) {
                        try {
                            // Substring 23 skips "stale-while-revalidate=", which is 23 characters
                            // long.
                            staleWhileRevalidate = Long.parseLong(controlEntry.substring(23));
                        }
                        catch(Exception ignored) {
                            // ignored
                        }
                    }
                    else if(controlEntry.equals("must-revalidate") || controlEntry.equals("proxy-revalidate")) {
                        // This flag removes the stale-while-revalidate grace from softTtl below.
                        noCache = 1;
                    }

                    continue;
                }

                // no-cache or no-store: the response cannot be cached
                return null;
            }
        }

        long softTtl;
        long httpTtl;
        String expiresHeader = (String) responseHeaders.get("Expires");
        long defaultTtl = 0;
        if(expiresHeader != null) {
            defaultTtl = NetworkUtils.parseHttpDate(expiresHeader);
        }

        String lastModifiedHeader = (String) responseHeaders.get("Last-Modified");
        long lastModified = 0;
        if(lastModifiedHeader != null) {
            lastModified = NetworkUtils.parseHttpDate(lastModifiedHeader);
        }

        String eTag = (String) responseHeaders.get("ETag");
        if(hasCacheControl != 0) {
            // Example: now 1,000,000 ms, max-age=60 and stale-while-revalidate=30 give currentTtl
            // 1,060,000 and softTtl 1,090,000. With must-revalidate, softTtl stays 1,060,000. A
            // Cache-Control without max-age gives currentTtl = now.
            long currentTtl = now + maxAge * 1000;
            softTtl = noCache != 0 ? currentTtl : 1000 * staleWhileRevalidate + currentTtl;
            httpTtl = currentTtl;
        }
        else {
            // Without Cache-Control, freshness is Expires minus Date added to the local clock. For
            // example, Date 10:00:00 and Expires 10:05:00 give now + 300,000 ms. A missing Date,
            // or Expires earlier than Date, gives 0.
            if(entryDataTime > 0 && defaultTtl >= entryDataTime) {
                softTtl = now + (defaultTtl - entryDataTime);
                httpTtl = softTtl;
            }
            else {
                softTtl = 0;
                httpTtl = softTtl;
            }
        }

        CacheEntry entry = new CacheEntry();
        entry.data = response.data;
        entry.etag = eTag;
        // entry.ttl receives the value that includes the stale grace, and entry.softTtl receives
        // the plain freshness value.
        entry.ttl = softTtl;
        entry.softTtl = httpTtl;
        entry.serverDate = entryDataTime;
        entry.lastModified = lastModified;
        entry.responseHeaders = responseHeaders;
        entry.allResponseHeaders = response.allHeaders;

        return entry;
    }

    /**
     * Returns epoch milliseconds. Text that does not match the HTTP date pattern is logged and
     * yields 0, and callers treat 0 as absent.
     */
    public static long parseHttpDate(String dateStr) {
        try {
            return NetworkUtils.httpDateFormat().parse(dateStr).getTime();
        }
        catch(ParseException e) {
            Logger.error(e, "Unable to parse dateStr: %s, falling back to 0", new Object[]{dateStr});
            return 0;
        }
    }

    public static String formatHttpDate(long ms) {
        return NetworkUtils.httpDateFormat().format(new Date(ms));
    }

    /**
     * A new instance per call means no SimpleDateFormat, which is not thread-safe, is shared
     * between callers. Locale.US and GMT give English day and month names and a GMT zone, e.g.
     * "Sun, 06 Nov 1994 08:49:37 GMT".
     */
    public static SimpleDateFormat httpDateFormat() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        return dateFormat;
    }

    public static String parseCharset(Map responseHeaders, String defaultCharset) {
        String contentTypeHeader = (String) responseHeaders.get("Content-Type");
        if(contentTypeHeader != null) {
            String[] controlList = contentTypeHeader.split(";", 0);
            // Index 0 is the media type, so parameters start at 1. For example, "text/html;
            // charset=utf-8" returns "utf-8". The key match is case-sensitive, and defaultCharset
            // is returned when nothing matches.
            for(int i = 1; i < controlList.length; ++i) {
                String controlEntry = controlList[i].trim();
                String[] charsetKeyValue = controlEntry.split("=", 0);
                if((charsetKeyValue.length == 2) && charsetKeyValue[0].equals("charset")) {
                    return charsetKeyValue[1];
                }
            }
        }

        return defaultCharset;
    }

    public static Map toHeaderMap(List headers) {
        // The case-insensitive TreeMap makes get("Date") match any header casing. When a name
        // repeats, the last header wins.
        Map headerMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);

        for(Header header : (List<Header>)headers) {
            headerMap.put(header.name, header.value);
        }

        return headerMap;
    }

    public static List toHeaderList(Map headerMap) {
        List headers = new ArrayList(headerMap.size());
        Iterator iter = headerMap.entrySet().iterator();

        while(iter.hasNext()) {
            Object entry = iter.next();
            headers.add(new Header(((String)((Map.Entry)entry).getKey()), ((String)((Map.Entry)entry).getValue())));
        }

        return headers;
    }

    public static RequestQueue newRequestQueue(Context context, HttpStack httpStack) {
        // A null httpStack falls back to a HurlStack.
        if(httpStack != null) {
            return NetworkUtils.newRequestQueueWith(context, new BasicNetwork(httpStack));
        }
        return NetworkUtils.newRequestQueueWith(context, new BasicNetwork(new HurlStack()));
    }

    public static RequestQueue newRequestQueueWith(Context context, MessageFactory network) {
        // The disk cache lives in a "volley" folder under the app cache dir. The queue is started
        // before it is returned, so callers can add requests at once.
        File cacheDir = new File(context.getCacheDir(), "volley");
        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), network);
        queue.start();

        return queue;
    }

    public static RequestQueue newRequestQueue(Context context) {
        return NetworkUtils.newRequestQueue(context, (HttpStack) null);
    }

    /**
     * Each parser is asked in turn, and the first type other than UNKNOWN is returned. The stream
     * is reset after every attempt, including one that throws, so the next parser and the caller
     * both start at the marked position.
     */
    @NonNull
    public static ImageHeaderParser.ImageType getImageType(@NonNull List parsers, @Nullable InputStream stream, @NonNull ArrayPool arrayPool) throws IOException {
        ImageHeaderParser.ImageType type;
        if(stream == null) {
            type = ImageHeaderParser.ImageType.UNKNOWN;
            return type;
        }

        // Streams without mark support are wrapped so reset can rewind them.
        if(!stream.markSupported()) {
            RewindableInputStream rewindable = new RewindableInputStream(stream, arrayPool);
            stream = rewindable;
        }

        // 5242880 is 5 × 1024 × 1024 bytes, the most a parser may read before reset is still
        // guaranteed to work.
        stream.mark(5242880);
        int size = parsers.size();
        int i = 0;
        while(i < size) {
            ImageHeaderParser parser = ((ImageHeaderParser)parsers.get(i));
            try {
                type = parser.getType(((InputStream)stream));
            }
            catch(Throwable t) {
                stream.reset();
                throw t;
            }

            if(type != ImageHeaderParser.ImageType.UNKNOWN) {
                stream.reset();
                return type;
            }

            stream.reset();
            ++i;
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @NonNull
    public static ImageHeaderParser.ImageType getImageType(@NonNull List parsers, @Nullable ByteBuffer buffer) throws IOException {
        if(buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        int size = parsers.size();
        int i = 0;
        while(i < size) {
            ImageHeaderParser.ImageType type = ((ImageHeaderParser)parsers.get(i)).getType(buffer);
            if(type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }

            ++i;
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Uses the same probing and reset scheme as getImageType. It returns -1 for a null stream and
     * when no parser finds an orientation.
     */
    public static int getOrientation(@NonNull List parsers, @Nullable InputStream stream, @NonNull ArrayPool arrayPool) throws IOException {
        if(stream == null) {
            return -1;
        }

        if(!stream.markSupported()) {
            RewindableInputStream rewindable = new RewindableInputStream(stream, arrayPool);
            stream = rewindable;
        }

        stream.mark(5242880);
        int size = parsers.size();
        int i = 0;
        while(i < size) {
            ImageHeaderParser parser = ((ImageHeaderParser)parsers.get(i));
            int orientation;
            try {
                orientation = parser.getOrientation(((InputStream)stream), arrayPool);
            }
            catch(Throwable t) {
                stream.reset();
                throw t;
            }

            if(orientation != -1) {
                stream.reset();
                return orientation;
            }

            stream.reset();
            ++i;
        }

        return -1;
    }

    public static boolean isMediaStoreUri(Uri uri) {
        // True only when the scheme is "content" and the authority is "media".
        return ((uri != null) && ("content".equals(uri.getScheme())) && ("media".equals(uri.getAuthority())));
    }

    public static boolean isVideoUri(Uri uri) {
        return uri.getPathSegments().contains("video");
    }

    public static boolean isMediaVideoUri(Uri uri) {
        return (NetworkUtils.isMediaStoreUri(uri)) && (NetworkUtils.isVideoUri(uri));
    }

    public static boolean isMediaImageUri(Uri uri) {
        return (NetworkUtils.isMediaStoreUri(uri)) && !(NetworkUtils.isVideoUri(uri));
    }

    /**
     * Integer.MIN_VALUE in either dimension counts as unknown and returns false. Known sizes must
     * fit within 512 by 384, so 512x384 is true and 513x100 is false.
     */
    public static boolean isWithinBounds(int width, int height) {
        int maxWidth = 512;
        if(width != -2147483648) {
            int maxHeight = 384;
            if(height != -2147483648) {
                if(width <= maxWidth && height <= maxHeight) {
                    return true;
                }

                return false;
            }
        }

        return false;
    }
}
