package estatement.enrollment.terms;

import app.network.result.ApiResult;

import com.garvolia.phoenix.api.swagger.models.CustomerEstatementStatus;
import com.garvolia.phoenix.network.api.publicsite.model.TermsModel;

import io.reactivex.functions.Function3;

/**
 * Joins the eStatement status, the terms with eStatement and the plain enrollment terms into one
 * EnrollmentTermsWrapper; the first failure among the three is the result.
 */
public final class TermsCombiner implements Function3<ApiResult, ApiResult, ApiResult, ApiResult> {
    public final EnrollmentTermsRepository repository;

    public TermsCombiner(EnrollmentTermsRepository repository) {
        this.repository = repository;
    }

    @Override
    public ApiResult apply(ApiResult status, ApiResult withEstatement, ApiResult withoutEstatement) {
        for (ApiResult result : new ApiResult[]{status, withEstatement, withoutEstatement}) {
            if (result instanceof ApiResult.Failure) {
                return result;
            }
        }
        return new ApiResult.Success<Object, EnrollmentTermsWrapper>(new EnrollmentTermsWrapper(
                (CustomerEstatementStatus) ((ApiResult.Success) status).value,
                (TermsModel) ((ApiResult.Success) withEstatement).value,
                (TermsModel) ((ApiResult.Success) withoutEstatement).value));
    }
}
