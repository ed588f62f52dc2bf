/*
 * Runs an image-loading request for one account row. Invoking it passes the account data and a new
 * ImageResponseHandler to the stored two-argument function. That handler later writes the returned
 * image into this row's view holder.
 */
package app.account.image;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ImageLoadAction extends Lambda implements Function0 {
   public final AccountImageAndDataView.AccountData account;
   public final AccountImageViewHolder viewHolder;
   public final Function2 onSuccess;

   @Override
   public Object invoke() {
      Function2 imageLoader = this.onSuccess;
      // If the stored function is null, invoking the action does nothing and no image request is
      // made.
      if (imageLoader != null) {
         imageLoader.invoke(this.account, new ImageResponseHandler(this));
      }

      return Unit.INSTANCE;
   }

   public ImageLoadAction(AccountImageAndDataView.AccountData account, AccountImageViewHolder viewHolder, Function2 onSuccess) {
      super(0);
      this.account = account;
      this.viewHolder = viewHolder;
      this.onSuccess = onSuccess;
   }
}
