/*
 * Reacts to edits of the send form's security fields by acting directly on the SendMoneyActivity
 * passed as target. Kind 1, registered on the question, empties both answers and redraws their
 * rows. Kind 0, registered on the answer, re-runs the confirm row's match check.
 */
package com.garvolia.phoenix.interac;

import androidx.recyclerview.widget.RecyclerView;

import app.form.items.FormValidationItem;

import app.form.model.ChangeObserver;
import app.form.model.ObservableValue;

/**
 * Observer for the security question and answer fields; [kind] selects the behaviour:
 * 1 clears both answers the first time the question is edited,
 * 0 re-checks whether the confirm answer still matches the answer
 */
public final class AnswerWatcher<T> implements ChangeObserver {
    public final int kind;
    public final Object target;

    @Override
    public final void onValueChanged(ObservableValue field, Object oldValue, Object newValue) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            SendMoneyActivity activity = (SendMoneyActivity) target;
            // answersCleared makes this a one-time reset, so later question edits leave newly
            // typed answers alone.
            if (!activity.answersCleared) {
                activity.answersCleared = true;
                SendMoneyActivity.getSecurityAnswerItem(activity).setValue("");
                SendMoneyActivity.getConfirmAnswerItem((SendMoneyActivity) target).setValue("");
                SendMoneyActivity.refreshAnswerRows((SendMoneyActivity) target);
            }
            return;
        }
        SendMoneyActivity activity = (SendMoneyActivity) target;
        FormValidationItem confirmAnswerCriteria = activity.confirmAnswerCriteria;
        // The match listener gets an empty old value and the current confirm text, so it is
        // rechecked against the answer that just changed; position 4 is the confirm row.
        confirmAnswerCriteria.validationListener.onChanged(SendMoneyActivity.getConfirmAnswerItem(activity), "",
                SendMoneyActivity.getConfirmAnswerItem((SendMoneyActivity) target).getValue());
        SendMoneyActivity.getConfirmAnswerItem((SendMoneyActivity) target).validate();
        RecyclerView.Adapter formAdapter = ((SendMoneyActivity) target).formAdapter;
        formAdapter.notifyItemChanged(4);
    }

    public AnswerWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
