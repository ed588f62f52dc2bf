/*
 * Click listener for a ProfileInformationActivity. Kind 0 shows a call-verification dialog with
 * the temporary mailing address text from string resources. Kind 1 asks the presenter's view to
 * show the customer with its country list, unless the presenter handles an error state first.
 * Other kinds throw a NullPointerException.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import ca.pcfinancial.bank.R;

import app.profile.information.ProfileInformationPresenter;
import app.profile.information.ProfileInformationView;
import app.common.ui.DialogHelper;

import com.garvolia.phoenix.api.swagger.models.CustomerJO;
import com.garvolia.phoenix.profile.profile.info.ProfileInformationActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            ProfileInformationPresenter profileInformationPresenter = (ProfileInformationPresenter) ((ProfileInformationActivity) this.target).presenterDelegate.presenter;
            // When handleErrorState returns true, the click does nothing more.
            if (!profileInformationPresenter.handleErrorState()) {
                ProfileInformationView profileInformationView = profileInformationPresenter.getView();
                if (profileInformationView != null) {
                    // A missing customer or countryList raises
                    // UninitializedPropertyAccessException. customer is checked first, so when
                    // both are missing the error names customerJO.
                    CustomerJO customerJO = profileInformationPresenter.customer;
                    if (customerJO != null) {
                        List countryList = profileInformationPresenter.countryList;
                        if (countryList == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("countryList");
                            throw null;
                        }
                        profileInformationView.showCustomer(customerJO, countryList, 8);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("customerJO");
                    throw null;
                }
                // With no attached view the click ends here without error, even if customer data
                // is missing.
                return;
            }
            return;
        }
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        Activity profileInformationActivity = (ProfileInformationActivity) this.target;
        String string = profileInformationActivity.getString(R.string.temp_mailing_address_supporting2);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.temp_\u2026ling_address_supporting2)");
        // The activity serves both as the dialog's context and as the source of the message
        // string.
        dialogHelper.showCallVerificationDialog(profileInformationActivity, string);
    }

    public IndexedClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
