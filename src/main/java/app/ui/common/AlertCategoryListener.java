/*
 * Callback for an alert category selection, passed as its category code.
 */
package app.ui.common;

import com.garvolia.phoenix.api.swagger.models.AlertPreferenceJO;

public interface AlertCategoryListener {
    void onCategorySelected(AlertPreferenceJO.CategoryCodeEnum categoryCodeEnum);
}
