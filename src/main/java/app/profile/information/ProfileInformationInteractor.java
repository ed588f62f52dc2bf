/*
 * Holds the network commands for the personal-information screen and offers three operations built
 * on them. One waits for the education-level, employer-type and employment-status lookups and
 * combines them into a single EmploymentLookup wrapped in an ApiResult. The other two place a new
 * validation request on the phone or email command and return that command's Single. The commands
 * are injected once and kept in final fields, so every caller shares the same command objects. The
 * presenter reads getProfileInformationCommand directly, and ProfileResponseMapper reads
 * profileImageRepository.
 */
package app.profile.information;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.EducationLevelReferenceJO;
import com.garvolia.phoenix.api.swagger.models.EmailValidationJO;
import com.garvolia.phoenix.api.swagger.models.EmailValidationRequestJO;
import com.garvolia.phoenix.api.swagger.models.EmploymentIndustryReferenceJO;
import com.garvolia.phoenix.api.swagger.models.EmploymentStatusReferenceJO;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeEducationLevelReferenceJO;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeEmploymentIndustryReferenceJO;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeEmploymentStatusReferenceJO;
import com.garvolia.phoenix.api.swagger.models.PhoneValidationJO;
import com.garvolia.phoenix.api.swagger.models.PhoneValidationRequestJO;

import app.account.cache.ProfileImageRepository;
import app.network.error.ApiError;
import app.network.request.EducationLevelsRequest;
import app.network.request.EmailValidationCall;
import app.network.request.EmploymentIndustriesRequest;
import app.network.request.EmploymentStatusesRequest;
import app.network.request.GetCustomerCall;
import app.network.request.PhoneValidationCall;
import app.network.request.UpdateCustomerTask;
import app.network.request.UpdatePhoneTask;
import app.network.result.ApiResult;
import app.employment.edit.EmploymentLookup;
import app.profile.requests.AvatarConsentUploadRequest;
import app.profile.requests.UserSettingsDeleteRequest;
import app.profile.requests.DocumentUploadRequest;
import app.util.AppUtils;

import io.reactivex.Single;
import io.reactivex.functions.Function3;

import java.util.List;

public final class ProfileInformationInteractor {
    public final DocumentUploadRequest avatarFileCommand;
    public final UserSettingsDeleteRequest deleteProfileImageCommand;
    public final EducationLevelsRequest educationLevelsCommand;
    public final EmploymentIndustriesRequest employerTypesCommand;
    public final EmploymentStatusesRequest employmentStatusesCommand;
    /**
     * The presenter reads this field directly and calls toSingle on it to load the customer
     * record.
     */
    public final GetCustomerCall getProfileInformationCommand;
    /**
     * ProfileResponseMapper reads this repository and refreshes the cached image after a
     * successful response.
     */
    public final ProfileImageRepository profileImageRepository;
    public final AvatarConsentUploadRequest profileImageUploadCommand;
    public final UpdateCustomerTask updateProfileInformationCommand;
    public final UpdatePhoneTask updatePhoneOptInCommand;
    /**
     * This phone validation command is shared by every call. validatePhoneNumber replaces its
     * request field each time, so overlapping calls work on one command object.
     */
    public final PhoneValidationCall validateExpPhoneCommand;
    /**
     * This email validation command is shared by every call. validateEmail replaces its request
     * field each time, so overlapping calls work on one command object.
     */
    public final EmailValidationCall validateExpEmailCommand;

