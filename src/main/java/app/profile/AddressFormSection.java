/*
 * Builds the group of address form items: a search row, street, apartment or unit, city, a
 * province dropdown and postal code, prefilled from an optional address. Province codes on the
 * address are shown as names by looking them up in the province list, and are turned back into
 * codes when the address is built. buildAddressContact copies the item values into an
 * AddressContactJO and sets its validated status by comparing them with the stored
 * selectedAddress. populateFields refills the items later. enableEditing and disableEditing add or
 * remove the items in the group.
 */
package app.profile;

import android.content.Context;
import android.view.View;

import ca.pcfinancial.bank.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.api.swagger.models.AddressContactJO;
import com.garvolia.phoenix.api.swagger.models.ProvinceStateReferenceJO;

import app.di.markers.AppComponent;
import app.profile.phone.validation.FieldValidator;
import app.form.items.FormItemFactory;
import app.form.items.SearchItem;
import app.form.items.SimpleTextHeaderItem;
import app.util2.ExtensionsKt;
import ui.group.ItemGroup;
import app.form.spinner.ChoiceItem;
import app.form.header.TextValidatedItem;
import forms.core.text.formatter.PostalCodeFormatter;

import java.util.List;

public final class AddressFormSection extends ItemGroup {

    /**
     * Copy of the address last passed to buildAddressContact or populateFields, used as the
     * baseline for the validated status; the constructor's address argument only prefills items
     * and leaves this null.
     */
    @Nullable
    public AddressContactJO selectedAddress;

    @NotNull
    public final List<ProvinceStateReferenceJO> provinceList;

    /**
     * Shared by the province dropdown and the postal code item, and seeded with the starting
     * province code.
     */
    @NotNull
    public final FieldValidator provinceValidator;

    @NotNull
    public final TextValidatedItem addressLine1Item;

    @NotNull
    public final TextValidatedItem addressLine2Item;

    @NotNull
    public final TextValidatedItem cityItem;

    @NotNull
    public final ChoiceItem provinceItem;

    @NotNull
    public final TextValidatedItem postalCodeItem;

    @NotNull
    public final SearchItem findAddressItem;

    @NotNull
    public final SimpleTextHeaderItem enterManuallyItem;

    /**
     * Read when the search row is clicked, so it can be assigned after construction; null means
     * the click does nothing.
     */
    @Nullable
    public Function1<? super View, Unit> onFindAddressClick;

    @Nullable
    public Function1<? super View, Unit> onEnterManuallyClick;

    /**
     * False at construction; set by enableEditing and cleared by disableEditing.
     */
    public boolean isEditing;

