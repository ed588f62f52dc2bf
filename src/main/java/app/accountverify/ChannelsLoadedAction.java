/*
 * Runs once a view is attached after a channels request completes. It hides the loading indicator.
 * On failure it shows the resend button. On success it builds three parallel lists (label ids,
 * method name ids and groups of VerificationMethodItem) from the primary phone, email and
 * alternate phone. The result is stored on the presenter as VerificationMethods and displayed by
 * queuing a VerificationMethodsShower through runOnView. Index i in each list describes the same
 * group, so any edit must insert into all three lists at the same position.
 */
package app.accountverify;

import app.dashboard.model.CollectionUtils;
import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;
import app.network.result.ApiResult;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.api.swagger.models.GenerateOTPRequest;
import com.garvolia.phoenix.api.swagger.models.UserChannels;

import java.util.ArrayList;

/**
 * Turns a channels response into VerificationMethods for VerifyAccountPresenter2, or shows the
 * resend button on failure.
 */
public final class ChannelsLoadedAction<V extends PresenterHost> implements Presenter.ViewAttachListener {
    /**
     * Presenter that receives the built VerificationMethods. On failure, its current view, not the
     * attached host, gets the resend button.
     */
    public final VerifyAccountPresenter2 outer;
    /**
     * Expected to be ApiResult.Failure, or ApiResult.Success carrying UserChannels. A Success
     * holding another type throws ClassCastException, and any other result only hides the loading
     * indicator.
     */
    public final ApiResult response;

    public ChannelsLoadedAction(VerifyAccountPresenter2 selectMethodPresenter, ApiResult apiResult) {
        this.outer = selectMethodPresenter;
        this.response = apiResult;
    }

    /**
     * The host is cast to VerifyAccountCodeView, so attaching any other view type throws
     * ClassCastException before the response is looked at.
     */
    @Override
    public void onAttach(PresenterHost host) {
        ((VerifyAccountCodeView) host).hideLoading();
        ApiResult apiResult = this.response;
        if (apiResult instanceof ApiResult.Failure) {
            VerifyAccountCodeView verifyAccountCodeView = (VerifyAccountCodeView) this.outer.getView();
            // If the presenter has no view at that moment, the failure shows nothing.
            if (verifyAccountCodeView != null) {
                verifyAccountCodeView.showResendButton();
            }
        } else if (apiResult instanceof ApiResult.Success) {
            VerifyAccountPresenter2 presenter = this.outer;
            UserChannels userChannels = (UserChannels) ((ApiResult.Success) apiResult).value;
            // throw null raises a NullPointerException when the presenter is missing.
            if (presenter == null) {
                throw null;
            }
            // A Success with a null body leaves verificationMethods unchanged and shows nothing.
            if (userChannels != null) {
                // labelIds, methodNameIds and methodGroups stay index-aligned. Text and voice
                // items are gathered separately and merged only after all channels are read.
                ArrayList<Integer> labelIds = new ArrayList<>();
                ArrayList methodGroups = new ArrayList<>();
                ArrayList<Integer> methodNameIds = new ArrayList<>();
                ArrayList textMethods = new ArrayList<>();
                ArrayList voiceMethods = new ArrayList<>();
                String primaryPhone = userChannels.getPrimaryPhone();
                // When primaryPhone is non-null and StringsKt.isBlank is false, it adds one text item and
                // one voice item, both flagged true. The alternate phone below adds the same pair
                // flagged false.
                if (primaryPhone != null && !StringsKt.isBlank(primaryPhone)) {
                    String textPrimaryPhone = userChannels.getPrimaryPhone();
                    Intrinsics.checkExpressionValueIsNotNull(textPrimaryPhone, "channels.primaryPhone");
                    GenerateOTPRequest.ChallengeTypeEnum textType = GenerateOTPRequest.ChallengeTypeEnum.CHALLENGESMS;
                    textMethods.add(new VerificationMethodItem(R.string.enroll_verification_primary_phone_label, textPrimaryPhone, textType, true));
                    String voicePrimaryPhone = userChannels.getPrimaryPhone();
                    Intrinsics.checkExpressionValueIsNotNull(voicePrimaryPhone, "channels.primaryPhone");
                    GenerateOTPRequest.ChallengeTypeEnum voiceType = GenerateOTPRequest.ChallengeTypeEnum.CHALLENGEVOICE;
                    voiceMethods.add(new VerificationMethodItem(R.string.enroll_verification_primary_phone_label, voicePrimaryPhone, voiceType, true));
                }
                String email = userChannels.getEmail();
                // Here and for both phones, blank values (empty or whitespace only) count as
                // missing, the same as null.
                if (email != null && !StringsKt.isBlank(email)) {
                    labelIds.add(Integer.valueOf(R.string.enroll_verification_email_label));
                    methodNameIds.add(Integer.valueOf(R.string.method_email));
                    String emailAddress = userChannels.getEmail();
                    Intrinsics.checkExpressionValueIsNotNull(emailAddress, "channels.email");
                    GenerateOTPRequest.ChallengeTypeEnum emailType = GenerateOTPRequest.ChallengeTypeEnum.CHALLENGEEMAIL;
                    // Email forms its own one-item group whose item label is
                    // R.string.empty_string. Its label and name ids are appended at the same time
                    // so the indices match.
                    methodGroups.add(java.util.Collections.singletonList(new VerificationMethodItem(R.string.empty_string, emailAddress, emailType, true)));
                }
                String alternatePhone = userChannels.getAlternatePhone();
                if (alternatePhone != null && !StringsKt.isBlank(alternatePhone)) {
                    String textAlternatePhone = userChannels.getAlternatePhone();
                    Intrinsics.checkExpressionValueIsNotNull(textAlternatePhone, "channels.alternatePhone");
                    GenerateOTPRequest.ChallengeTypeEnum textType = GenerateOTPRequest.ChallengeTypeEnum.CHALLENGESMS;
                    textMethods.add(new VerificationMethodItem(R.string.enroll_verification_alternative_phone_label, textAlternatePhone, textType, false));
                    String voiceAlternatePhone = userChannels.getAlternatePhone();
                    Intrinsics.checkExpressionValueIsNotNull(voiceAlternatePhone, "channels.alternatePhone");
                    GenerateOTPRequest.ChallengeTypeEnum voiceType = GenerateOTPRequest.ChallengeTypeEnum.CHALLENGEVOICE;
                    voiceMethods.add(new VerificationMethodItem(R.string.enroll_verification_alternative_phone_label, voiceAlternatePhone, voiceType, false));
                }
                // Phone channels add a text group first and a voice group last.
                if (!voiceMethods.isEmpty()) {
                    labelIds.add(0, Integer.valueOf(R.string.enroll_verification_text_label));
                    labelIds.add(Integer.valueOf(R.string.enroll_verification_phone_label));
                    methodNameIds.add(0, Integer.valueOf(R.string.method_text));
                    methodNameIds.add(Integer.valueOf(R.string.method_phone));
                    methodGroups.add(0, textMethods);
                    methodGroups.add(voiceMethods);
                }
                // With no usable channel all three lists are empty, yet an empty
                // VerificationMethods is still stored and shown.
                presenter.verificationMethods = new VerificationMethods(labelIds, methodGroups, methodNameIds);
                presenter.runOnView(new VerificationMethodsShower(presenter));
            }
        }
    }
}
