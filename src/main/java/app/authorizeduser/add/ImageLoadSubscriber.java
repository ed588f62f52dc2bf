/*
 * Puts a loaded profile image into a user row's image view; a result whose bitmap is null leaves
 * the row's current image as it was.
 */
package app.authorizeduser.add;

import android.graphics.Bitmap;

import app.account.cache.ProfileImage;
import app.authorizeduser.add.AuthorizedUsersAdapter.UserViewHolder;

import io.reactivex.functions.Consumer;

public final class ImageLoadSubscriber<T> implements Consumer<Object> {
    public final UserViewHolder holder;

    public ImageLoadSubscriber(UserViewHolder userViewHolder) {
        this.holder = userViewHolder;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        // Every emitted item is cast to ProfileImage, so any other type throws ClassCastException
        // here.
        Bitmap bitmap = ((ProfileImage) obj).bitmap;
        if (bitmap != null) {
            this.holder.profileImage.setImageFromBitmap(bitmap);
        }
    }
}