    /**
     * Every argument is required, and checkNotNullParameter throws on a null before any field is
     * assigned. The names passed to the checks, not the Java parameter names, are the ones that
     * appear in the exception message.
     */
    public ProfileInformationInteractor(ProfileImageRepository profileImageRepository2, GetCustomerCall getCustomerCall, UpdateCustomerTask updateCustomerTask, PhoneValidationCall phoneValidationCall, EmailValidationCall emailValidationCall, EducationLevelsRequest educationLevelsRequest, EmploymentIndustriesRequest employmentIndustriesRequest, EmploymentStatusesRequest employmentStatusesRequest, UserSettingsDeleteRequest deleteProfileImageCall, UpdatePhoneTask updatePhoneTask, DocumentUploadRequest documentUploadRequest, AvatarConsentUploadRequest avatarConsentUploadRequest) {
        Intrinsics.checkNotNullParameter(profileImageRepository2, "profileImageRepository");
        Intrinsics.checkNotNullParameter(getCustomerCall, "getProfileInformationCommand");
        Intrinsics.checkNotNullParameter(updateCustomerTask, "updateProfileInformationCommand");
        Intrinsics.checkNotNullParameter(phoneValidationCall, "validateExpPhoneCommand");
        Intrinsics.checkNotNullParameter(emailValidationCall, "validateExpEmailCommand");
        Intrinsics.checkNotNullParameter(educationLevelsRequest, "getEducationLevelCommand");
        Intrinsics.checkNotNullParameter(employmentIndustriesRequest, "getEmployerTypesCommand");
        Intrinsics.checkNotNullParameter(employmentStatusesRequest, "getEmploymentStatusesCommand");
        Intrinsics.checkNotNullParameter(deleteProfileImageCall, "deleteProfileImageCommand");
        Intrinsics.checkNotNullParameter(updatePhoneTask, "updatePhoneOptInCommand");
        Intrinsics.checkNotNullParameter(documentUploadRequest, "uploadProfileImageFileCommand");
        Intrinsics.checkNotNullParameter(avatarConsentUploadRequest, "uploadProfileImageConsentCommand");
        this.profileImageRepository = profileImageRepository2;
        this.getProfileInformationCommand = getCustomerCall;
        this.updateProfileInformationCommand = updateCustomerTask;
        this.validateExpPhoneCommand = phoneValidationCall;
        this.validateExpEmailCommand = emailValidationCall;
        this.educationLevelsCommand = educationLevelsRequest;
        this.employerTypesCommand = employmentIndustriesRequest;
        this.employmentStatusesCommand = employmentStatusesRequest;
        this.deleteProfileImageCommand = deleteProfileImageCall;
        this.updatePhoneOptInCommand = updatePhoneTask;
        this.avatarFileCommand = documentUploadRequest;
        this.profileImageUploadCommand = avatarConsentUploadRequest;
    }

