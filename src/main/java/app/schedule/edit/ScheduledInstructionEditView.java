/*
 * Screen contract for editing a scheduled instruction: showing progress and errors, closing the
 * screen, filling in the form for one of four instruction shapes, and taking callbacks for confirm
 * and dismiss.
 */
package app.schedule.edit;

import app.schedule.pending.view.SchedulePendingBaseView;
import com.garvolia.phoenix.api.swagger.models.ScheduledInstructionJO;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

import java.math.BigDecimal;
import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ScheduledInstructionEditView extends SchedulePendingBaseView {
    void showProgress();
    void hideProgress();
    void showError();
    void finishScreen();
    /**
     * The four overloads share amount, message, frequency, dates and payments left, and differ in
     * how the parties are given. They take a destination account with an instruction id, a
     * destination with a payee id and name, a source account id with a destination and payee id,
     * or a source id plus a destination id, name and category.
     */
    void updateInstruction(AccountImageAndDataView.AccountData destination, String instructionId, BigDecimal amount, String message, ScheduledInstructionJO.FrequencyEnum frequencyEnum, Calendar startDate, Calendar endDate, int paymentsLeft);
    void updateInstruction(AccountImageAndDataView.AccountData destination, String payeeId, String payeeName, BigDecimal amount, String message, ScheduledInstructionJO.FrequencyEnum frequencyEnum, Calendar startDate, Calendar endDate, int paymentsLeft);
    void updateInstruction(String bankAccountAccountId, AccountImageAndDataView.AccountData destination, String payeeId, BigDecimal amount, String message, ScheduledInstructionJO.FrequencyEnum frequencyEnum, Calendar startDate, Calendar endDate, int paymentsLeft);
    void updateInstruction(String bankAccountAccountId, String destinationAccountId, String destinationName, String destinationCategory, BigDecimal amount, String message, ScheduledInstructionJO.FrequencyEnum frequencyEnum, Calendar startDate, Calendar endDate, int paymentsLeft);
    /**
     * Each of these two methods takes a Kotlin no-argument callback.
     */
    void runOnConfirm(Function0<Unit> method);
    void runOnDismiss(Function0<Unit> method);
}
