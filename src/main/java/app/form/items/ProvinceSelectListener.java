package app.form.items;

import java.util.List;

import com.garvolia.phoenix.api.swagger.models.ProvinceStateReferenceJO;

import app.form.model.ObservableValue;
import app.profile.phone.validation.FieldValidator;
import app.util2.ExtensionsKt;

/**
 * Watches a Canadian province dropdown: on each pick the chosen province's code becomes the
 * postal code validator's value and the postal code field is checked again (either may be null).
 */
public class ProvinceSelectListener extends ValidatorRefreshListener {

    public ProvinceSelectListener(FieldValidator validator, List<ProvinceStateReferenceJO> provinceList,
                                  ObservableValue<?> postalCodeItem) {
        super(validator, provinceList, postalCodeItem);
    }

    @Override
    public String codeOf(String name) {
        return ExtensionsKt.getProvinceCodeFromProvinceName(provinceList, name);
    }
}
