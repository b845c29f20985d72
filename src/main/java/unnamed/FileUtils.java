/*
 * Empties directories depth first and closes resources quietly. Checked IOExceptions from deletion
 * escape unchecked through a generic cast, so callers declare nothing.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

final class FileUtils {
    public static final Charset US_ASCII = Charset.forName("US-ASCII");

    static {
        Charset.forName("UTF-8");
    }

    static void deleteRecursively(File directory) {
        try {
            // listFiles gives null for a non-directory or an I/O error.
            File[] files = directory.listFiles();
            if (files == null) {
                String valueOf = String.valueOf(directory);
                StringBuilder sb = new StringBuilder(valueOf.length() + 26);
                sb.append("not a readable directory: ");
                sb.append(valueOf);
                throw new IOException(sb.toString());
            }

            for (File file : files) {
                // Contents are emptied first since File.delete fails on a non-empty directory; the
                // top directory itself is kept.
                if (file.isDirectory()) {
                    deleteRecursively(file);
                }

                // The first failed delete stops the loop, leaving later entries in place.
                if (file.delete()) {
                    continue;
                }

                String valueOf2 = String.valueOf(file);
                StringBuilder sb2 = new StringBuilder(valueOf2.length() + 23);
                sb2.append("failed to delete file: ");
                sb2.append(valueOf2);
                throw new IOException(sb2.toString());
            }
        } catch (IOException exception) {
            // Propagated unchecked so callers need not declare it.
            throw sneakyThrow(exception);
        }
    }

    static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException exception) {
            throw exception;
        } catch (Exception ignored) {
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
