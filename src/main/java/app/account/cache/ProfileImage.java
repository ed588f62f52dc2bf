package app.account.cache;

import android.graphics.Bitmap;

/**
 * One customer's profile picture as the image repository hands it out; the bitmap is null when the
 * customer has none or the fetch failed.
 */
public final class ProfileImage {
    public final Bitmap bitmap;

    public ProfileImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Default-argument form: bit 1 of the mask leaves the bitmap out.
     */
    public ProfileImage(Bitmap bitmap, int mask) {
        this((mask & 1) != 0 ? null : bitmap);
    }
}