    public AddressFormSection(@NotNull List<? extends ProvinceStateReferenceJO> provinceList,
            boolean isMailingAddress,
            @Nullable AddressContactJO selectedAddress) {
        super();

        Intrinsics.checkParameterIsNotNull(provinceList, "provinceList");

        this.provinceList = (List<ProvinceStateReferenceJO>) provinceList;

        Context cxt = ((AppComponent)App.component).getAppContext();
        String provinceState;

        String defaultValueString;
        // Province code of the prefill address, or null when there is none; it becomes the
        // dropdown's display name below.
        if (selectedAddress != null)
            provinceState = selectedAddress.getProvinceState();
        else
            provinceState = null;

        String provinceName = ExtensionsKt.getProvinceNameFromProvinceCode(this.provinceList,
                provinceState);
        this.provinceValidator = new FieldValidator(R.string.er_09_0004, provinceState);

        FormItemFactory formBuilder = FormItemFactory.INSTANCE;
        String emptyValue = "";

        // Each prefill value falls back to an empty string when there is no address or the field
        // is null; defaultValueString is reused for every item.
        if (selectedAddress == null || (defaultValueString = selectedAddress.getAddressLine1()) == null) {
            defaultValueString = "";
        }

        this.addressLine1Item = FormItemFactory.createStreetAddressItem(formBuilder, defaultValueString, isMailingAddress,
                true, false, false, 24);
        if (selectedAddress == null || (defaultValueString = selectedAddress.getAddressLine2()) == null) {
            defaultValueString = "";
        }

        this.addressLine2Item = FormItemFactory.createAptUnitItem(formBuilder, defaultValueString, isMailingAddress, false, false, 12);
        if (selectedAddress == null || (defaultValueString = selectedAddress.getCity()) == null) {
            defaultValueString = "";
        }
        this.cityItem = FormItemFactory.createCityItem(formBuilder, defaultValueString, false, "CAN",
                isMailingAddress, false, 18);
        if (selectedAddress == null || (defaultValueString = selectedAddress.getPostalCodeZip()) == null) {
            defaultValueString = "";
        }
        int defaultsMask = 4 & 4;
        Intrinsics.checkParameterIsNotNull(this.provinceValidator, "validator");
        // Built directly instead of through the factory, as a required, editable field with a
        // postal code formatter and the prefill value.
        TextValidatedItem.Builder postalCodeBuilder = new TextValidatedItem.Builder(R.string.postal_code_label);
        postalCodeBuilder.validators.add(this.provinceValidator);
        postalCodeBuilder.optional = false;
        postalCodeBuilder.inputType = 16529;
        postalCodeBuilder.formatter = new PostalCodeFormatter();
        postalCodeBuilder.readOnly = false;
        postalCodeBuilder.initialValue = defaultValueString != null ? defaultValueString : emptyValue;
        TextValidatedItem postalCode = postalCodeBuilder.build();
        Intrinsics.checkExpressionValueIsNotNull(postalCode, "TextValidatedItem.Builde\u2026 \"\")\n            .build()");
        this.postalCodeItem = postalCode;
        // Created after the postal code item because the dropdown takes that item and the shared
        // validator.
        this.provinceItem = FormItemFactory.createProvinceDropdown(formBuilder, provinceName,
                cxt.getString(R.string.province_placeholder), this.provinceValidator,
                this.postalCodeItem, this.provinceList, false, 32);
        // The handler reads onFindAddressClick at click time and returns Unit for the Kotlin
        // function type; the supporting text depends on isMailingAddress.
        this.findAddressItem = new SearchItem(R.string.find_new_address_search, (view) -> {
            Intrinsics.checkParameterIsNotNull(view, "it");
            Function1<? super View, Unit> onFindAddress = this.onFindAddressClick;
            if (onFindAddress != null) {
                onFindAddress.invoke(null);
            }
            return Unit.INSTANCE;
        }, null,
                (isMailingAddress) ? R.string.mailing_address_body : R.string.apply_address_supporting_next, 4);

        this.enterManuallyItem = new SimpleTextHeaderItem(R.string.enter_manually_land_c_label, (header) -> {
            Intrinsics.checkParameterIsNotNull(header, "it");
            Function1<? super View, Unit> onManualClick = this.onEnterManuallyClick;
            if (onManualClick != null) {
                onManualClick.invoke(null);
            }
            return Unit.INSTANCE;
        }, null, 4);

        // Display order: the search row first, then the fields from top to bottom.
        appendItem(this.findAddressItem);
        appendItem(this.addressLine1Item);
        appendItem(this.addressLine2Item);
        appendItem(this.cityItem);
        appendItem(this.provinceItem);
        appendItem(this.postalCodeItem);
    }

