/*
 * Resets the frequency payment view whenever the balance selection changes. Frequency goes back to
 * once and the date to now, and then the frequency dropdown is hidden or shown depending on
 * whether a balance type was picked.
 */
package app.profile;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

import com.garvolia.phoenix.common.FrequencyPaymentRecyclerView;

import quickpay.QuickPayBalanceSelector.BalanceType;
import quickpay.QuickPayBalanceSelector.SelectionListener;

public final class FrequencyViewUpdater implements SelectionListener {

  @Override
  public void onFrequencyChanged(
      @Nullable final BalanceType type, @Nullable final BigDecimal initialAmount, final boolean isNotCurrentBalanceSelected) {

    // This reset runs on every call, before the branch on type.
    view.frequency = FrequencyOption.ONCE;
    String label = view.getContext().getString(view.frequency.resId);
    Intrinsics.checkExpressionValueIsNotNull(label, "context.getString(frequency.resId)");
    view.setFrequencyInitialValue(label);
    view.setSelectedDate(view.now, true);
    // A picked balance type hides the dropdown and prefills the given amount.
    if (type != null) {
      if (view.activeFields.containsItem(view.frequencyDropdown)) {
        view.activeFields.removeItem(view.frequencyDropdown);
      }
      view.setAmountInitialValue(initialAmount);
    } else {
      // With no type, the dropdown returns to the top at index 0; the containsItem check keeps it
      // from being inserted twice.
      if (!view.activeFields.containsItem(view.frequencyDropdown)) {
        view.activeFields.insertItem(view.frequencyDropdown, 0);
      }
      // The amount is cleared only when the flag is true; otherwise it is kept.
      if (isNotCurrentBalanceSelected) {
        view.setAmountInitialValue(null);
      }
    }
  }

  public FrequencyViewUpdater(FrequencyPaymentRecyclerView view) {
    this.view = view;
  }

  public final FrequencyPaymentRecyclerView view;
}
