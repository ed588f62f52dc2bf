/*
 * Decides what happens to an offer once the card insurance status call returns. A successful
 * status is routed by its enrolled value: each branch either activates the offer and updates the
 * offer view, or only tracks a view of the offer. A failed call closes the offer view. Every view
 * call is skipped while the navigator has no current offer view.
 */
package app.profile.offer;

import io.reactivex.functions.Consumer;
import app.network.result.ApiResult;
import app.util2.ExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.garvolia.phoenix.api.swagger.models.CardInsuranceStatusJO;
import com.garvolia.phoenix.api.swagger.models.OfferJO;

public final class CardInsuranceHandler<T> implements Consumer<ApiResult> {
    public final OfferInteractor $interactor;
    public final OfferJO $offerJO;
    public final OfferNavigator $this_run;

    public CardInsuranceHandler(OfferNavigator offerNavigator, OfferInteractor offerInteractor, OfferJO offerJO) {
        this.$this_run = offerNavigator;
        this.$interactor = offerInteractor;
        this.$offerJO = offerJO;
    }

    @Override
    public void accept(ApiResult apiResult) {
        // Results that are neither Success nor Failure are ignored, as are a Success with null
        // data and a status with a null enrolled value.
        if (apiResult instanceof ApiResult.Success) {
            CardInsuranceStatusJO cardInsuranceStatusJO = (CardInsuranceStatusJO) ((ApiResult.Success) apiResult).data;
            if (cardInsuranceStatusJO != null) {
                OfferNavigator offerNavigator = this.$this_run;
                OfferInteractor offerInteractor = this.$interactor;
                OfferJO offerJO = this.$offerJO;
                CardInsuranceStatusJO.EnrolledEnum enrolled = cardInsuranceStatusJO.getEnrolled();
                if (enrolled != null) {
                    int ordinal = enrolled.ordinal();
                    // Ordinal 0 activates the offer and dismisses the offer view, and ordinal 1
                    // activates it and re-enables the offer buttons. Ordinal 2 depends on the
                    // claim and eligibility checks, and any other ordinal does nothing.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                // The offer is activated and the view shows loading when a claim
                                // is outstanding or PSP is not eligible. Only when no claim is
                                // outstanding and PSP is eligible is the offer tracked instead.
                                // getEligible is read only when no claim is outstanding, and must
                                // then be non-null.
                                if (cardInsuranceStatusJO.isClaimOutstanding() || !cardInsuranceStatusJO.getEligible().contains(CardInsuranceStatusJO.EligibleEnum.PSP)) {
                                    // In the $default form, mask 2 makes the callback take its
                                    // declared default, so the null passed here is not used as the
                                    // callback.
                                    ExtensionsKt.activateOffer$default(offerInteractor, offerJO, null, 2, null);
                                    OfferView offerFlow = offerNavigator.getOfferFlow();
                                    if (offerFlow != null) {
                                        offerFlow.showOfferLoading();
                                    }
                                } else {
                                    OfferView offerFlow2 = offerNavigator.getOfferFlow();
                                    if (offerFlow2 != null) {
                                        String accountId = offerJO.getAccountId();
                                        // The offer's account id must be non-null, or this check
                                        // throws before tracking.
                                        Intrinsics.checkExpressionValueIsNotNull(accountId, "offerJO.accountId");
                                        offerFlow2.trackOfferView(accountId, offerJO);
                                    }
                                }
                            }
                        } else {
                            ExtensionsKt.activateOffer$default(offerInteractor, offerJO, null, 2, null);
                            OfferView offerFlow3 = offerNavigator.getOfferFlow();
                            if (offerFlow3 != null) {
                                offerFlow3.enableOfferButtons();
                            }
                        }
                    } else {
                        ExtensionsKt.activateOffer$default(offerInteractor, offerJO, null, 2, null);
                        OfferView offerFlow4 = offerNavigator.getOfferFlow();
                        if (offerFlow4 != null) {
                            offerFlow4.dismissOffer();
                        }
                    }
                }
            }
        } else if (apiResult instanceof ApiResult.Failure) {
            // On failure the offer view is closed without activating anything.
            OfferView offerFlow5 = this.$this_run.getOfferFlow();
            if (offerFlow5 != null) {
                offerFlow5.closeOffer();
            }
        }
    }
}
