package unnamed;

/**
 * Holds the texture ID and coordinate information for a texture.
 */
public final class TextureInfo {

    /**
     * Coordinates are fixed at construction. Only textureId changes later.
     */
    public final float xCoord, yCoord, zCoord;

    /**
     * Texture id, -1 until initialized.
     */
    public int textureId = -1;

    public TextureInfo(float x, float y, float z) {
        xCoord = x;
        yCoord = y;
        zCoord = z;
    }

    /**
     * Gets texture id. Crashes with a helpful message if it has not been initialized.
     */
    public final int getTextureId() {
        if (textureId != -1) {
            return textureId;
        } else {
            String valueOf = String.valueOf(toString());
            // The two fixed strings total 60 characters, so the builder is presized to fit the
            // message.
            throw new IllegalStateException(new StringBuilder(String.valueOf(valueOf).length() + 60)
                    .append("Invalid texture size for ").append(valueOf).append("\nDid you forget to call initialize?").toString());
        }
    }

    public final int getValue() {
        return getTextureId();
    }

    public final int getSize() {
        return getTextureId();
    }

}
