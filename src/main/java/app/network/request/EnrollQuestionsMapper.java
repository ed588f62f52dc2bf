/*
 * Turns an ApiResult of EnrollmentGetQuestionsJO into an ApiResult of VerificationQuestions inside
 * a flatMap, as EnrollQuestionsCall does with the shared INSTANCE.
 */
package app.network.request;

import com.garvolia.phoenix.api.swagger.models.EnrollmentGetQuestionsJO;
import com.garvolia.phoenix.api.swagger.models.VerificationQuestions;

import app.network.error.ApiError;
import app.network.result.ApiResult;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class EnrollQuestionsMapper<T, R> implements Function {
    /**
     * The mapper keeps no state, so one shared instance serves every call.
     */
    public static final EnrollQuestionsMapper INSTANCE = new EnrollQuestionsMapper();

    @Override
    public Object apply(Object obj) {
        ApiResult api = (ApiResult) obj;
        Intrinsics.checkNotNullParameter(api, "it");
        Intrinsics.checkNotNullParameter(api, "$this$toVerificationQuestions");
        // A Failure keeps its original error and only changes its value type.
        if (api instanceof ApiResult.Failure) {
            return Single.just(new ApiResult.Failure(((ApiResult.Failure) api).error));
        }
        if (api instanceof ApiResult.Success) {
            VerificationQuestions questions = new VerificationQuestions();
            if (((ApiResult.Success) api).value != null && ((EnrollmentGetQuestionsJO) ((ApiResult.Success) api).value).getCardQuestion() != null && ((EnrollmentGetQuestionsJO) ((ApiResult.Success) api).value).getPersonalQuestion() != null) {
                EnrollmentGetQuestionsJO.CardQuestionEnum cardQuestion = ((EnrollmentGetQuestionsJO) ((ApiResult.Success) api).value).getCardQuestion();
                EnrollmentGetQuestionsJO.PersonalQuestionEnum personalQuestion = ((EnrollmentGetQuestionsJO) ((ApiResult.Success) api).value).getPersonalQuestion();
                // Mapping is by ordinal, so it relies on each enum pair declaring its constants in
                // the same order; an ordinal past the end of the target enum throws
                // ArrayIndexOutOfBoundsException.
                questions.setCardQuestion(VerificationQuestions.CardQuestionEnum.values()[cardQuestion.ordinal()]);
                questions.setPersonalQuestion(VerificationQuestions.PersonalQuestionEnum.values()[personalQuestion.ordinal()]);
                return Single.just(new ApiResult.Success(questions));
            }
            // A null body or a missing card or personal question is reported as
            // InternalServerError.
            ApiError.InternalServerError internalServerError = ApiError.InternalServerError.INSTANCE;
            return Single.just(new ApiResult.Failure(internalServerError));
        }
        // Reached only by an ApiResult that is neither a Failure nor a Success.
        throw new NoWhenBranchMatchedException();
    }
}
