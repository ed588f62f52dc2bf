/*
 * Handles the send-money button by gathering the form's values from SendMoneyActivity and calling
 * RallarenSendPresenter.sendMoney. The path depends on two values captured when the listener was
 * built. One path applies when a security question exists and isAnswerBlank reports the captured
 * answer blank. That path sends the question, answer and confirmation from their items with the
 * final flag false. Every other case sends the question, or "" if its item is missing, together
 * with empty answers and the flag true.
 */
package app.torvidex;

import android.view.View;

import amountinput.DecimalFieldItem;

import com.garvolia.phoenix.interac.SendMoneyActivity;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

import app.form.model.ObservableValue;

public final class SendMoneyClickListener implements View.OnClickListener {
    public final SendMoneyActivity activity;
    /**
     * Captured at construction, so the branch test uses this value and not whatever the field
     * holds at click time.
     */
    public final String enteredAnswer;
    public final boolean hasSecurityQuestion;

    public SendMoneyClickListener(SendMoneyActivity sendMoneyActivity, boolean z, String str) {
        this.activity = sendMoneyActivity;
        this.hasSecurityQuestion = z;
        this.enteredAnswer = str;
    }

    @Override
    public final void onClick(View view) {
        // Both conditions must hold; without a security question, isAnswerBlank is never called.
        if (this.hasSecurityQuestion && SendMoneyActivity.isAnswerBlank(this.activity, this.enteredAnswer)) {
            SendMoneyActivity sendMoneyActivity = this.activity;
            RallarenSendPresenter rallarenSendPresenter = (RallarenSendPresenter) sendMoneyActivity.presenterHolder.presenter;
            DecimalFieldItem amountItem = sendMoneyActivity.amountItem;
            if (amountItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("amountItem");
                throw null;
            }
            BigDecimal amount = amountItem.getDecimalValue();
            ObservableValue securityQuestionItem = this.activity.securityQuestionItem;
            if (securityQuestionItem != null) {
                // Each value is read from its item's observable, and a null value throws at the
                // check that follows.
                String currentSecurityQuestion = (String) securityQuestionItem.observable.value;
                Intrinsics.checkExpressionValueIsNotNull(currentSecurityQuestion, "securityQuestionItem.value");
                String securityAnswer = (String) SendMoneyActivity.getSecurityAnswerItem(this.activity).observable.value;
                Intrinsics.checkExpressionValueIsNotNull(securityAnswer, "securityAnswerItem.value");
                String confirmAnswer = (String) SendMoneyActivity.getConfirmAnswerItem(this.activity).observable.value;
                Intrinsics.checkExpressionValueIsNotNull(confirmAnswer, "confirmAnswerItem.value");
                ObservableValue recipientMessage = this.activity.messageItem;
                if (recipientMessage != null) {
                    String message = (String) recipientMessage.observable.value;
                    Intrinsics.checkExpressionValueIsNotNull(message, "recipientMessage.value");
                    // The final false marks this call as carrying the entered answer and its
                    // confirmation.
                    rallarenSendPresenter.sendMoney(amount, currentSecurityQuestion, securityAnswer, confirmAnswer, message, false);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("recipientMessage");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("securityQuestionItem");
                throw null;
            }
        } else {
            ObservableValue securityQuestionItem2 = this.activity.securityQuestionItem;
            // Unlike the first branch, a missing question item falls back to "" here. A present
            // item with a null value still throws at the check below.
            String enteredSecurityQuestion = securityQuestionItem2 == null ? "" : (String) securityQuestionItem2.observable.value;
            SendMoneyActivity sendMoneyActivity2 = this.activity;
            RallarenSendPresenter rallarenSendPresenter2 = (RallarenSendPresenter) sendMoneyActivity2.presenterHolder.presenter;
            DecimalFieldItem amountItem2 = sendMoneyActivity2.amountItem;
            if (amountItem2 != null) {
                BigDecimal amount2 = amountItem2.getDecimalValue();
                Intrinsics.checkExpressionValueIsNotNull((Object) enteredSecurityQuestion, "enteredSecurityQuestion");
                ObservableValue recipientMessage2 = this.activity.messageItem;
                if (recipientMessage2 != null) {
                    String message2 = (String) recipientMessage2.observable.value;
                    Intrinsics.checkExpressionValueIsNotNull(message2, "recipientMessage.value");
                    // Both answer fields go as empty strings and the final flag is true.
                    rallarenSendPresenter2.sendMoney(amount2, enteredSecurityQuestion, "", "", message2, true);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("recipientMessage");
                    throw null;
                }
            } else {
                // The amount item is required on this path as well.
                Intrinsics.throwUninitializedPropertyAccessException("amountItem");
                throw null;
            }
        }
    }
}
