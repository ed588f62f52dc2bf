/*
 * Row tap callbacks: action rows report their item type, card rows their card and view.
 */
package app.accountmanagement.list;

import android.view.View;

import com.garvolia.phoenix.api.swagger.models.CardJO;

public interface AccountManageItemListener {
   void onItemTypeClicked(AccountManageItemType itemType);

   void onCardItemClicked(CardJO card, View view);
}
