package com.garvolia.phoenix.profile.profile.info.edit

import android.view.View
import app.analytics.AnalyticsAction
import app.analytics.AnalyticsManager
import app.di.markers.AppComponent
import app.form.items.SimpleTextItem
import app.form.model.ChangeObserver
import app.form.model.EnabledListener
import app.form.model.ObservableValue
import app.form.model.ValidityListener
import app.form.toggle.SwitchItem
import app.profile.AddressFormSection
import app.profile.PhoneNumberSection
import app.profile.contact.edit.EmploymentPresenter
import app.profile.contact.edit.MailingAddressPicker
import app.util2.trackActionWithDefaults
import com.garvolia.phoenix.api.swagger.models.PhoneContactJO
import forms.lib.core.items.base.FormChangeListener
import ui.group.GroupedItemList
import ui.group.ItemGroup

// The form calls of ProfileInformationEditActivity, under the names the form classes give them.

fun GroupedItemList.add(group: ItemGroup) = addGroup(group)

fun GroupedItemList.add(index: Int, group: ItemGroup) = insertGroup(index, group)

fun GroupedItemList.remove(group: ItemGroup) = removeGroup(group)

/** Every group's items are valid. */
fun GroupedItemList.isValid(): Boolean = allChecked()

private class ChangeNotice(val target: FormChangeListener) : ValidityListener {
    override fun onValidityChanged(dirty: Boolean) = target.onFormChanged(dirty)
}

private class ValidityNotice(val target: ValidityListener) : EnabledListener {
    override fun onEnabledChanged(isValid: Boolean) = target.onValidityChanged(isValid)
}

/** Told whether any group holds a change, each time an item changes. */
var GroupedItemList.changeListener: FormChangeListener?
    get() = (clickListener as? ChangeNotice)?.target
    set(value) {
        clickListener = value?.let { ChangeNotice(it) }
    }

/** Told whether every group is valid, each time the list changes. */
var GroupedItemList.validityListener: ValidityListener?
    get() = (listener as? ValidityNotice)?.target
    set(value) {
        listener = value?.let { ValidityNotice(it) }
    }

fun ItemGroup.add(value: ObservableValue<*>) = addItem(value)

fun ItemGroup.add(item: Any) = addItem(item)

fun ItemGroup.isValid(): Boolean = isComplete()

/** A section header with its title from a string resource. */
fun SimpleTextItem(titleResId: Int) = SimpleTextItem(titleResId, null, null, 0)

/** A required (or, with optional, a skippable) phone field with its mobile switch. */
fun PhoneNumberSection(
    labelRes: Int,
    initialPhoneNumber: String,
    isMobile: Boolean,
    checkBoxValueChangedListener: ChangeObserver<Boolean>,
    optional: Boolean = false
) = PhoneNumberSection(labelRes, initialPhoneNumber, isMobile, checkBoxValueChangedListener, optional, false, 32)

fun PhoneNumberSection.buildPhoneContact(): PhoneContactJO = buildContact()

val AddressFormSection.searchAddressItem
    get() = findAddressItem

/** A first address line is filled in. */
val AddressFormSection.isAddressEntered: Boolean
    get() = !addressLine1Item.value.isNullOrBlank()

fun AddressFormSection.update(
    address: com.garvolia.phoenix.api.swagger.models.AddressContactJO,
    provinceList: List<com.garvolia.phoenix.api.swagger.models.ProvinceStateReferenceJO>
) = populateFields(address, provinceList)

fun AddressFormSection.refresh() = notifyItemsChanged()

/** Takes every item out of the section. */
fun AddressFormSection.reset() {
    items.toList().forEach { removeItem(it) }
}

/** Puts back the address fields that the section does not show. */
fun AddressFormSection.showAddressFields() {
    listOf(addressLine1Item, addressLine2Item, cityItem, provinceItem, postalCodeItem).forEach {
        if (!containsItem(it)) appendItem(it)
    }
}

var SwitchItem.Builder.initialValue: Boolean
    get() = checked
    set(value) {
        checked = value
    }

/** The observers added to the switch: past its own relay to its value listeners, first in the list. */
val SwitchItem.observers: MutableList<ChangeObserver<Boolean>>
    get() = valueObservers.subList(1, valueObservers.size)

/** The personal information edit screen's presenter, over the application graph. */
val AppComponent.customerInfoEditPresenter: EmploymentPresenter
    get() = EmploymentPresenter(
        applicationContext(), statementRepositoryUse.get(), networkConfig.get(), provideHttpClient(),
        provideSessionStore(), createDashboardFlow(), provideGson(), provideClockProvider(),
        provideDashboardPresenter()
    )

/** A tap on a screen action, tracked with the default context data. */
fun AnalyticsManager.trackEvent(action: AnalyticsAction) = trackActionWithDefaults(action)

/** Opens the address search seeded with the customer's mailing address (MailingAddressPicker). */
fun ProfileInformationSearchAddressClickHandler(activity: ProfileInformationEditActivity): (View?) -> Unit {
    val picker = MailingAddressPicker(activity)
    return { view -> picker.invoke(view) }
}
