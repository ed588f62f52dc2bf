/*
 * Lists the goal actions shown in a bottom sheet. Each constant holds one BottomSheetListItem,
 * built once when the enum loads and shared by every use.
 */
package app.goal.edit;

import app.ui.bottomsheet.BottomSheetListItem;

import ca.pcfinancial.bank.R;

public enum GoalMenuItem {
    EDIT(new BottomSheetListItem(R.string.edit_goal_label, 0, 2)),
    CLOSE(new BottomSheetListItem(R.string.close_goal_label, 0, 2)),
    WITHDRAW(new BottomSheetListItem(R.string.withdraw_from_goal_label, 0, 2)),
    /**
     * CANCEL alone uses the two-argument item, passing a colour resource instead of the two
     * numbers the other items pass.
     */
    CANCEL(new BottomSheetListItem(R.string.cancel_cta, R.color.pcfred));
    
    public final BottomSheetListItem menuItem;

    private GoalMenuItem(BottomSheetListItem bottomSheetListItem) {
        this.menuItem = bottomSheetListItem;
    }
}
