/*
 * Declares the country-list lookup by purpose. Each purpose carries a string value, and TIN's
 * value is null.
 */
package app.account.cache;

import com.garvolia.phoenix.api.swagger.models.CountryReferenceJO;

import io.reactivex.Single;

import java.util.List;

public interface CountryRepository {

  Single<List<CountryReferenceJO>> fetchCountries(CountryRequestType type);

  enum CountryRequestType {
    TRAVEL_NOTIFICATION("travel-notification"), EMPLOYMENT("employment"), TIN(null);
    public final String value;
    CountryRequestType(String value) {
      this.value = value;
    }
  }
}
