/*
 * Handles both buttons of the verification screen, choosing the behaviour by the action given at
 * construction. The continue path reads the owner's question enums and field items and builds a
 * VerificationAnswers. It then tells the presenter a submission started and sends the answers with
 * the call that matches the presenter's verification type. The result goes to AnswerResultConsumer
 * or AnswerResultHandler.
 */
package app.verification;

import android.view.View;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.api.swagger.models.VerificationAnswers;
import com.garvolia.phoenix.api.swagger.models.VerificationQuestions;
import com.garvolia.phoenix.ui.CTAButton;

import app.ids.ViewIds;
import app.ui.common.ButtonState;
import app.network.request.EnrollmentVerifyCall;
import app.network.request.UsernameVerifyCall;
import app.dashboard.model.CollectionUtils;
import app.dashboard.model.DateFormattingKt;
import app.util2.ExtensionsKt;
import app.form.header.TextValidatedItem;

/**
 * Button listeners of the verification screen.
 * <p>
 * Action 0 (continue):
 * 1. Collect user answer for the card question (represents what's written on their card)
 * - expiry
 * - cvc
 * - nameOnCard
 * 2. Collect user answer for the personal question
 * - dob
 * - postalCode
 * - primaryPhoneInput
 * 3. Send the answers with the username or the enrollment verify call, depending on the presenter's flow
 * <p>
 * Action 1 (try again): hide the error and load the questions again.
 */
public final class ContinueClickListener implements View.OnClickListener {
    /**
     * 0 selects continue and 1 selects try again; any other value makes onClick throw.
     */
    public final int action;
    /**
     * The field is typed as Object but cast to BaseVerifyFragment in both branches, so any other
     * owner throws ClassCastException.
     */
    public final Object owner;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        if (action != 0) {
            if (action != 1) {
                // Throwing null raises a NullPointerException.
                throw null;
            }
            VerificationPresenter presenter = (VerificationPresenter) ((BaseVerifyFragment) owner).getPresenter();
            VerificationView attachedView = (VerificationView) presenter.getAttachedView();
            // The error is cleared only when a view is attached, but the questions reload either
            // way.
            if (attachedView != null) {
                attachedView.clearError();
            }
            presenter.loadVerificationQuestions();
            return;
        }
        CTAButton button = (CTAButton) ((BaseVerifyFragment) owner).findViewCached(ViewIds.cta_button_continue);
        // The continue button is disabled before any answer is read.
        CollectionUtils.disableButton(button);
        VerificationPresenter presenter = (VerificationPresenter) ((BaseVerifyFragment) owner).getPresenter();
        BaseVerifyFragment fragment = (BaseVerifyFragment) owner;
        VerificationAnswers answers = new VerificationAnswers();
        VerificationQuestions.CardQuestionEnum cardQuestionEnum = fragment.cardQuestionEnum;
        String cardQuestionValue = cardQuestionEnum.getValue();
        // Each request enum is looked up by the question enum's string value, so both enums must
        // share constant names. An unknown name makes valueOf throw IllegalArgumentException.
        answers.setCardQuestion(VerificationAnswers.CardQuestionEnum.valueOf(cardQuestionValue));
        VerificationQuestions.PersonalQuestionEnum personalQuestionEnum = fragment.personalQuestionEnum;
        String personalQuestionValue = personalQuestionEnum.getValue();
        answers.setPersonalQuestion(VerificationAnswers.PersonalQuestionEnum.valueOf(personalQuestionValue));

        // 0: expiry date, 1: CVC, 2: name on card
        switch (fragment.cardQuestionEnum.ordinal()) {
            // Each case reads the item that showQuestions built for the same ordinal, so both
            // switches must keep the same order.
            case 0:
                answers.setCardAnswer(fragment.getFormattedValue(fragment.expiryDateInput));
                break;
            case 1:
                answers.setCardAnswer(fragment.getFormattedValue(fragment.cvcInput));
                break;
            case 2:
                answers.setCardAnswer(fragment.getFormattedValue(fragment.nameOnCardInput));
                break;
        }

        // 0: date of birth, 1: postal code, 2: primary phone
        switch (fragment.personalQuestionEnum.ordinal()) {
            case 0:
                // The date of birth skips the converter. The raw value is parsed with the resource
                // format and reformatted for the server, and when parsing gives null the personal
                // answer is null.
                TextValidatedItem dobInput = fragment.dobInput;
                String dob = (String) dobInput.valueBox.value;
                String format = fragment.getString(R.string.dob_android_format);
                org.threeten.bp.LocalDate dateOfBirth = ExtensionsKt.parseDate(dob, format);
                answers.setPersonalAnswer(dateOfBirth != null ? DateFormattingKt.formatForServer(dateOfBirth) : null);
                break;
            case 1:
                answers.setPersonalAnswer(fragment.getFormattedValue(fragment.postalCodeInput));
                break;
            case 2:
                answers.setPersonalAnswer(fragment.getFormattedValue(fragment.primaryPhoneInput));
                break;
        }
        // The card id is sent as the card-number field's formatted text.
        answers.setCardId(fragment.getFormattedValue(fragment.recoverNumberInput));

        // onSubmitAnswers runs before the request is sent, and the loading state is set only if a
        // view is attached.
        presenter.onSubmitAnswers();
        VerificationView loadingView = (VerificationView) presenter.getAttachedView();
        if (loadingView != null) {
            loadingView.setLoadState(ButtonState.LOADING);
        }
        // 0: username flow, 1: enrollment flow
        switch (presenter.getVerificationType().ordinal()) {
            // Type 0 uses api with UsernameVerifyCall and type 1 uses enrollApi with
            // EnrollmentVerifyCall. Both calls take the same gson, interceptor, common params and
            // session manager, and any other type sends nothing.
            case 0:
                new UsernameVerifyCall(presenter.api, presenter.gson, presenter.networkInterceptor, presenter.commonParams, presenter.sessionManager, answers)
                        .toSingle()
                        .subscribe(new AnswerResultConsumer(presenter));
                break;
            case 1:
                new EnrollmentVerifyCall(presenter.enrollApi, presenter.gson, presenter.networkInterceptor, presenter.commonParams, presenter.sessionManager, answers)
                        .toSingle()
                        .subscribe(new AnswerResultHandler(presenter));
                break;
        }
    }

    public ContinueClickListener(int action, Object owner) {
        this.action = action;
        this.owner = owner;
    }
}
