/*
 * Maps an integer label key to text by looking it up as a string resource id in the edit-limit
 * view's resources.
 */
package app.limit.edit;

import com.garvolia.phoenix.ui.changelimit.edit.EditLimitView;

import ui.group.GroupedItemList;
import ui.group.ItemGroup;
import ui.group.LabelProvider;

public final class EditLimitLabelResolver implements LabelProvider {
   public final EditLimitView view;

   @Override
   public final String labelAt(int key) {
      return this.view.getResources().getString(key);
   }

   public EditLimitLabelResolver(EditLimitView view, ItemGroup itemGroup, GroupedItemList itemList) {
      this.view = view;
   }
}
