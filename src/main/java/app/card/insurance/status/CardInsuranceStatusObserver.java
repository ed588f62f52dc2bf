/*
 * Maps the ABP status response to a single view outcome for CardInsurancePresenter. An outstanding
 * claim wins first, then ABP enrollment. A Failure, a null body, or a non-ABP status while
 * blockRecentUnenroll is false all fall back to showEnrollmentOptions. Example: a Success with
 * isClaimOutstanding false and enrolled other than ABP, with blockRecentUnenroll at its default
 * true, reports ENTITLEMENT_ABP_RECENT_UNENROLL_BLOCK.
 */
package app.card.insurance.status;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;
import app.errorstate.ErrorStates.ErrorState;
import app.network.result.ApiResult;
import app.util2.ExtensionsKt;
import com.garvolia.phoenix.api.swagger.models.CardInsuranceStatusJO;

public final class CardInsuranceStatusObserver<T> implements Consumer {
    public final CardInsurancePresenter presenter;

    public CardInsuranceStatusObserver(CardInsurancePresenter cardInsurancePresenter) {
        this.presenter = cardInsurancePresenter;
    }

    @Override
    public void accept(Object o) {
        ApiResult apiResult = (ApiResult) o;
        CardInsurancePresenter cardInsurancePresenter = this.presenter;
        // Throws if the emitted result is null, naming it apiResponse.
        Intrinsics.checkExpressionValueIsNotNull(apiResult, "apiResponse");
        if (apiResult instanceof ApiResult.Failure) {
            cardInsurancePresenter.showEnrollmentOptions();
        } else if (apiResult instanceof ApiResult.Success) {
            CardInsuranceStatusJO cardInsuranceStatusJO = (CardInsuranceStatusJO) ((ApiResult.Success) apiResult).value;
            if (cardInsuranceStatusJO != null) {
                Boolean isClaimOutstanding = cardInsuranceStatusJO.isClaimOutstanding();
                // A null isClaimOutstanding fails this check and throws, so any non-null status
                // must carry that flag.
                Intrinsics.checkExpressionValueIsNotNull(isClaimOutstanding, "status.isClaimOutstanding");
                if (isClaimOutstanding.booleanValue()) {
                    CardInsuranceView cardInsuranceView = (CardInsuranceView) cardInsurancePresenter.getView();
                    if (cardInsuranceView != null) {
                        cardInsuranceView.showClaimOutstanding();
                    }
                } else if (cardInsuranceStatusJO.getEnrolled() == CardInsuranceStatusJO.EnrolledEnum.ABP) {
                    CardInsuranceView cardInsuranceView2 = (CardInsuranceView) cardInsurancePresenter.getView();
                    if (cardInsuranceView2 != null) {
                        cardInsuranceView2.showAbpEnrollment();
                    }
                } else if (cardInsurancePresenter.blockRecentUnenroll) {
                    CardInsuranceView cardInsuranceView3 = (CardInsuranceView) cardInsurancePresenter.getView();
                    if (cardInsuranceView3 != null) {
                        // Reports through the view's ErrorStateListener side, leaving the helper's
                        // trailing arguments at their defaults.
                        ExtensionsKt.reportErrorState$default(cardInsuranceView3, ErrorState.ENTITLEMENT_ABP_RECENT_UNENROLL_BLOCK, null, null, 6, null);
                    }
                } else {
                    cardInsurancePresenter.showEnrollmentOptions();
                }
            } else {
                cardInsurancePresenter.showEnrollmentOptions();
            }
        }
    }
}
