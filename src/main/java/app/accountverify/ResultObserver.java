/*
 * Handles a user-channels lookup result once the VerifyAccountModule presenter has a view
 * attached, since ResultSubscriber registers it as an attach listener rather than acting at once.
 * A successful result with a non-empty primary phone routes to the send-method step with a
 * text-message method item for that phone, marked as double opt-in. Any other Success, and any
 * Failure, asks the attached view to dismiss.
 */
package app.accountverify;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.api.swagger.models.GenerateOTPRequest;
import com.garvolia.phoenix.api.swagger.models.UserChannels;

import app.common.ui.ResourceProvider;
import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;
import app.network.result.ApiResult;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ResultObserver<V extends PresenterHost> implements Presenter.ViewAttachListener {
    public final ApiResult $result;
    /**
     * The subscriber that created this observer; its this$0 is the presenter through which routing
     * and view calls go.
     */
    public final ResultSubscriber this$0;

    public ResultObserver(ResultSubscriber resultSubscriber, ApiResult apiResult) {
        this.this$0 = resultSubscriber;
        this.$result = apiResult;
    }

    @Override
    public void onAttach(PresenterHost presenterHost) {
        // The host is cast to AccountVerificationView, but the code below reads the view from the
        // presenter again.
        AccountVerificationView attachedView = (AccountVerificationView) presenterHost;
        ApiResult result = this.$result;
        if (result instanceof ApiResult.Success) {
            UserChannels channelResult = (UserChannels) ((ApiResult.Success) result).value;
            if (channelResult != null) {
                VerifyAccountModule presenter = this.this$0.this$0;
                // unit stays null when nothing was done, that is with no resource provider or with
                // an empty phone and no attached view; the code then falls through to the dismiss
                // below.
                Unit unit = null;
                ResourceProvider sessionManager = presenter.sessionManager;
                if (sessionManager != null) {
                    CharSequence primaryPhone = channelResult.getPrimaryPhone();
                    if (primaryPhone == null || primaryPhone.length() == 0) {
                        AccountVerificationView accountVerificationView = presenter.getAttachedView();
                        if (accountVerificationView != null) {
                            accountVerificationView.dismiss();
                            unit = Unit.INSTANCE;
                        }
                    } else {
                        // Send the code by text to the primary phone
                        String primaryPhone2 = channelResult.getPrimaryPhone();
                        Intrinsics.checkNotNullExpressionValue(primaryPhone2, "it.primaryPhone");
                        // The label is a string resource id, the value is the phone number, the
                        // challenge is SMS and isPrimary is true.
                        VerificationMethodItem methodItem = new VerificationMethodItem(R.string.enroll_verification_primary_phone_label, primaryPhone2, GenerateOTPRequest.ChallengeTypeEnum.CHALLENGESMS, true);
                        // sendMethod is the resolved text-label string, and true marks the double
                        // opt-in flow, which VerifyRouter passes on to the code input screen.
                        presenter.navigator.route(new VerifyAccountRoute.SendMethodSelectedRoute(sessionManager.getString2(R.string.enroll_verification_text_label), methodItem, true));
                        unit = Unit.INSTANCE;
                    }
                }
                if (unit != null) {
                    return;
                }
            }
            // Reached for a null channel body or when neither branch above ran.
            AccountVerificationView accountVerificationView2 = this.this$0.this$0.getAttachedView();
            if (accountVerificationView2 != null) {
                accountVerificationView2.dismiss();
            }
        } else if (result instanceof ApiResult.Failure) {
            // Result types other than Success and Failure are ignored.
            AccountVerificationView accountVerificationView3 = this.this$0.this$0.getAttachedView();
            if (accountVerificationView3 != null) {
                accountVerificationView3.dismiss();
            }
        }
    }
}
