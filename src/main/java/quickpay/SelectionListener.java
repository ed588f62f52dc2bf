package quickpay;

import java.math.BigDecimal;

/**
 * Told by QuickPayBalanceSelector of every change of the chosen quick-pay amount; type and amount
 * are null when nothing is chosen.
 */
public interface SelectionListener {
    void onFrequencyChanged(BalanceType type, BigDecimal initialAmount, boolean isNotCurrentBalanceSelected);
}
