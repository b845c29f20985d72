package unnamed;

import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import android.annotation.TargetApi;
import android.os.Build;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * Represents a cacheable entry, tied to a result (a.k.a response) of a specific
 * RPC request with a specific argument, along with an expiration date for the
 * cache - beyond which the result will not be used.
 *
 * The CacheEntry will keep a file for each unique request, request context and
 * extra key combination.
 */
@TargetApi(Build.VERSION_CODES.KITKAT)
public final class CacheEntry {
    /**
     * Log tag for this class.
     */
    private static final String TAG = CacheEntry.class.getSimpleName();

    /**
     * Matches names built by cacheFile(): two or three segments of upper-case letters and digits
     * joined by "_" and ending in ".dat". Changing the separator, suffix or segment count in
     * cacheFile() needs the same change here.
     */
    private static final Pattern CACHE_FILE_PATTERN = Pattern.compile(
            String.format("^%1$s(%2$s%1$s){1,2}%3$s$", "[A-Z0-9]+", Pattern.quote("_"),
                    Pattern.quote(".dat")));
    private final File cacheDir;

    private final Any requestKey;
    @Nullable
    public Any response;

    private final QueryResponse requestParams;
    private final GConfigManager settings;
    /**
     * Stored on disk as the cache file's last-modified time, so save() and load() must agree on
     * that convention.
     */
    private long expirationTime;
    @Nullable
    private String extraKey;

