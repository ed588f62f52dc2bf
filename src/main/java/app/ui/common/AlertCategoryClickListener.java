/*
 * A click listener bound to one alert category. Any click passes that stored category to the
 * listener, whatever view was clicked, so each category needs its own instance.
 */
package app.ui.common;

import android.view.View;

import com.garvolia.phoenix.api.swagger.models.AlertPreferenceJO;

public final class AlertCategoryClickListener implements View.OnClickListener {
    public final AlertCategoryListener listener;
    public final AlertPreferenceJO.CategoryCodeEnum category;

    public AlertCategoryClickListener(AlertCategoryListener listener2, AlertPreferenceJO.CategoryCodeEnum category2) {
        this.listener = listener2;
        this.category = category2;
    }

    @Override
    public final void onClick(View it) {
        this.listener.onCategorySelected(this.category);
    }
}
