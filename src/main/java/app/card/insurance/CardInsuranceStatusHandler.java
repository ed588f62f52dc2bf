/*
 * Handles the card-insurance status result for EntitlementsPresenter and picks one view state from
 * the enrolment value. A successful null value or a null enrolment leaves the view untouched.
 * Enrolment ordinal 0 hides loading, 1 shows the second empty state, and 2 shows either an account
 * error or the not-permitted page depending on the claim and eligibility checks. Any other ordinal
 * changes nothing.
 */
package app.card.insurance;

import app.network.result.ApiResult;
import com.garvolia.phoenix.api.swagger.models.CardInsuranceStatusJO;
import io.reactivex.functions.Consumer;

public final class CardInsuranceStatusHandler<T> implements Consumer<ApiResult<?, ? extends CardInsuranceStatusJO>> {
	public final EntitlementsPresenter presenter;

	@Override
	public void accept(ApiResult<?, ? extends CardInsuranceStatusJO> apiResult) {
		// On failure only the not-permitted page is shown.
		if (apiResult instanceof ApiResult.Failure) {
			EntitlementsView entitlementsView = presenter.getView();
			if (entitlementsView != null) {
				entitlementsView.showNotPermitted();
			}
		} else if (apiResult instanceof ApiResult.Success) {
			CardInsuranceStatusJO cardInsuranceStatusJO = (CardInsuranceStatusJO) ((ApiResult.Success) apiResult).value;
			if (cardInsuranceStatusJO != null) {
				EntitlementsPresenter entitlementsPresenter = presenter;
				CardInsuranceStatusJO.EnrolledEnum enrolled = cardInsuranceStatusJO.getEnrolled();
				if (enrolled != null) {
					// The branch follows the declaration order of EnrolledEnum, so reordering its
					// constants would change which page each value shows.
					int ordinal = enrolled.ordinal();
					if (ordinal == 0) {
						EntitlementsView entitlementsView = entitlementsPresenter.getView();
						if (entitlementsView != null) {
							entitlementsView.hideLoading();
						}
					} else if (ordinal == 1) {
						EntitlementsView entitlementsView = entitlementsPresenter.getView();
						if (entitlementsView != null) {
							entitlementsView.showEmptyState2();
						}
					} else if (ordinal == 2) {
						// The account error shows only when no claim is outstanding and PSP is
						// among the eligible values. Otherwise the not-eligible page is shown.
						if (!cardInsuranceStatusJO.isClaimOutstanding() && cardInsuranceStatusJO.getEligible().contains(CardInsuranceStatusJO.EligibleEnum.PSP)) {
							EntitlementsView entitlementsView = entitlementsPresenter.getView();
							if (entitlementsView != null) {
								entitlementsView.showAccountError(entitlementsPresenter.getCurrentAccountId());
							}
						} else {
							EntitlementsView entitlementsView = entitlementsPresenter.getView();
							if (entitlementsView != null) {
								entitlementsView.showNotPermitted();
							}
						}
					}
				}
			}
		}
	}

	public CardInsuranceStatusHandler(EntitlementsPresenter entitlementsPresenter) {
		this.presenter = entitlementsPresenter;
	}
}