    /**
     * Write/update the cache with some bytes to store.
     *
     * @return whether the save was successful.
     */
    public boolean save() {
        // Only a non-null response can be written, so an entry created without one cannot be saved
        // until a response is set or loaded.
        if (response == null) {
            Log.e(TAG, "Can't save RPC with null response");
            return false;
        }
        // The file name depends only on the request, the request context and the extra key, so
        // saving overwrites any earlier entry for the same combination.
        File file = cacheFile();

        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(response.toByteArray());
            // The expiration is kept in the file's modification time rather than in its contents.
            // load() and isExpired() read it back from there.
            file.setLastModified(expirationTime);
        }
        catch (FileNotFoundException e) {
            Log.e(TAG, "Exception saving rpc: " + e);
            return false;
        }
        catch (IOException e) {
            Log.e(TAG, "Exception saving rpc: " + e);
            return false;
        }
        return true;
    }

    /**
     * Try and reload the cache for this specific item from disk.
     *
     * <h2>Important!</h2> Deletes the cache file if it has expired or cannot be
     * read or parsed.
     *
     * @return whether this object could find/load a non expired cache data
     */
    public boolean load() {
        File file = cacheFile();
        // A missing file is a cache miss and is not an error.
        if (!file.exists()) {
            "Could not find cached ".concat(String.valueOf(requestKey.getTypeUrl()));
            return false;
        }

        long now = System.currentTimeMillis();
        // Expired files are removed here, so a load can delete data from disk.
        if (isExpired(settings, file, now)) {
            String.format("Cached RPC expired. %d < %d", file.lastModified(), now);
            file.delete();
            return false;
        }
        byte[] cacheContents;
        try (FileInputStream in = new FileInputStream(file)) {
            cacheContents = new byte[(int) file.length()];
            in.read(cacheContents);
        }
        catch (FileNotFoundException e) {
            "Could not read cached RPC: ".concat(String.valueOf(e));
            // No delete here, unlike the other failure paths below.
            return false;
        }
        catch (IOException e) {
            "Could not read cached RPC: ".concat(String.valueOf(e));
            file.delete();
            return false;
        }
        try {
            // The bytes hold an Any written by save(): the response's simple class
            // name plus its serialized bytes.
            response = Any.newBuilder().mergeFrom(cacheContents).build();
        }
        catch (InvalidProtocolBufferException e) {
            Log.e(TAG, "Could not parse found response: " + e);
            file.delete();
            return false;
        }
        // We just read out the file and got a valid result, so update our time to be the
        // file expiration time.
        expirationTime = file.lastModified();
        return true;
    }

    /**
     * Delete the cache for this RPC, if it exists.
     *
     * @return true if there was no cache file or it was deleted.
     */
    public boolean delete() {
        // Returns true when there is nothing to delete, so callers can treat "already gone" as
        // success.
        File file = cacheFile();
        if (!file.exists()) {
            file = null;
        }
        return file == null || file.delete();
    }

    /**
     * Convert our response raw bytes into the real rpc message represented by
     * this cache {@code Class<T>}.
     *
     * @return the rpc result, or a {@code null} if none exists or it cannot be parsed.
     */
    @Nullable
    public MessageNano getResponse(Class responseType) {
        // Returns null when no response is set. The type check and parsing happen in
        // decodeResponse().
        return decodeResponse(responseType, response);
    }

    /**
     * Callers must check GConfigManager.isRpcCacheEnabled() first, because the state check below throws
     * when caching is off. The request must not be null.
     */
    CacheEntry(GConfigManager settings, RequestContextBuilder requestParamsProvider, File cacheDir,
            @Nullable Long expirationTime, @Nullable String extraKey, MessageNano request,
            @Nullable MessageNano response) {

        ExecutorHelper.checkState(settings.isRpcCacheEnabled(), "Caching disabled");
        ExecutorHelper.checkNotNull(request);

        this.settings = settings;
        // The request context depends on whether an extra key is given, and it is part of the file
        // name. Both cases therefore map to different files even for the same request.
        this.requestParams = requestParamsProvider.buildRequestContext(!TextUtils.isEmpty(extraKey));
        this.cacheDir = cacheDir;
        long now = System.currentTimeMillis();
        long expiration = expirationTime != null ? expirationTime : now + settings.getDefaultTtlMs();
        // The default or given expiration is capped at now plus maxCacheTimeMs. For example, a
        // requested 2 hours with a 30 minute maximum expires 30 minutes from now.
        this.expirationTime = Math.min(expiration, now + (Long) settings.maxCacheTimeMs.getValue());
        this.extraKey = extraKey;

        // Encode keys
        requestKey = encodeResponse(request);
        this.response = encodeResponse(response);
    }

    /**
     * Only files whose names follow the cacheFile() format count, so other files in the shared
     * cache directory are ignored.
     */
    public static boolean isCacheFile(File cacheFile) {
        return cacheFile.exists() && CACHE_FILE_PATTERN.matcher(cacheFile.getName()).matches();
    }

    /**
     * Compares against the file's modification time, which save() sets to the entry's expiration.
     */
    public static boolean isExpired(GConfigManager settings, File cacheFile, long now) {
        long universalMaxAge = (Long) settings.cacheInvalidAsOfEpochMs.getValue();
        return Math.min(cacheFile.lastModified(), universalMaxAge) < now;
    }

    /**
     * Get the determined cache file for this request.
     *
     * @return A reference to a file on disk.
     */
    private File cacheFile() {
        ArrayList<String> segments = new ArrayList<>();
        // Segment order is part of the on-disk name. Reordering the segments or changing how they
        // are hashed makes existing cache files unreachable.
        segments.add(hashName(requestKey.toByteArray()));
        segments.add(hashName(QueryResponse.toByteArray(requestParams)));
        if (!TextUtils.isEmpty(extraKey)) {
            // Uses the platform default charset, which is UTF-8 on Android.
            segments.add(hashName(extraKey.getBytes()));
        }

        String name = TextUtils.join("_", segments);
        return new File(cacheDir, name + ".dat");
    }

    /**
     * Hashes the given bytes with SHA-1 and encodes the hash in Base32 for use in a
     * file name. Encodes the raw bytes if SHA-1 is unavailable.
     */
    private static String hashName(byte[] request) {
        MessageDigest digest;
        try {
            // A 20-byte SHA-1 digest is 160 bits, which standard Base32 encodes as exactly 32
            // characters. This keeps file names short whatever the request size.
            digest = MessageDigest.getInstance("SHA-1");
        }
        catch (NoSuchAlgorithmException e) {
            Log.wtf(TAG, "SHA-1 doesn't exist. Just using Base32, may hit a file name limit.");
            // Names produced by this fallback differ from hashed names, so entries saved either
            // way do not find each other.
            return Converters.BASE32.encode(request);
        }
        byte[] hash = digest.digest(request);
        return Converters.BASE32.encode(hash);
    }

    /**
     * Try and decode the response based on the specified rpc action.
     *
     * @return the decoded result, or {@code null} if there is no response, the type
     * doesn't match or the response bytes are not able to be understood.
     */
    @Nullable
    private static MessageNano decodeResponse(Class responseType, @Nullable Any response) {
        if (response == null) {
            return null;
        }
        String typeName = responseType.getSimpleName();

        MessageNano result;
        try {
            // The response type needs an accessible no-argument constructor. Otherwise the result
            // is null.
            result = (MessageNano) responseType.getDeclaredConstructor().newInstance();
        }
        catch (InstantiationException | IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            Log.wtf(TAG, "Couldn't create a new instance of type " + typeName + ": " + e);
            return null;
        }

        String storedType = response.getTypeUrl();
        // Only simple class names are compared, so classes with the same simple name in different
        // packages are treated as the same type.
        if (!typeName.equals(storedType)) {
            Log.e(TAG, String.format("Expected message type %s doesn't match encoded type %s", typeName, storedType));
            return null;
        }

        try {
            return MessageNano.mergeFrom(result, response.getValue().toByteArray());
        }
        catch (InvalidProtocolBufferNanoException e) {
            Log.e(TAG, "Could not decode proto: " + e);
        }
        return null;
    }

    /**
     * Returns null for a null result, which is how an entry without a response is represented.
     */
    static Any encodeResponse(@Nullable MessageNano rpcResult) {
        if (rpcResult == null) {
            return null;
        }
        Class cls = rpcResult.getClass();
        return Any.newBuilder().setTypeUrl(cls.getSimpleName()).setValue(
                ByteString.copyFrom(MessageNano.toByteArray(rpcResult))).build();
    }
}
