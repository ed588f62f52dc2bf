/*
 * Label provider that treats each id as a string resource and resolves it through the frequency
 * payment view's context.
 */
package app.profile;

import com.garvolia.phoenix.common.FrequencyPaymentRecyclerView;

import ui.group.LabelProvider;

public final class FrequencyStringProvider implements LabelProvider {
  @Override
  public final String labelAt(int id) {
    return view.getContext().getString(id);
  }

  public FrequencyStringProvider(FrequencyPaymentRecyclerView view) {
    this.view = view;
  }

  public final FrequencyPaymentRecyclerView view;
}
