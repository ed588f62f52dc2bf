/*
 * Holds one account row for a RecyclerView and looks up its AccountImageAndDataView by
 * ViewIds.accountView once, at creation, so binding code can reuse the field. The field is null if
 * the layout has no view with that id.
 */
package app.account.image;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.ViewIds;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

public final class AccountImageViewHolder extends RecyclerView.ViewHolder {
   public final AccountImageAndDataView accountView;

   public AccountImageViewHolder(View view) {
      super(view);
      this.accountView = (AccountImageAndDataView)view.findViewById(ViewIds.accountView);
   }
}
