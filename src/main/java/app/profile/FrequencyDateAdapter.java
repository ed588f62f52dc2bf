/*
 * Form controller for the frequency payment screen; construction passes the context and grouped
 * item list up to FormController.
 */
package app.profile;

import android.content.Context;

import com.garvolia.phoenix.common.FrequencyPaymentRecyclerView;

import ui.group.GroupedItemList;
import app.form.ui.FormController;

public final class FrequencyDateAdapter extends FormController {
  public FrequencyDateAdapter(FrequencyPaymentRecyclerView recyclerView,
      Context context,
      GroupedItemList dataSource) {
    super(context, dataSource);
  }
}
