/*
 * Turns the combined statements result into the rows of the statements list and hands them to the
 * presenter's view. On a Success with a non-null search response it branches on the account type's
 * ordinal: ordinal 0 builds the credit layout from the credit summary, ordinal 1 builds the
 * chequing layout from the chequing summary, and any other ordinal throws. Each layout has one
 * variant for when the search response lists at least one record and one for when it lists none. A
 * Failure, a missing search response or a missing credit summary shows the presenter's error items
 * instead; a Success whose value is null, or a result of any other kind, changes nothing.
 */
package app.fentetix.presenter;

import ca.pcfinancial.bank.R;

import app.network.result.ApiResult;
import app.profile.AccountType;
import app.util.AppUtils;
import app.util2.ExtensionsKt;

import com.garvolia.phoenix.api.swagger.models.EStatementChequingSummaryJO;
import com.garvolia.phoenix.api.swagger.models.EStatementSearchRecordJO;
import com.garvolia.phoenix.api.swagger.models.EStatementSearchResponseJO;
import com.garvolia.phoenix.api.swagger.models.EStatementSummaryJO;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class StatementsConsumer<T> implements Consumer<ApiResult<?, ? extends FenteTixInfo>> {
    /**
     * Only its ordinal is read, so the order of AccountType's constants decides which layout is
     * built.
     */
    public final AccountType accountType;
    public final FenteTixPresenter presenter;

    /**
     * Only the account type and presenter are kept; the account id is not stored.
     */
    public StatementsConsumer(AccountType accountType, String accountId, FenteTixPresenter fenteTixPresenter) {
        this.accountType = accountType;
        this.presenter = fenteTixPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(ApiResult<?, ? extends FenteTixInfo> apiResult) {
        if (apiResult instanceof ApiResult.Success) {
            FenteTixInfo fenteTixInfo = (FenteTixInfo) ((ApiResult.Success) apiResult).value;
            if (fenteTixInfo != null) {
                EStatementSearchResponseJO eStatementSearchResponseJO = fenteTixInfo.fenteTixSummary;
                if (eStatementSearchResponseJO != null) {
                    // Set once a statement list was handed to the view; otherwise the error list is shown below.
                    boolean shown = false;
                    // Ordinal 0 is handled in the else branch below and ordinal 1 here; an
                    // AccountType with a third constant would reach the
                    // NoWhenBranchMatchedException.
                    int ordinal = this.accountType.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // The chequing list is built only while a view is attached; with no view,
                        // shown stays false and the error path below finds no view either, so
                        // nothing happens.
                        FenteTixView view = this.presenter.getView();
                        if (view != null) {
                            FenteTixPresenter fenteTixPresenter = this.presenter;
                            EStatementChequingSummaryJO eStatementChequingSummaryJO = fenteTixInfo.chequingFenteTixSummary;
                            if (fenteTixPresenter == null) {
                                throw null;
                            }
                            // For example, a summary with both balances and an overdraft of 25.00
                            // with a due date, plus three records, gives: latest-statement row,
                            // opening, closing, overdraft row, one empty row, the action for
                            // record 0, then the statement rows.
                            ArrayList<FenteTixAdapter.ViewItem> arrayList = new ArrayList<>();
                            // A null record list is treated the same as an empty one, so both take
                            // one of the no-records variants.
                            if (eStatementSearchResponseJO.getFentetix() != null && eStatementSearchResponseJO.getFentetix().size() != 0) {
                                // The latest-statement row is added even when no chequing summary
                                // came back; its dates are then both null.
                                String lastStatementStartDate = eStatementChequingSummaryJO != null ? eStatementChequingSummaryJO.getLastStatementStartDate() : null;
                                String lastStatementEndDate = eStatementChequingSummaryJO != null ? eStatementChequingSummaryJO.getLastStatementEndDate() : null;
                                fenteTixPresenter.addLatestStatementItem(lastStatementStartDate, lastStatementEndDate, arrayList);
                                if (eStatementChequingSummaryJO != null) {
                                    BigDecimal openingBalance = eStatementChequingSummaryJO.getOpeningBalance();
                                    if (openingBalance != null) {
                                        // Each balance row appears only when its amount is
                                        // present, so a summary with neither balance skips
                                        // straight to the overdraft check.
                                        FenteTixPresenter.addDetailItem(R.string.opening_balance_label, ExtensionsKt.formatAmount(openingBalance, false, 1), arrayList);
                                    }
                                    BigDecimal closingBalance = eStatementChequingSummaryJO.getClosingBalance();
                                    if (closingBalance != null) {
                                        FenteTixPresenter.addDetailItem(R.string.closing_balance_label, ExtensionsKt.formatAmount(closingBalance, false, 1), arrayList);
                                    }
                                    BigDecimal overdraftDueAmount = eStatementChequingSummaryJO.getOverdraftDueAmount();
                                    // Any positive amount, fractions included, adds the row.
                                    // A missing due date also drops the row.
                                    if (overdraftDueAmount != null && overdraftDueAmount.signum() > 0) {
                                        String overdraftDueDate = eStatementChequingSummaryJO.getOverdraftDueDate();
                                        if (overdraftDueDate != null) {
                                            arrayList.add(new FenteTixAdapter.ViewItem.OverdraftDetailItem(R.string.overdraft_payment_due_immediately_label, ExtensionsKt.formatAmount(overdraftDueAmount, false, 1), ExtensionsKt.formatDate(overdraftDueDate)));
                                        }
                                    }
                                }
                                // One empty item separates the summary rows from the
                                // full-statement action.
                                fenteTixPresenter.addEmptyItems(1, arrayList);
                                // The full-statement action carries the first record of the list,
                                // so tapping it opens that record rather than starting enrollment.
                                EStatementSearchRecordJO eStatementSearchRecordJO = eStatementSearchResponseJO.getFentetix().get(0);
                                arrayList.add(new FenteTixAdapter.ViewItem.ActionItem(R.string.view_full_statement, eStatementSearchRecordJO));
                                // addStatementItems then appends rows built from the whole search
                                // response.
                                fenteTixPresenter.addStatementItems(eStatementSearchResponseJO, arrayList);
                            } else if (eStatementChequingSummaryJO != null) {
                                fenteTixPresenter.addLatestStatementItem(eStatementChequingSummaryJO.getLastStatementStartDate(), eStatementChequingSummaryJO.getLastStatementEndDate(), arrayList);
                                BigDecimal openingBalance = eStatementChequingSummaryJO.getOpeningBalance();
                                if (openingBalance != null) {
                                    FenteTixPresenter.addDetailItem(R.string.opening_balance_label, ExtensionsKt.formatAmount(openingBalance, false, 1), arrayList);
                                }
                                BigDecimal closingBalance = eStatementChequingSummaryJO.getClosingBalance();
                                if (closingBalance != null) {
                                    FenteTixPresenter.addDetailItem(R.string.closing_balance_label, ExtensionsKt.formatAmount(closingBalance, false, 1), arrayList);
                                }
                                fenteTixPresenter.addEmptyItems(1, arrayList);
                                fenteTixPresenter.addNoPastStatements(arrayList);
                            } else {
                                // With neither records nor a summary, only a latest-statement
                                // header with its tooltip resource pair and the no-past-statements
                                // rows remain.
                                arrayList.add(new FenteTixAdapter.ViewItem.HeaderItem(R.string.latest_statement_header, null, new Pair<>(Integer.valueOf(R.string.e_statements_latest_statement_tooltip_title), Integer.valueOf(R.string.e_statements_latest_statement_tooltip_body))));
                                fenteTixPresenter.addNoPastStatements(arrayList);
                            }
                            view.showItems(arrayList);
                            // Marking the list as shown keeps the error items from replacing it.
                            shown = true;
                        }
                    } else {
                        EStatementSummaryJO eStatementSummaryJO = fenteTixInfo.creditFenteTixSummary;
                        // A credit account whose summary is missing gets no layout at all and
                        // drops to the error items.
                        if (eStatementSummaryJO != null) {
                            FenteTixView view = this.presenter.getView();
                            if (view != null) {
                                FenteTixPresenter fenteTixPresenter = this.presenter;
                                if (fenteTixPresenter == null) {
                                    throw null;
                                }
                                ArrayList<FenteTixAdapter.ViewItem> arrayList = new ArrayList<>();
                                // With records, the detail rows follow a fixed order: statement
                                // balance, minimum payment, its due date, last payment and its
                                // date, each only when its value is present.
                                if (eStatementSearchResponseJO.getFentetix() != null && eStatementSearchResponseJO.getFentetix().size() != 0) {
                                    fenteTixPresenter.addLatestStatementItem(eStatementSummaryJO.getLastStatementStartDate(), eStatementSummaryJO.getLastStatementEndDate(), arrayList);
                                    BigDecimal previousStatementBalance = eStatementSummaryJO.getPreviousStatementBalance();
                                    if (previousStatementBalance != null) {
                                        FenteTixPresenter.addDetailItem(R.string.statement_balance_label, ExtensionsKt.formatAmount(previousStatementBalance, false, 1), arrayList);
                                    }
                                    BigDecimal minimumPaymentDueAmount = eStatementSummaryJO.getMinimumPaymentDueAmount();
                                    if (minimumPaymentDueAmount != null) {
                                        FenteTixPresenter.addDetailItem(R.string.min_payment_label, ExtensionsKt.formatAmount(minimumPaymentDueAmount, false, 1), arrayList);
                                    }
                                    if (eStatementSummaryJO.getPaymentDueDate() != null) {
                                        String paymentDueDate = eStatementSummaryJO.getPaymentDueDate();
                                        Intrinsics.checkExpressionValueIsNotNull(paymentDueDate, "creditFenteTixSummary.paymentDueDate");
                                        // Dates go through formatDate only after the null check,
                                        // so a missing date drops just its own row.
                                        arrayList.add(new FenteTixAdapter.ViewItem.DetailItem(R.string.min_payment_due_label, ExtensionsKt.formatDate(paymentDueDate)));
                                    }
                                    BigDecimal lastPaymentAmount = eStatementSummaryJO.getLastPaymentAmount();
                                    if (lastPaymentAmount != null) {
                                        FenteTixPresenter.addDetailItem(R.string.last_payment_label, ExtensionsKt.formatAmount(lastPaymentAmount, false, 1), arrayList);
                                    }
                                    if (eStatementSummaryJO.getLastPaymentDate() != null) {
                                        String lastPaymentDate = eStatementSummaryJO.getLastPaymentDate();
                                        Intrinsics.checkExpressionValueIsNotNull(lastPaymentDate, "creditFenteTixSummary.lastPaymentDate");
                                        arrayList.add(new FenteTixAdapter.ViewItem.DetailItem(R.string.last_payment_received_label, ExtensionsKt.formatDate(lastPaymentDate)));
                                    }
                                    fenteTixPresenter.addEmptyItems(1, arrayList);
                                    EStatementSearchRecordJO eStatementSearchRecordJO = eStatementSearchResponseJO.getFentetix().get(0);
                                    arrayList.add(new FenteTixAdapter.ViewItem.ActionItem(R.string.view_full_statement, eStatementSearchRecordJO));
                                    EStatementSearchResponseJO.PaperEnrollmentStatusEnum paperEnrollmentStatus = eStatementSearchResponseJO.getPaperEnrollmentStatus();
                                    if (paperEnrollmentStatus != null) {
                                        // Paper enrollment status ordinal 0 may add the unenroll
                                        // card, which is only added when the presenter has no
                                        // chequing account; any other status may add the enroll
                                        // link, which is only added when it has no credit account;
                                        // a null status adds neither.
                                        if (paperEnrollmentStatus.ordinal() != 0) {
                                            if (!fenteTixPresenter.hasCreditAccount) {
                                                // This action item has no document, so a tap reaches
                                                // onEnrollClicked instead of opening a statement.
                                                arrayList.add(new FenteTixAdapter.ViewItem.ActionItem(R.string.enroll_paper_link, null));
                                            }
                                        } else if (!fenteTixPresenter.hasChequingAccount) {
                                            // The unenroll card is followed by one empty row,
                                            // while the enroll link gets none.
                                            arrayList.add(new FenteTixAdapter.ViewItem.UnenrollItem(R.string.pstatements_unenroll_header, R.string.pstatements_unenroll_body, R.string.pstatements_unenroll_cta));
                                            fenteTixPresenter.addEmptyItems(1, arrayList);
                                        }
                                    }
                                    // Statement rows come last, after any enrollment row.
                                    fenteTixPresenter.addStatementItems(eStatementSearchResponseJO, arrayList);
                                } else {
                                    // Without records the credit layout ignores the summary values
                                    // and builds only headers, the enrollment rows and the
                                    // no-statements row.
                                    arrayList.add(new FenteTixAdapter.ViewItem.HeaderItem(R.string.latest_statement_header, null, new Pair<>(Integer.valueOf(R.string.e_statements_latest_statement_tooltip_title), Integer.valueOf(R.string.e_statements_latest_statement_tooltip_body))));
                                    EStatementSearchResponseJO.PaperEnrollmentStatusEnum paperEnrollmentStatus = eStatementSearchResponseJO.getPaperEnrollmentStatus();
                                    if (paperEnrollmentStatus != null) {
                                        // Here the enrollment rows do not depend on which accounts
                                        // the presenter has: status ordinal 0 gives two empty
                                        // rows, the unenroll card and two more; any other status
                                        // gives one empty row, the enroll link, two empty rows and
                                        // a divider.
                                        if (paperEnrollmentStatus.ordinal() != 0) {
                                            fenteTixPresenter.addEmptyItems(1, arrayList);
                                            arrayList.add(new FenteTixAdapter.ViewItem.ActionItem(R.string.enroll_paper_link, null));
                                            fenteTixPresenter.addEmptyItems(2, arrayList);
                                            arrayList.add(FenteTixAdapter.ViewItem.DividerItem.INSTANCE);
                                        } else {
                                            fenteTixPresenter.addEmptyItems(2, arrayList);
                                            arrayList.add(new FenteTixAdapter.ViewItem.UnenrollItem(R.string.pstatements_unenroll_header, R.string.pstatements_unenroll_body, R.string.pstatements_unenroll_cta));
                                            fenteTixPresenter.addEmptyItems(2, arrayList);
                                        }
                                    }
                                    // The past-statements header and a no-statements row are
                                    // always added in this variant, even when the status was null.
                                    arrayList.add(new FenteTixAdapter.ViewItem.HeaderItem(R.string.past_statements_header, null, new Pair<>(Integer.valueOf(R.string.e_statements_past_statement_tooltip_title), Integer.valueOf(R.string.e_statements_past_statement_tooltip_body))));
                                    arrayList.add(new FenteTixAdapter.ViewItem.NoStatementItem(R.string.no_statements_label));
                                }
                                view.showItems(arrayList);
                                shown = true;
                            }
                        }
                    }
                    if (shown) {
                        return;
                    }
                }
                // The error items come from the presenter and are sent with showStatementItems,
                // not showItems.
                FenteTixView view = this.presenter.getView();
                if (view != null) {
                    view.showStatementItems(FenteTixPresenter.createErrorItems(this.presenter));
                }
            }
        } else if (apiResult instanceof ApiResult.Failure) {
            // A failed combined result, whichever response it came from, gets the same error items
            // as missing data.
            FenteTixView view = this.presenter.getView();
            if (view != null) {
                view.showStatementItems(FenteTixPresenter.createErrorItems(this.presenter));
            }
        }
    }
}
