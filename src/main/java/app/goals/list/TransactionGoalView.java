/*
 * The view contract a goal transaction screen implements on top of the transactions list view.
 * Presenters use it to push loading, refreshing and editable states, error dialogs, messages and
 * snackbars given by int codes, goal header data, CTA buttons and a goal summary.
 */
package app.goals.list;

import com.garvolia.phoenix.api.swagger.models.TransactionGoalJO;

import app.profile.ProductCategory;
import app.transaction.details.TransactionType;
import app.transactions.list2.TransactionsView;
import app.transactions.viewholder.HeaderViewHolder.HeaderData;
import app.ui.common.ImageCtaButtonType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface TransactionGoalView extends TransactionsView {
    /**
     * Takes a no-argument callback together with the text and header data, for the view to hold
     * and invoke.
     */
    void confirmGoalAction(String str, HeaderData headerData, Function0<Unit> function0);

    void setEditable(boolean z);

    void setRefreshing(boolean z);

    void showAccountOptions(ImageCtaButtonType imageCtaButtonType, ImageCtaButtonType imageCtaButtonType2);

    void showErrorDialog(int i);

    void showErrorMessage(int i);

    void showGoalDetails(HeaderData headerData);

    /**
     * All parts of the summary arrive in one call: three strings, the transaction type, the
     * product category and the goal model.
     */
    void showGoalSummary(String str, String str2, String str3, TransactionType transactionType, ProductCategory productCategory, TransactionGoalJO transactionGoalJO);

    void showLoading();

    void showSnackbar(int i);

    /** The goal list fragment's own names for confirmGoalAction, showAccountOptions and showGoalDetails. */
    void setupTransactionList(String accountNumberAndType, HeaderData headerData, Function0<Unit> learnMoreCtaClickListener);

    void showCtaButtons(ImageCtaButtonType firstCta, ImageCtaButtonType secondCta);

    void setHeaderData(HeaderData headerData);
}
