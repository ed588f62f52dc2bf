/*
 * Click handler that makes the activity's hosted presenter reload the recommended limit. The
 * presenter must be a RecommendedIncreasePresenter, or the cast throws ClassCastException.
 */
package app.creditlimit.recommended;

import android.view.View;

import com.garvolia.phoenix.manage.accounts.creditlimit.change.ChangeCreditLimitActivity;

public final class RecommendedIncreaseClickListener implements View.OnClickListener {
    public final ChangeCreditLimitActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ((RecommendedIncreasePresenter) this.activity.presenterHost.presenter).loadRecommendedLimit();
    }

    public RecommendedIncreaseClickListener(ChangeCreditLimitActivity changeCreditLimitActivity) {
        this.activity = changeCreditLimitActivity;
    }
}