    /**
     * Writes the current item values into addressContact, or into a new object when it is null,
     * and returns that object. A non-null argument is copied into selectedAddress before its
     * fields are overwritten, so the comparison below runs against its earlier values.
     */
    @NotNull
    public final AddressContactJO buildAddressContact(boolean showNoCountry,
            @Nullable AddressContactJO addressContact) {
        AddressContactJO address;
        if (addressContact != null) {
            address = addressContact;
        } else
            address = new AddressContactJO();
        if (addressContact != null) {
            this.selectedAddress = ExtensionsKt.copyAddressContact(addressContact);
        }

        address.setAddressLine1(addressLine1Item.getValue());
        address.setAddressLine2(addressLine2Item.getValue());
        address.setCity(cityItem.getValue());

        String provinceName = this.provinceItem.getValue();
        // The dropdown holds a name, which is mapped back to its code; an unmatched or empty
        // selection is stored as an empty string.
        String provinceCode = ExtensionsKt.getProvinceCodeFromProvinceName(provinceList, provinceName);
        if (provinceCode == null) {
            address.setProvinceState("");
        } else {
            address.setProvinceState(provinceCode);
        }
        address.setPostalCodeZip(this.postalCodeItem.getValue());
        // When false, the country stays as it was on the passed object, or unset on a new one.
        if (showNoCountry) {
            address.setCountry("CAN");
        }
        // Validated is true only when city, both address lines and postal code equal the baseline;
        // province is not compared. Example: baseline city Toronto and item value Ottawa give
        // false. With no baseline the status is false.
        if (selectedAddress != null) {
            boolean city =  Intrinsics.areEqual(cityItem.getValue(),
                    selectedAddress.getCity());
            boolean addressLine1 = Intrinsics.areEqual(addressLine1Item.getValue(),
                    selectedAddress.getAddressLine1());
            boolean addressLine2 = Intrinsics.areEqual(addressLine2Item.getValue(),
                    selectedAddress.getAddressLine2());
            boolean postalCode = Intrinsics.areEqual(postalCodeItem.getValue(),
                    selectedAddress.getPostalCodeZip());

            if (city && addressLine1 && addressLine2 && postalCode) {
                ExtensionsKt.updateValidatedStatus(address, true);
            } else {
                ExtensionsKt.updateValidatedStatus(address, false);
            }
        } else {
            ExtensionsKt.updateValidatedStatus(address, false);
        }

        return address;
    }

    /**
     * Appends the five field items again; the search row is not added here.
     */
    public final void enableEditing() {
        isEditing = true;
        appendItem(addressLine1Item);
        appendItem(addressLine2Item);
        appendItem(cityItem);
        appendItem(provinceItem);
        appendItem(postalCodeItem);
    }

    /**
     * Removes the search row and all five field items from the group.
     */
    public final void disableEditing() {
        isEditing = false;
        removeItem(findAddressItem);
        removeItem(addressLine1Item);
        removeItem(addressLine2Item);
        removeItem(cityItem);
        removeItem(provinceItem);
        removeItem(postalCodeItem);
    }

    /**
     * Refills the items from addressContact; a null contact sets each text item to null but keeps
     * the previous selectedAddress. The code-to-name lookup uses the provinceList parameter, not
     * the field.
     */
    public final void populateFields(@Nullable AddressContactJO addressContact,
            @NotNull List<? extends ProvinceStateReferenceJO> provinceList) {
        Intrinsics.checkParameterIsNotNull(provinceList, "provinceList");

        if (addressContact != null) {
            selectedAddress = ExtensionsKt.copyAddressContact(addressContact);
        }

        String province = null;
        this.addressLine1Item.setValue((addressContact != null) ? addressContact.getAddressLine1() : null);
        this.addressLine2Item.setValue((addressContact != null) ? addressContact.getAddressLine2() : null);
        this.cityItem.setValue((addressContact != null) ? addressContact.getCity() : null);

        if (addressContact != null) {
            province = addressContact.getProvinceState();
        }

        province = ExtensionsKt.getProvinceNameFromProvinceCode(provinceList, province);
        if (province == null) {
            province = "";
        }

        // Setting both the value and the initial value makes the new province the dropdown's
        // baseline as well as its shown value.
        this.provinceItem.setValue(province);
        this.provinceItem.setInitialValue(province);
        this.postalCodeItem.setValue((addressContact != null) ? addressContact.getPostalCodeZip() : null);
    }
}
