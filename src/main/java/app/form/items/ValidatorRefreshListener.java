package app.form.items;

import java.util.List;

import com.garvolia.phoenix.api.swagger.models.ProvinceStateReferenceJO;

import app.form.model.ChangeObserver;
import app.form.model.ObservableValue;
import app.profile.phone.validation.FieldValidator;
import app.util2.ExtensionsKt;

/**
 * Watches a state (or province) dropdown: on each pick the code of the chosen name becomes the
 * validator's value and the dependent field is checked again against it. Either of the two may be
 * null (a form without a postal code field); the pick then changes nothing else.
 */
public class ValidatorRefreshListener implements ChangeObserver<String> {
    public final FieldValidator validator;
    public final List<ProvinceStateReferenceJO> provinceList;
    public final ObservableValue<?> dependentItem;

    public ValidatorRefreshListener(FieldValidator validator, List<ProvinceStateReferenceJO> provinceList,
                                    ObservableValue<?> dependentItem) {
        this.validator = validator;
        this.provinceList = provinceList;
        this.dependentItem = dependentItem;
    }

    /** The code of the picked name; the name itself when the list has none. */
    public String codeOf(String name) {
        return ExtensionsKt.getStateCodeFromStateName(provinceList, name);
    }

    @Override
    public void onChanged(ObservableValue<String> model, String oldValue, String newValue) {
        if (validator != null) {
            validator.value = codeOf(newValue);
        }
        if (dependentItem != null) {
            refresh(dependentItem);
        }
    }

    /** Checks the item again and tells its observers, even though its value stays. */
    private static <T> void refresh(ObservableValue<T> item) {
        item.updateValue(item.valueBox.value, true);
    }
}
