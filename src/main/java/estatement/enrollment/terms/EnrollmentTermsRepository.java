package estatement.enrollment.terms;

import app.network.content.ContentApi;
import app.network.content.requests.TermsRequest;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.EstatementStatusRequest;
import app.session.SessionManager;

import com.google.gson.Gson;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

/**
 * Loads terms and conditions: one shared terms command whose type is set per load, the parts a
 * caller needs to build a second terms request of its own, and the customer's eStatement
 * eligibility command.
 */
public final class EnrollmentTermsRepository {
    public final ContentApi api;
    public final Gson gson;
    public final SessionHeaderInterceptor networkInterceptor;
    public final SessionManager apiSessionManager;
    public final TermsRequest termsAndConditionsCommand;
    public final EstatementStatusRequest customerEstatementEligibilityCommand;

    public EnrollmentTermsRepository(ContentApi api, Gson gson, SessionHeaderInterceptor networkInterceptor,
                                     SessionManager apiSessionManager, EstatementStatusRequest customerEstatementEligibilityCommand) {
        Intrinsics.checkParameterIsNotNull(api, "api");
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        Intrinsics.checkParameterIsNotNull(networkInterceptor, "networkInterceptor");
        Intrinsics.checkParameterIsNotNull(apiSessionManager, "apiSessionManager");
        Intrinsics.checkParameterIsNotNull(customerEstatementEligibilityCommand, "customerEstatementEligibilityCommand");
        this.api = api;
        this.gson = gson;
        this.networkInterceptor = networkInterceptor;
        this.apiSessionManager = apiSessionManager;
        this.termsAndConditionsCommand = new TermsRequest(api, gson, networkInterceptor, apiSessionManager);
        this.customerEstatementEligibilityCommand = customerEstatementEligibilityCommand;
    }

    /**
     * The terms of one consent type (a ConsentJO.CodeEnum value), as an ApiResult of TermsModel.
     */
    public final Single fetchTerms(String termsType) {
        Intrinsics.checkParameterIsNotNull(termsType, "termsType");
        return this.termsAndConditionsCommand.setTermsType(termsType).toSingle();
    }
}
