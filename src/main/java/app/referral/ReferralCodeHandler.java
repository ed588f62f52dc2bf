/*
 * Success step of the referral-code fetch, run through the presenter's runOnView: it hides the
 * error view, stores the response's referral code on the presenter and shows it.
 */
package app.referral;

import com.garvolia.phoenix.api.swagger.models.ReferralCodeResponse;

import kotlin.jvm.internal.Intrinsics;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;
import app.network.result.ApiResult;

public final class ReferralCodeHandler<V extends PresenterHost> implements Presenter.ViewAttachListener {
    public final ReferAFriendPresenter owner;
    public final ApiResult response;

    public ReferralCodeHandler(ReferAFriendPresenter owner, ApiResult response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void onAttach(PresenterHost view) {
        ReferAFriendView it = this.owner.getView();
        if (it != null) {
            it.hideErrorView();
        }
        // Assumes a Success result; ReferAFriendPresenter creates this handler only for one.
        ReferralCodeResponse codeResponse = (ReferralCodeResponse) ((ApiResult.Success) this.response).data;
        ReferAFriendPresenter referAFriendPresenter = this.owner;
        String referralCode = codeResponse != null ? codeResponse.getReferralCode() : null;
        // A missing body or code becomes an empty string, so the uninitialized check below cannot
        // fire here.
        if (referralCode == null) {
            referralCode = "";
        }
        referAFriendPresenter.referralCode = referralCode;
        ReferAFriendView codeView = this.owner.getView();
        if (codeView != null) {
            String code = this.owner.referralCode;
            if (code == null) {
                Intrinsics.throwUninitializedPropertyAccessException("referralCode");
                throw null;
            }
            codeView.showReferralCode(code);
        }
    }
}
