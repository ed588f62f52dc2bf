/*
 * Serves country reference lists by filter from an in-memory map, and loads them from the network
 * when the requested list is missing or empty. A miss fires the employment, travel notification
 * and TIN requests together and zips them through CountryResponseCombiner. The combiner fills the
 * map only when all three succeed, and the requested list is then read back from the map. A failed
 * load leaves the map unchanged and yields an empty list.
 */
package app.account.cache;

import com.garvolia.phoenix.api.swagger.models.CountryReferenceJO;

import app.account.cache.CountryRepository.CountryRequestType;
import app.network.request.CountryReferenceCall;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CountryListRepository implements CountryRepository {
    public final CountryReferenceCall employmentCommand;
    public final CountryReferenceCall travelNotificationCommand;
    /**
     * Only CountryResponseCombiner writes this map. An empty list counts as missing, so a filter
     * whose stored list is empty triggers a new load on every call.
     */
    public Map<CountryRequestType, List<CountryReferenceJO>> countriesByFilter;

    @Override
    public Single<List<CountryReferenceJO>> fetchCountries(final CountryRequestType filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        List list = this.countriesByFilter.get(filter);
        if (list == null) {
            list = EmptyList.INSTANCE;
        }

        Single result;
        if (list.isEmpty()) {
            // Loads all three lists at once; the TIN list is requested through the employment command
            CountryReferenceCall employment = this.employmentCommand;
            // Each filter is set on its command object right before that command's toSingle call.
            employment.filter = CountryRequestType.EMPLOYMENT.value;
            Single employmentSingle = employment.toSingle();
            CountryReferenceCall travelNotification = this.travelNotificationCommand;
            travelNotification.filter = CountryRequestType.TRAVEL_NOTIFICATION.value;
            Single travelNotificationSingle = travelNotification.toSingle();
            CountryReferenceCall tin = this.employmentCommand;
            tin.filter = CountryRequestType.TIN.value;
            Single zipped = Single.zip(employmentSingle, travelNotificationSingle, tin.toSingle(),
                    new CountryResponseCombiner(this));
            Intrinsics.checkExpressionValueIsNotNull(zipped, "Single.zip(singleForEmpl\u2026, tinResponse)\n        })");
            // The zip emits only a success flag. On false the map has no entry for the filter and
            // EmptyList is returned, so a failed load shows up as an empty list, not an error.
            result = zipped.flatMap(new Function() {
                @Override
                public Object apply(Object o) {
                    Intrinsics.checkNotNullParameter((Boolean) o, "it");
                    List<CountryReferenceJO> cached = CountryListRepository.this.countriesByFilter.get(filter);
                    return Single.just(cached == null ? EmptyList.INSTANCE : cached);
                }
            });
            Intrinsics.checkExpressionValueIsNotNull(result, "fetchAndSaveCountryList(\u2026st(filter))\n            }");
        } else {
            // A non-empty cached list is returned directly, without any request.
            result = Single.just(list);
            Intrinsics.checkExpressionValueIsNotNull(result, "Single.just(list)");
        }

        return result;
    }

    public CountryListRepository(CountryReferenceCall countryCommandForEmployment, CountryReferenceCall countryCommandForTravelNotification) {
        Intrinsics.checkNotNullParameter(countryCommandForEmployment, "countryCommandForEmployment");
        Intrinsics.checkNotNullParameter(countryCommandForTravelNotification, "countryCommandForTravelNotification");
        this.employmentCommand = countryCommandForEmployment;
        this.travelNotificationCommand = countryCommandForTravelNotification;
        // The map starts empty, so the first fetchCountries call for any filter goes to the
        // network.
        this.countriesByFilter = new LinkedHashMap<>();
    }
}
