@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package app.util2

import com.garvolia.phoenix.api.swagger.models.AddressContactJO
import com.garvolia.phoenix.api.swagger.models.CountryReferenceJO
import com.garvolia.phoenix.api.swagger.models.EmploymentStatusReferenceJO
import com.garvolia.phoenix.api.swagger.models.ProvinceStateReferenceJO

/**
 * Addresses, provinces, states, countries and employment statuses.
 */

/** The name of the province (or state) with the code; the code itself when the list has none. */
fun getProvinceNameFromProvinceCode(provinces: List<ProvinceStateReferenceJO>, code: String?): String? =
    provinces.firstOrNull { it.code.equals(code, ignoreCase = true) }?.name ?: code

/** The code of the province (or state) with the name; the name itself when the list has none. */
fun getProvinceCodeFromProvinceName(provinces: List<ProvinceStateReferenceJO>, name: String?): String? =
    provinces.firstOrNull { it.name.equals(name, ignoreCase = true) }?.code ?: name

fun getStateNameFromStateCode(states: List<ProvinceStateReferenceJO>, code: String?): String? =
    getProvinceNameFromProvinceCode(states, code)

fun getStateCodeFromStateName(states: List<ProvinceStateReferenceJO>, name: String?): String? =
    getProvinceCodeFromProvinceName(states, name)

/** The names of the provinces (or states), in order. */
fun List<ProvinceStateReferenceJO>.getListOfNames(): List<String> = mapNotNull { it.name }

@JvmName("listOfNames")
fun getListOfNames(provinces: List<ProvinceStateReferenceJO>): List<String> = provinces.getListOfNames()

/** The code of the country with the name; the name itself when the list has none. */
fun getCountryCodeFromCountry(countries: List<CountryReferenceJO>, name: String?): String? =
    countries.firstOrNull { it.name.equals(name, ignoreCase = true) }?.code ?: name

/** The name of the country with the code; the code itself when the list has none. */
fun getCountryFromCountryCode(countries: List<CountryReferenceJO>, code: String?): String? =
    countries.firstOrNull { it.code.equals(code, ignoreCase = true) }?.name ?: code

/** Statuses that come with an employer and an occupation. */
fun isEmployedState(status: EmploymentStatusReferenceJO.EnumEnum?): Boolean =
    status == EmploymentStatusReferenceJO.EnumEnum.EMPLOYED || status == EmploymentStatusReferenceJO.EnumEnum.SELF_EMPLOYED

/** Statuses with no employer. */
fun isUnemployedState(status: EmploymentStatusReferenceJO.EnumEnum?): Boolean =
    status != null && !isEmployedState(status)

/**
 * The address on one line: "1 Main St, Unit 2, Toronto, ON, M5V 1A1", with the country's name last
 * when a list of countries is given.
 */
fun AddressContactJO.formatAddress(countries: List<CountryReferenceJO>? = null): String {
    val country = country?.let { code -> countries?.let { getCountryFromCountryCode(it, code) } }
    return listOf(addressLine1, addressLine2, city, provinceState, postalCodeZip, country)
        .filter { !it.isNullOrBlank() }
        .joinToString(", ")
}

/** Java's form of the call with defaults: bit 1 of mask leaves the country out. */
fun formatAddress(address: AddressContactJO, countries: List<CountryReferenceJO>?, mask: Int): String =
    address.formatAddress(if (mask and 1 != 0) null else countries)

fun AddressContactJO.formatIntoFullAddressString(countries: List<CountryReferenceJO>): String = formatAddress(countries)

/** Whether the two addresses are at the same place (lines, city, province, postal code and country). */
fun AddressContactJO.hasSameValues(other: AddressContactJO?): Boolean {
    if (other == null) return false
    fun same(a: String?, b: String?) = (a ?: "").trim().equals((b ?: "").trim(), ignoreCase = true)
    return same(addressLine1, other.addressLine1) && same(addressLine2, other.addressLine2) &&
        same(city, other.city) && same(provinceState, other.provinceState) &&
        same(postalCodeZip?.replace(" ", ""), other.postalCodeZip?.replace(" ", "")) && same(country, other.country)
}

fun isSameAddress(first: AddressContactJO?, second: AddressContactJO?): Boolean =
    if (first == null) second == null else first.hasSameValues(second)

/** A copy of the address. */
fun AddressContactJO.copyAddressContact(): AddressContactJO {
    val copy = AddressContactJO()
    copy.action = action
    copy.addressLine1 = addressLine1
    copy.addressLine2 = addressLine2
    copy.city = city
    copy.contactId = contactId
    copy.country = country
    copy.lastUpdateDate = lastUpdateDate
    copy.setOverridden(isOverridden)
    copy.postalCodeZip = postalCodeZip
    copy.provinceState = provinceState
    copy.setValidated(isValidated)
    return copy
}

/** Marks the address as checked against the postal service's, or not. */
fun AddressContactJO.updateValidatedStatus(validated: Boolean) {
    setValidated(validated)
}

/** Ways of writing a post office box, as regular expressions. */
fun getPoBoxPatterns(): List<String> = listOf(
    "p\\.?\\s*o\\.?\\s*box",
    "post\\s+office\\s+box",
    "\\bbox\\s+\\d+",
    "c\\.?\\s*p\\.?\\s*\\d+",
    "case\\s+postale",
    "bo[iî]te\\s+postale"
)

@JvmName("hasSameValuesAs")
fun hasSameValues(address: AddressContactJO, other: AddressContactJO?): Boolean = address.hasSameValues(other)

@JvmName("countryCodeIn")
fun List<CountryReferenceJO>.getCountryCodeFromCountry(name: String?): String? = getCountryCodeFromCountry(this, name)
