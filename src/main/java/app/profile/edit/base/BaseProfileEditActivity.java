/*
 * Base for profile edit screens that makes leaving and saving depend on unsaved changes.
 * saveEnabled drives the save menu item: enableSave and disableSave set it and invalidate the
 * menu, and onPrepareOptionsMenu reapplies it and keeps the menu for showLoading. Back, the home
 * arrow, and save with nothing changed all revert and exit; back or home with changes first asks
 * through a two-button dialog. Subclasses supply the title, the change check, and the save and
 * revert steps.
 */
package app.profile.edit.base;

import android.view.Menu;
import android.view.MenuItem;

import kotlin.jvm.internal.Intrinsics;

import ca.pcfinancial.bank.R;

import app.mobile.core.feature.profile.information.edit.base.common.BaseProfileActivity;
import app.common.ui.DialogHelper;

public abstract class BaseProfileEditActivity<V extends ProfileEditView, T extends BaseProfileEditPresenter<V>> extends BaseProfileActivity<V, T> implements ProfileEditView {
    /**
     * Null until the first onPrepareOptionsMenu call, and while it is null showLoading does
     * nothing.
     */
    public Menu optionsMenu;
    /**
     * Starts false, so the save item stays disabled until enableSave or hideLoading runs.
     */
    public boolean saveEnabled;

    /**
     * Calls super.onBackPressed directly and skips this class's override, so leaving after the
     * dialog does not ask again.
     */
    public void discardAndExit() {
        revertChanges();
        super.onBackPressed();
    }

    @Override
    public void disableSave() {
        this.saveEnabled = false;
        invalidateOptionsMenu();
    }

    @Override
    public void enableSave() {
        this.saveEnabled = true;
        invalidateOptionsMenu();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base_profile_information_edit;
    }

    public abstract int getTitleResId();

    public abstract boolean hasUnsavedChanges();

    @Override
    public void hideLoading() {
        enableSave();
    }

    @Override
    public void onBackPressed() {
        // One button discards and exits through DiscardChangesListener. The other only closes the
        // dialog and keeps the changes.
        if (hasUnsavedChanges()) {
            DialogHelper dialogHelper = DialogHelper.INSTANCE;
            String string = getString(R.string.er_05_0001_body);
            Intrinsics.checkExpressionValueIsNotNull((Object) string, "getString(R.string.er_05_0001_body)");
            String string2 = getString(R.string.er_05_0001_cta_1);
            Intrinsics.checkExpressionValueIsNotNull((Object) string2, "getString(R.string.er_05_0001_cta_1)");
            String string3 = getString(R.string.er_05_0001_cta_2);
            Intrinsics.checkExpressionValueIsNotNull((Object) string3, "getString(R.string.er_05_0001_cta_2)");
            dialogHelper.showTwoButtonDialog(this, null, string, string2, string3, new DiscardChangesListener(this), DismissDialogListener.INSTANCE);
            return;
        }
        // Reverts even with no unsaved changes, then leaves.
        revertChanges();
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save_item, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkParameterIsNotNull(menuItem, "item");
        int itemId = menuItem.getItemId();
        // The toolbar's home arrow goes through the same unsaved-changes check as the back button.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (itemId != R.id.save) {
            return super.onOptionsItemSelected(menuItem);
        } else {
            if (hasUnsavedChanges()) {
                e.f.a.b.e.s.d.a(menuItem, true);
                saveChanges();
            } else {
                // Save with nothing changed acts like leaving without the dialog.
                revertChanges();
                super.onBackPressed();
            }
            return true;
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem menuItem;
        if (menu != null) {
            menuItem = menu.findItem(R.id.save);
        } else {
            menuItem = null;
        }
        if (menuItem != null) {
            menuItem.setEnabled(this.saveEnabled);
        }
        // Kept so showLoading can reach the save item outside menu preparation.
        this.optionsMenu = menu;
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        e.f.a.b.e.s.d.a(this, getTitleResId(), R.drawable.close_white, Integer.valueOf(R.color.pcfred));
    }

    public abstract void revertChanges();

    public abstract void saveChanges();

    @Override
    public void showLoading() {
        MenuItem findItem;
        Menu menu = this.optionsMenu;
        if (menu != null) {
            findItem = menu.findItem(R.id.save);
        } else {
            findItem = null;
        }
        if (findItem != null) {
            e.f.a.b.e.s.d.a(findItem, true);
        }
    }

    @Override
    public boolean shouldShowToolbar() {
        return true;
    }
}
