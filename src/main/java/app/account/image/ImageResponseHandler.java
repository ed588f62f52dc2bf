/*
 * Receives the image result for one row and hands it to the account view of the holder kept by the
 * ImageLoadAction that created this handler.
 */
package app.account.image;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ImageResponseHandler extends Lambda implements Function1 {
   public final ImageLoadAction loader;

   @Override
   public Object invoke(Object result) {
      // The untyped entry point casts the result, so anything other than ImageData throws
      // ClassCastException.
      this.invoke((AccountImageAndDataView.ImageData)result);
      return Unit.INSTANCE;
   }

   public final void invoke(AccountImageAndDataView.ImageData response) {
      this.loader.viewHolder.accountView.setImageFromApiResponse(response);
   }

   public ImageResponseHandler(ImageLoadAction loader) {
      super(1);
      this.loader = loader;
   }
}
