/*
 * Groups three checkable rows for statement balance, current balance and minimum payment, and
 * keeps selectedBalance as one of those types or null. Each row is a QuickPayItem whose title is a
 * formatted amount and whose subtitle is a label. Each row also has a ValueChangeListener that
 * turns its new checked state into a selectBalance call. selectBalance records the selection,
 * unchecks the other rows while listening is off, refreshes the rows and reports the chosen type
 * and amount to the SelectionListener. getSelectedAmount maps the selected type back to the amount
 * passed to the constructor.
 */
package quickpay;

import android.content.Context;

import java.math.BigDecimal;

import ui.group.ItemGroup;
import app.form.model.ChangeObserver;
import app.form.model.ObservableValue;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class QuickPayBalanceSelector extends ItemGroup {

    /**
     * Maps a row to its type by balanceIndex: 0 is current balance, 1 is minimum payment and 2 is
     * statement balance. The constructor relies on these numbers, so the two must stay in step.
     * Any other index makes onChanged throw.
     */
    public static final class ValueChangeListener<T> implements ChangeObserver {
        public final int balanceIndex;
        /**
         * Typed as Object but cast to QuickPayBalanceSelector in every branch, so it must be the
         * owning selector.
         */
        public final Object selector;

        public ValueChangeListener(int balanceIndex, Object selector) {
            this.balanceIndex = balanceIndex;
            this.selector = selector;
        }

        @Override
        public final void onChanged(ObservableValue observableValue, Object oldValue, Object newValue) {
            switch (balanceIndex) {
                case 0:
                    Boolean newChecked = (Boolean) newValue;
                    QuickPayBalanceSelector quickPayBalanceSelector = (QuickPayBalanceSelector) selector;
                    // This is skipped while listening is false, which selectBalance sets while it
                    // unchecks the other rows.
                    if (quickPayBalanceSelector.listening) {
                        Intrinsics.checkExpressionValueIsNotNull(newChecked, "newValue");
                        // Mask 4 forces notify to true, so a row change refreshes all items and
                        // passes true to the listener.
                        QuickPayBalanceSelector.selectBalanceWithDefaults(quickPayBalanceSelector, newChecked.booleanValue(), BalanceType.CURRENT_BALANCE, false, 4);
                    }
                    break;
                case 1:
                    Boolean newChecked2 = (Boolean) newValue;
                    QuickPayBalanceSelector quickPayBalanceSelector2 = (QuickPayBalanceSelector) selector;
                    if (quickPayBalanceSelector2.listening) {
                        Intrinsics.checkExpressionValueIsNotNull(newChecked2, "newValue");
                        QuickPayBalanceSelector.selectBalanceWithDefaults(quickPayBalanceSelector2, newChecked2.booleanValue(), BalanceType.MIN_PAYMENT, false, 4);
                    }
                    break;
                case 2:
                    Boolean newChecked3 = (Boolean) newValue;
                    QuickPayBalanceSelector quickPayBalanceSelector3 = (QuickPayBalanceSelector) selector;
                    if (quickPayBalanceSelector3.listening) {
                        Intrinsics.checkExpressionValueIsNotNull(newChecked3, "newValue");
                        QuickPayBalanceSelector.selectBalanceWithDefaults(quickPayBalanceSelector3, newChecked3.booleanValue(), BalanceType.STATEMENT_BALANCE, false, 4);
                        return;
                    }
                    return;
                default:
                    throw null;
            }
        }
    }

    public final QuickPayItem statementBalanceItem;
    public final QuickPayItem currentBalanceItem;
    public final QuickPayItem minPaymentItem;
    public final Context context;

    public final BigDecimal statementBalance;
    public final BigDecimal currentBalance;
    public final BigDecimal minPayment;

    /**
     * Null when no row is selected; only selectBalance changes it.
     */
    public BalanceType selectedBalance;

    public final SelectionListener listener;
    /**
     * Starts true so that row changes are handled from construction on.
     */
    public boolean listening;

    public QuickPayBalanceSelector(Context context, BigDecimal statementBalance, BigDecimal currentBalance, BigDecimal minPayment, SelectionListener listener) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.statementBalance = statementBalance;
        this.currentBalance = currentBalance;
        this.minPayment = minPayment;
        this.listener = listener;
        this.listening = true;
        BigDecimal bigDecimal = this.statementBalance;
        String amountFormatted = null;
        // A null amount gives an empty title instead of failing the Builder's non-null check.
        String str = bigDecimal != null ? e.f.a.b.e.s.d.a(bigDecimal, false, 1) : null;
        if (str == null) {
            str = "";
        }
        String string = context.getString(ca.pcfinancial.bank.R.string.quickpay_statement_balance_label);
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri…_statement_balance_label)");
        // Index 2 ties this row to STATEMENT_BALANCE in ValueChangeListener.
        QuickPayItem.Builder builder = new QuickPayItem.Builder(str, string).addValueChangedListener(new ValueChangeListener(2, this));
        QuickPayItem quickPayItem = new QuickPayItem(builder);
        this.statementBalanceItem = quickPayItem;
        BigDecimal bigDecimal2 = this.currentBalance;
        String currentFormatted = bigDecimal2 != null ? e.f.a.b.e.s.d.a(bigDecimal2, false, 1) : null;
        String str2 = currentFormatted != null ? currentFormatted : "";
        String string2 = context.getString(ca.pcfinancial.bank.R.string.quickpay_current_balance_cta_label);
        Intrinsics.checkExpressionValueIsNotNull(string2, "context.getString(R.stri…urrent_balance_cta_label)");
        QuickPayItem.Builder builder2 = new QuickPayItem.Builder(str2, string2).addValueChangedListener(new ValueChangeListener(0, this));
        QuickPayItem quickPayItem2 = new QuickPayItem(builder2);
        this.currentBalanceItem = quickPayItem2;
        BigDecimal bigDecimal3 = this.minPayment;
        if (bigDecimal3 != null) {
            amountFormatted = e.f.a.b.e.s.d.a(bigDecimal3, false, 1);
        }
        String str3 = amountFormatted != null ? amountFormatted : "";
        String string3 = context.getString(ca.pcfinancial.bank.R.string.quickpay_minimum_payment_cta_label);
        Intrinsics.checkExpressionValueIsNotNull(string3, "context.getString(R.stri…inimum_payment_cta_label)");
        QuickPayItem.Builder builder3 = new QuickPayItem.Builder(str3, string3).addValueChangedListener(new ValueChangeListener(1, this));
        QuickPayItem quickPayItem3 = new QuickPayItem(builder3);
        this.minPaymentItem = quickPayItem3;

        addItem(this.statementBalanceItem);
        addItem(this.currentBalanceItem);
        addItem(this.minPaymentItem);
    }

    // notify defaults to true unless bit 4 of the mask is clear
    public static void selectBalanceWithDefaults(QuickPayBalanceSelector quickPayBalanceSelector, boolean checked, BalanceType balanceType, boolean notify, int mask) {
        // When bit 4 is clear, the caller's notify value is kept; every call shown here passes 4.
        if ((mask & 4) != 0) {
            notify = true;
        }
        quickPayBalanceSelector.selectBalance(checked, balanceType, notify);
    }

    public final BigDecimal getSelectedAmount() {
        BalanceType balanceType = this.selectedBalance;
        if (balanceType != null) {
            // Depends on the declaration order of BalanceType: ordinal 0 is STATEMENT_BALANCE, 1
            // is CURRENT_BALANCE and 2 is MIN_PAYMENT. Reordering the enum would return the wrong
            // amount. The result can still be null when the chosen amount was null.
            int ordinal = balanceType.ordinal();
            if (ordinal == 0) {
                return this.statementBalance;
            }
            if (ordinal == 1) {
                return this.currentBalance;
            }
            if (ordinal == 2) {
                return this.minPayment;
            }
            throw new NoWhenBranchMatchedException();
        }
        return null;
    }

    public final void selectBalance(boolean checked, BalanceType balance, boolean notify) {
        // Unchecking a row clears the selection only if that row is the selected one; unchecking
        // any other row leaves the selection as it is. Example: with CURRENT_BALANCE selected,
        // checking STATEMENT_BALANCE selects it, and the current and minimum rows are then set
        // false below. Unchecking STATEMENT_BALANCE afterwards sets null, and all three rows are
        // set false.
        if (checked) {
            this.selectedBalance = balance;
        } else if (this.selectedBalance == balance) {
            this.selectedBalance = null;
        }
        // listening is false while the other rows are reset, and it is always restored to
        // true afterwards.
        this.listening = false;
        if (this.selectedBalance != BalanceType.STATEMENT_BALANCE) {
            this.statementBalanceItem.setValue(false);
        }
        if (this.selectedBalance != BalanceType.CURRENT_BALANCE) {
            this.currentBalanceItem.setValue(false);
        }
        if (this.selectedBalance != BalanceType.MIN_PAYMENT) {
            this.minPaymentItem.setValue(false);
        }
        this.listening = true;
        // When notify is true, every item of the group is refreshed; when false, only the three
        // rows are refreshed one by one. The same flag reaches the listener as
        // updateValueInTextField.
        if (notify) {
            notifyItemsChanged();
        } else {
            notifyItemChanged(this.statementBalanceItem);
            notifyItemChanged(this.currentBalanceItem);
            notifyItemChanged(this.minPaymentItem);
        }
        // Called on every selectBalance, even when the selection did not change; both the type and
        // the amount may be null.
        this.listener.onFrequencyChanged(this.selectedBalance, getSelectedAmount(), notify);
    }

    public enum BalanceType {
        STATEMENT_BALANCE,
        CURRENT_BALANCE,
        MIN_PAYMENT
    }

    /**
     * Receives the selected type, its amount, and the notify flag passed to selectBalance.
     */
    public interface SelectionListener {
        void onFrequencyChanged(BalanceType balanceType, BigDecimal bigDecimal, boolean updateValueInTextField);
    }
}
