/*
 * Fixed TextureInfo size constants, each built from three floats, held by a TextureSizeUtil
 * subclass whose instance onAppReady registers against the native registry handle. The first three
 * constants use inline initialisers. Static initialisers run in textual order, so those three are
 * set before the static block assigns the remaining seven.
 */
package unnamed;

import android.graphics.RectF;

import com.google.android.apps.vr.common.utils.TextureSizeUtil;

public final class TextureSizes extends TextureSizeUtil {
    public static final TextureInfo TEXTURE_SIZE_SMALL = new TextureInfo(0.776F, 0.776F, 2.59F);
    public static final TextureInfo TEXTURE_SIZE_LARGE = new TextureInfo(1.024F, 1.024F, 2.63F);
    public static final TextureInfo TEXTURE_SIZE_WIDE = new TextureInfo(0.776F, 0.62F, 2.61F);
    public static final TextureInfo TEXTURE_SIZE_DEFAULT;
    public static final TextureInfo TEXTURE_SIZE_LIST;
    public static final TextureInfo TEXTURE_SIZE_CARD;
    public static final TextureInfo TEXTURE_SIZE_TILE;
    public static final TextureInfo TEXTURE_SIZE_BUTTON;
    public static final TextureInfo TEXTURE_SIZE_THUMB;
    public static final TextureInfo TEXTURE_SIZE_DOT;

    static {
        new TextureInfo(0.45F, 0.3F, 2.38F);
        TEXTURE_SIZE_DEFAULT = new TextureInfo(0.056F, 0.056F, 1.0F);
        TEXTURE_SIZE_LIST = new TextureInfo(0.24800001F, 0.1656F, 1.0F);
        TEXTURE_SIZE_CARD = new TextureInfo(0.24800001F, 0.1392F, 1.0F);
        TEXTURE_SIZE_TILE = new TextureInfo(0.0288F, 0.0288F, 1.0F);
        TEXTURE_SIZE_BUTTON = new TextureInfo(0.224F, 0.15F, 1.0F);
        TEXTURE_SIZE_THUMB = new TextureInfo(0.224F, 0.126F, 1.0F);
        TEXTURE_SIZE_DOT = new TextureInfo(0.036F, 0.036F, 1.0F);
        new RectF(0.0234375F, 0.0234375F, 0.9765625F, 0.65625F);
    }
}