    /**
     * Builds the employment reference lists, not the customer record. Single.zip waits until all
     * three command Singles have emitted, then runs the combiner once. If any source signals an
     * error instead of emitting, the zipped Single fails with that error and the combiner never
     * runs.
     */
    public final Single<ApiResult<ApiError, EmploymentLookup>> getProfileInformation() {
        Single<ApiResult<ApiError, EmploymentLookup>> zip = Single.zip(this.educationLevelsCommand.toSingle(), this.employerTypesCommand.toSingle(), this.employmentStatusesCommand.toSingle(), new Function3() {
            @Override // io.reactivex.functions.Function3
            public Object apply(Object obj, Object obj2, Object obj3) {
                ApiResult educationLevelResponse = (ApiResult) obj;
                ApiResult employerTypesResponse = (ApiResult) obj2;
                ApiResult employmentStatusesResponse = (ApiResult) obj3;
                Intrinsics.checkNotNullParameter(educationLevelResponse, "educationLevelResponse");
                Intrinsics.checkNotNullParameter(employerTypesResponse, "employerTypesResponse");
                Intrinsics.checkNotNullParameter(employmentStatusesResponse, "employmentStatusesResponse");
                // All three lookups must succeed with a value to build the data source
                if (educationLevelResponse instanceof ApiResult.Success) {
                    Object educationLevels = ((ApiResult.Success) educationLevelResponse).value;
                    if (educationLevels != null && employerTypesResponse instanceof ApiResult.Success) {
                        ApiResult.Success employerTypes = (ApiResult.Success) employerTypesResponse;
                        if (employerTypes.value != null && employmentStatusesResponse instanceof ApiResult.Success) {
                            ApiResult.Success employmentStatuses = (ApiResult.Success) employmentStatusesResponse;
                            if (employmentStatuses.value != null) {
                                // Each list must also be non-null. checkExpressionValueIsNotNull
                                // throws if an envelope carries null data, so a Success with
                                // missing data makes the zipped Single fail instead of returning a
                                // Failure.
                                List<EducationLevelReferenceJO> data = ((ListEnvelopeEducationLevelReferenceJO) educationLevels)
                                        .getData();
                                Intrinsics.checkExpressionValueIsNotNull(data, "educationLevelResponse.value.data");
                                List<EmploymentIndustryReferenceJO> data1 = ((ListEnvelopeEmploymentIndustryReferenceJO) employerTypes.value)
                                        .getData();
                                Intrinsics.checkExpressionValueIsNotNull(data1, "employerTypesResponse.value.data");
                                List<EmploymentStatusReferenceJO> data2 = ((ListEnvelopeEmploymentStatusReferenceJO) employmentStatuses.value)
                                        .getData();
                                Intrinsics.checkExpressionValueIsNotNull(data2, "employmentStatusesResponse.value.data");
                                // The arguments follow the order of the zip sources: education
                                // levels, then employer types, then employment statuses.
                                EmploymentLookup dataSource = new EmploymentLookup(data, data1, data2);
                                return new ApiResult.Success<>(dataSource);
                            }
                        }
                    }
                }
                // Otherwise report the first failure, or a generic error
                ApiResult result;
                // Failures are checked in source order, so when several fail, the education-level
                // error wins. For example, education Success with a value, employer types
                // Failure(e1) and statuses Failure(e2) gives Failure(e1). Generic is reached when
                // no source failed but at least one Success carried a null value.
                if (educationLevelResponse instanceof ApiResult.Failure) {
                    Object error = ((ApiResult.Failure) educationLevelResponse).error;
                    result = new ApiResult.Failure<>(error);
                } else if (employerTypesResponse instanceof ApiResult.Failure) {
                    Object error = ((ApiResult.Failure) employerTypesResponse).error;
                    result = new ApiResult.Failure<>(error);
                } else if (employmentStatusesResponse instanceof ApiResult.Failure) {
                    Object error = ((ApiResult.Failure) employmentStatusesResponse).error;
                    result = new ApiResult.Failure<>(error);
                } else {
                    ApiError.Generic genericError = ApiError.Generic.INSTANCE;
                    result = new ApiResult.Failure<>(genericError);
                }
                return result;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(zip, "Single.zip(\n            \u2026)\n            }\n        )");
        return zip;
    }

    /**
     * The arguments are country code, area code and phone number, in that order, and each is
     * passed to requireNonNullFields along with its name. A new request object is built on every
     * call.
     */
    public final Single<ApiResult<ApiError, PhoneValidationJO>> validatePhoneNumber(String str, String str2, String str3) {
        AppUtils.requireNonNullFields(str, "countryCode", str2, "areaCode", str3, "phoneNumber");
        PhoneValidationCall phoneValidationCall = this.validateExpPhoneCommand;
        PhoneValidationRequestJO request = new PhoneValidationRequestJO();
        request.setAreaCode(str2);
        request.setCountryCode(str);
        request.setPhoneNumber(str3);
        request.setExtension("");
        // The request is stored on the command rather than passed to toSingle, so this assignment
        // has to happen before the toSingle call below.
        phoneValidationCall.phoneValidationRequestJO = request;
        return phoneValidationCall.toSingle();
    }

    /**
     * Wraps the address in a new EmailValidationRequestJO attached to the shared command, then
     * returns that command's Single. A null email throws before the command is touched.
     */
    public final Single<ApiResult<ApiError, EmailValidationJO>> validateEmail(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        EmailValidationCall emailValidationCall = this.validateExpEmailCommand;
        (emailValidationCall.emailValidationRequestJO = new EmailValidationRequestJO()).setAddress(email);
        return emailValidationCall.toSingle();
    }
}
