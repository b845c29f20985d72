/*
 * Builds CardItems from numbered key=value text files in a fixed local directory, one card per
 * file. loadLocalCards reads window_details1.txt, window_details2.txt and so on, stopping at the
 * first missing number, so with files 1, 2 and 4 only two cards are loaded. Each file's link,
 * package and title fill a new AppContent, which the metadata creator turns into
 * DiscoveryMetadata. Texture paths from the file, made absolute unless they start with http,
 * become the card's PromoCardText.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

/**
 * Loader for card data stored in
 * /mnt/sdcard/Android/data/com.google.android.vr.home/files/
 */
public class LocalAssetLoader {
  private static final String TAG = LocalAssetLoader.class.getSimpleName();

  private static final String LOCAL_FILES_DIR =
      "/mnt/sdcard/Android/data/com.google.android.vr.home/files/";
  private final DiscoveryMetadataCreator metadataProvider;

  public LocalAssetLoader(DiscoveryMetadataCreator metadataProvider) {
    this.metadataProvider = metadataProvider;
  }

  public List loadLocalCards() {
    List cardItems = new ArrayList();

    for (int windowsIndex = 1; getWindowDetailsFile(windowsIndex).exists(); windowsIndex++) {
      Scanner scanner = null;
      try {
        scanner = new Scanner(new FileInputStream(getWindowDetailsFile(windowsIndex)));
        Map fileEntries = new HashMap();
        while (scanner.hasNextLine()) {
          String line = scanner.nextLine();
          // Splitting with a limit of 2 keeps any later '=' in the value. Lines without '=' are
          // skipped, keys and values are trimmed, and a repeated key keeps its last value.
          String[] tokens = line.split("=", 2);
          if (tokens.length == 2) {
            fileEntries.put(tokens[0].trim(), tokens[1].trim());
          }
        }

        String.valueOf(fileEntries);
        DocumentInfo document = new DocumentInfo();
        ContentDetail detail = new ContentDetail();
        detail.link = getStringOrDefault(fileEntries, "link", "");
        // The package value is stored in the document's region field.
        document.region = getStringOrDefault(fileEntries, "package", "");
        detail.flags = 0;
        detail.title = getStringOrDefault(fileEntries, "title", "");

        AppContent proto = new AppContent();
        proto.details = document;
        proto.detail = detail;

        DiscoveryMetadata metadata = metadataProvider.createMetadata(proto);
        // Front and flat textures default to front.png and flat.png in the local directory. Layer
        // textures 1 to 4 are optional and missing or empty ones are left out, so the list holds
        // zero to four paths.
        String frontTexturePath =
            getAbsolutePath(getStringOrDefault(fileEntries, "front_texture", "front.png"));
        String flatTexturePath =
            getAbsolutePath(getStringOrDefault(fileEntries, "flat_texture", "flat.png"));
        List textures = new ArrayList();
        for (int i = 1; i <= 4; i++) {
          String key = "layer" + i + "_texture";
          String textureFile = (String) fileEntries.get(key);
          if (!TextUtils.isEmpty(textureFile)) {
            textures.add(getAbsolutePath(textureFile));
          }
        }

        cardItems.add(
            new CardItem(proto, metadata, new PromoCardText(frontTexturePath, flatTexturePath,
                    textures)));
      } catch (FileNotFoundException e) {
        // A file that cannot be opened is logged and skipped, and the loop goes on to the next
        // index; the finally block closes the scanner when one was opened.
        Log.e(TAG, "File not found when loading local assets.", e);
      } finally {
        if (scanner != null) {
          scanner.close();
        }
      }
    }

    return cardItems;
  }

  // Paths that are not URLs are relative to the local files directory.
  private static String getAbsolutePath(String path) {
    // Any path beginning with http, such as an https address, is kept; everything else is appended
    // to the directory, so front.png becomes that directory followed by front.png.
    if (!path.startsWith("http")) {
      return LOCAL_FILES_DIR + path;
    }
    return path;
  }

  // Gets value from the map under the specified key, returning the default value if the key is not
  // found.
  private static String getStringOrDefault(Map map, String key, String defaultVal) {
    String val = (String) map.get(key);
    if (val != null) {
      return val;
    } else {
      return defaultVal;
    }
  }

  private static File getWindowDetailsFile(int windowsIndex) {
    return new File(LOCAL_FILES_DIR + "window_details" + windowsIndex + ".txt");
  }
}
