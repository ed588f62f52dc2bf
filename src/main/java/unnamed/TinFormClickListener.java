/*
 * Click listener for a TinActivity. Kind 0 opens the input form for US tax information, and kind 1
 * tells the TinViewModel to select no country.
 */
package unnamed;

import android.view.View;

import app.insights.analysis.TaxInformation;
import app.insights.analysis.TaxResidentType;
import app.insights.analysis.TinViewModel;

import com.garvolia.phoenix.tin.TinActivity;
import com.garvolia.phoenix.tin.TinInputFormActivity;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class TinFormClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            ((TinViewModel) ((TinActivity) this.target).presenterDelegate.presenter).selectCountry((TaxInformation) null);
            return;
        }
        TinActivity tinActivity = (TinActivity) this.target;
        // When the presenter has no US tax information yet, a new TaxInformation with "USA" and
        // the remaining defaults is used, so the form always receives a non-null tinData.
        TaxInformation taxInformation = tinActivity.presenterDelegate.presenter.usTaxInformation;
        if (taxInformation == null) {
            taxInformation = new TaxInformation("USA", null, false, null, null, 30);
        }
        Intrinsics.checkParameterIsNotNull(taxInformation, "tinData");
        // The form gets an empty list as its last argument. Its result returns to the activity's
        // onActivityResult under request code 80.
        tinActivity.startActivityForResult(TinInputFormActivity.launcher.createIntent(tinActivity, taxInformation, TaxResidentType.US, EmptyList.INSTANCE), 80);
    }

    public TinFormClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
