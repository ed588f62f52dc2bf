/*
 * Recomputes the presenter's edit mode from the activity's balance and amount forms whenever a
 * validity change is reported. The incoming flag never reaches the result: kind 0 overwrites it
 * before reading it, and kind 1 never reads it. Kind 0 lets an authorized user skip the balance
 * form, so only the amount form must be fully checked. Kind 1 requires both forms whatever the
 * user's status. A form field that was never set makes the call throw Kotlin's
 * uninitialized-property exception, and edit mode is left unchanged.
 */
package unnamed;

import app.notifications.prefs.changevalues.NotificationPrefsPresenter;
import app.profile.edit.base.BaseProfileEditPresenter;
import com.garvolia.phoenix.more.notificationprefs.changenotifprefsvalues.ChangeNotifPrefsValuesActivity;
import ui.group.GroupedItemList;
import app.form.model.ValidityListener;
import kotlin.jvm.internal.Intrinsics;

// Turns edit mode on only while the notification forms are valid; kind picks which forms count.
public final class FormStateCallback implements ValidityListener {
    /**
     * Only 0 and 1 are handled; any other value throws a NullPointerException.
     */
    public final int kind;

    /**
     * Must be a ChangeNotifPrefsValuesActivity, since every kind casts it to that type.
     */
    public final Object activity;

    @Override
    public final void onValidityChanged(boolean z) {
        // Stays false unless every required form passes, so a failed check always turns edit mode
        // off.
        boolean z2 = false;
        switch (kind) {
            case 0:
                // Worked case: an authorized user with the amount form fully checked gets edit
                // mode on even when the balance form is not, while an unauthorized user with an
                // unchecked balance form gets it off.
                if (((NotificationPrefsPresenter) ((ChangeNotifPrefsValuesActivity) activity).presenterHost.presenter).isAuthorizedUser()) {
                    z = true;
                } else {
                    GroupedItemList itemList = ((ChangeNotifPrefsValuesActivity) activity).balanceForm;
                    if (itemList != null) {
                        z = itemList.allChecked();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("enterBalanceForm");
                        throw null;
                    }
                }
                BaseProfileEditPresenter baseProfileEditPresenter = (NotificationPrefsPresenter) ((ChangeNotifPrefsValuesActivity) activity).presenterHost.presenter;
                GroupedItemList itemList2 = ((ChangeNotifPrefsValuesActivity) activity).amountForm;
                if (itemList2 != null) {
                    if (itemList2.allChecked() && z) {
                        z2 = true;
                    }
                    baseProfileEditPresenter.setEditMode(z2);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("enterAmountForm");
                throw null;
            case 1:
                BaseProfileEditPresenter baseProfileEditPresenter2 = (NotificationPrefsPresenter) ((ChangeNotifPrefsValuesActivity) activity).presenterHost.presenter;
                GroupedItemList itemList3 = ((ChangeNotifPrefsValuesActivity) activity).balanceForm;
                if (itemList3 != null) {
                    // The amount form is read through getAmountForm here, not through the field as
                    // in kind 0.
                    if (itemList3.allChecked() && ChangeNotifPrefsValuesActivity.getAmountForm((ChangeNotifPrefsValuesActivity) activity).allChecked()) {
                        z2 = true;
                    }
                    baseProfileEditPresenter2.setEditMode(z2);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("enterBalanceForm");
                throw null;
            default:
                throw null;
        }
    }

    public FormStateCallback(int i, Object obj) {
        this.kind = i;
        this.activity = obj;
    }
}
