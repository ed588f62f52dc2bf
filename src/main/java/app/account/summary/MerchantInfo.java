/*
 * Value holder for a merchant's category group code and label, name, city, postal code, province
 * or state, and country, all of them nullable. equals and hashCode both cover all seven fields.
 * Two instances with the same strings therefore compare equal and hash alike, so they work as map
 * keys and can be de-duplicated.
 */
package app.account.summary;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppUtils;

public final class MerchantInfo {
  public final String merchantCategoryGroupCode;
  public final String merchantCategoryGroupLabel;
  public final String merchantName;
  public final String merchantCity;
  public final String merchantPostalZipCode;
  public final String merchantProvinceState;
  public final String merchantCountry;

  /**
   * No argument is checked, so any field may be null.
   */
  public MerchantInfo(String merchantCategoryGroupCode, String merchantCategoryGroupLabel, String merchantName, String merchantCity, String merchantPostalZipCode, String merchantProvinceState, String merchantCountry) {
    this.merchantCategoryGroupCode = merchantCategoryGroupCode;
    this.merchantCategoryGroupLabel = merchantCategoryGroupLabel;
    this.merchantName = merchantName;
    this.merchantCity = merchantCity;
    this.merchantPostalZipCode = merchantPostalZipCode;
    this.merchantProvinceState = merchantProvinceState;
    this.merchantCountry = merchantCountry;
  }

  @Override
  public boolean equals(Object other) {
    // The same reference returns true at once; any non-MerchantInfo, null included, returns false.
    if(this != other) {
      if(other instanceof MerchantInfo) {
        MerchantInfo merchantInfo = (MerchantInfo)other;
        // Intrinsics.areEqual treats two nulls as equal, so a field that is null on both sides
        // still matches.
        return Intrinsics.areEqual(this.merchantCategoryGroupCode, merchantInfo.merchantCategoryGroupCode) && Intrinsics.areEqual(this.merchantCategoryGroupLabel, merchantInfo.merchantCategoryGroupLabel) && Intrinsics.areEqual(this.merchantName, merchantInfo.merchantName) && Intrinsics.areEqual(this.merchantCity, merchantInfo.merchantCity) && Intrinsics.areEqual(this.merchantPostalZipCode, merchantInfo.merchantPostalZipCode) && Intrinsics.areEqual(this.merchantProvinceState, merchantInfo.merchantProvinceState) && Intrinsics.areEqual(this.merchantCountry, merchantInfo.merchantCountry);
      }
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int countryHash = 0;
    // Fields are folded in declaration order with multiplier 31, and a null field counts as 0. If
    // all seven are null the hash is 0. If only merchantName is set, to "A" (hash 65), the hash is
    // 65*31^4 = 60,028,865, because four more fields are folded after it. Overflow wraps silently
    // in int arithmetic.
    int firstPart = ((this.merchantCategoryGroupCode == null ? 0 : this.merchantCategoryGroupCode.hashCode()) * 0x1F + (this.merchantCategoryGroupLabel == null ? 0 : this.merchantCategoryGroupLabel.hashCode())) * 0x1F + (this.merchantName == null ? 0 : this.merchantName.hashCode());
    int secondPart = (firstPart * 0x1F + (this.merchantCity == null ? 0 : this.merchantCity.hashCode())) * 0x1F + (this.merchantPostalZipCode == null ? 0 : this.merchantPostalZipCode.hashCode());
    int thirdPart = (secondPart * 0x1F + (this.merchantProvinceState == null ? 0 : this.merchantProvinceState.hashCode())) * 0x1F;
    if(this.merchantCountry != null) {
      countryHash = this.merchantCountry.hashCode();
    }

    return thirdPart + countryHash;
  }

  @Override
  public String toString() {
    return AppUtils.finish(AppUtils.newBuilder("MerchantInfo(merchantCategoryGroupCode=").append(this.merchantCategoryGroupCode).append(", merchantCategoryGroupLabel=").append(this.merchantCategoryGroupLabel).append(", merchantName=").append(this.merchantName).append(", merchantCity=").append(this.merchantCity).append(", merchantPostalZipCode=").append(this.merchantPostalZipCode).append(", merchantProvinceState=").append(this.merchantProvinceState).append(", merchantCountry="), this.merchantCountry, ")");
  }
}
