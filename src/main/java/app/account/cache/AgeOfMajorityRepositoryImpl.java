/*
 * Keeps the age-of-majority list in memory after the first successful non-null response and serves
 * it from there on later calls.
 */
package app.account.cache;

import com.garvolia.phoenix.api.swagger.models.ListAgeOfMajorityJO;

import app.network.error.ApiError;
import app.api.ageofmajority.GetAgeOfMajorityCall;
import app.network.result.ApiResult;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class AgeOfMajorityRepositoryImpl implements AgeOfMajorityRepository {
  public final GetAgeOfMajorityCall ageOfMajorityCommand;
  public ListAgeOfMajorityJO ageOfMajority;

  public AgeOfMajorityRepositoryImpl(GetAgeOfMajorityCall ageOfMajorityCommand) {
    this.ageOfMajorityCommand = ageOfMajorityCommand;
  }

  @Override public Single<ApiResult<ApiError, ListAgeOfMajorityJO>> fetchAgeOfMajority() {
    ListAgeOfMajorityJO cachedAgeOfMajority = this.ageOfMajority;

    if (cachedAgeOfMajority != null) {
      Single cached = Single.just(new ApiResult.Success(cachedAgeOfMajority));
      return cached;
    } else {
      // The cache is written inside flatMap, so nothing is stored until the returned Single is
      // subscribed.
      Single request = this.ageOfMajorityCommand.toSingle().flatMap(new Function() {
        @Override
        public Object apply(Object o) {
          ApiResult response = (ApiResult) o;
          if(response instanceof ApiResult.Success){
            Object value = ((ApiResult.Success) response).value;

            // Only a Success with a non-null value is cached. A Failure or a null value passes
            // through unchanged, and the next call requests again.
            if(value != null){
              ageOfMajority = (ListAgeOfMajorityJO) value;
            }
          }

          return Single.just(response);
        }
      });
      return request;
    }
  }

}
