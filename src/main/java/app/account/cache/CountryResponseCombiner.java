/*
 * Acts as the zip function for the three country requests. It stores each list in the repository's
 * countriesByFilter under its filter and returns true, but only when every response is a Success
 * with a non-null value. Any failure or null value stores nothing and returns false. All three are
 * checked before the first put, so one call never leaves the map with only part of the set.
 */
package app.account.cache;

import com.garvolia.phoenix.api.swagger.models.CountryReferenceJO;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeCountryReferenceJO;

import app.account.cache.CountryRepository.CountryRequestType;
import app.network.result.ApiResult;
import io.reactivex.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

/**
 * Stores the three country lists in the repository and reports whether all of them were loaded.
 */
public final class CountryResponseCombiner<T1, T2, T3, R> implements Function3 {
    /**
     * This is the repository whose countriesByFilter map receives the lists.
     */
    public final CountryListRepository this_run;

    @Override
    public Object apply(Object o, Object o1, Object o2) {
        ApiResult employmentResponse = (ApiResult) o;
        ApiResult travelNotificationResponse = (ApiResult) o1;
        ApiResult tinResponse = (ApiResult) o2;
        Intrinsics.checkNotNullParameter(employmentResponse, "employmentResponse");
        Intrinsics.checkNotNullParameter(travelNotificationResponse, "travelNotificationResponse");
        Intrinsics.checkNotNullParameter(tinResponse, "tinResponse");
        CountryListRepository repository = this.this_run;
        Object employmentValue;
        ApiResult.Success travelNotificationSuccess;
        ApiResult.Success tinSuccess;
        boolean saved;
        // All six conditions are tested before any write. For example, if employment and TIN
        // succeed but travel notification fails, nothing is stored and false is returned.
        if (employmentResponse instanceof ApiResult.Success
                && (employmentValue = ((ApiResult.Success) employmentResponse).value) != null
                && travelNotificationResponse instanceof ApiResult.Success
                && (travelNotificationSuccess = (ApiResult.Success) travelNotificationResponse).value != null
                && tinResponse instanceof ApiResult.Success
                && (tinSuccess = (ApiResult.Success) tinResponse).value != null) {
            Map<CountryRequestType, List<CountryReferenceJO>> employmentMap = repository.countriesByFilter;
            // Each envelope's getData list is stored as returned, replacing any earlier list under
            // the same key.
            List<CountryReferenceJO> employmentData = ((ListEnvelopeCountryReferenceJO) employmentValue).getData();
            Intrinsics.checkExpressionValueIsNotNull(employmentData, "employmentResponse.value.data");
            employmentMap.put(CountryRequestType.EMPLOYMENT, employmentData);
            Map<CountryRequestType, List<CountryReferenceJO>> travelNotificationMap = repository.countriesByFilter;
            List<CountryReferenceJO> travelNotificationData =
                    ((ListEnvelopeCountryReferenceJO) travelNotificationSuccess.value).getData();
            Intrinsics.checkExpressionValueIsNotNull(travelNotificationData, "travelNotificationResponse.value.data");
            travelNotificationMap.put(CountryRequestType.TRAVEL_NOTIFICATION, travelNotificationData);
            Map<CountryRequestType, List<CountryReferenceJO>> tinMap = repository.countriesByFilter;
            List<CountryReferenceJO> tinData = ((ListEnvelopeCountryReferenceJO) tinSuccess.value).getData();
            Intrinsics.checkExpressionValueIsNotNull(tinData, "tinResponse.value.data");
            tinMap.put(CountryRequestType.TIN, tinData);
            saved = true;
        } else {
            saved = false;
        }
        // The Boolean only reports success. CountryListRepository reads the lists back from the
        // map afterwards.
        return saved;
    }

    public CountryResponseCombiner(CountryListRepository repository) {
        this.this_run = repository;
    }
}
