/*
 * Supplies the age-of-majority list as a Single carrying either the list or an ApiError.
 */
package app.account.cache;

import com.garvolia.phoenix.api.swagger.models.ListAgeOfMajorityJO;

import app.network.error.ApiError;
import app.network.result.ApiResult;

import io.reactivex.Single;

public interface AgeOfMajorityRepository {
  Single<ApiResult<ApiError, ListAgeOfMajorityJO>> fetchAgeOfMajority();
}
