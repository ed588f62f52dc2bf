/*
 * Builds the network request for a credit limit increase and holds the commands used for both
 * directions of change. requestCreditLimitIncrease fills the shared IncreaseCreditLimit command
 * from a ConfirmCreditChangeData and the consents collected earlier, then returns the command's
 * Single. LesserAmountConsentMapper calls it once the lesser-amount consent has been fetched. The
 * decrease command is filled and run directly by ConfirmChangeClickListener. All three
 * dependencies are required at construction.
 */
package app.creditlimit.confirmchange;

import io.reactivex.Single;
import app.account.request.DecreaseCreditLimitCall;
import app.account.request.IncreaseCreditLimit;
import app.network.error.GenericError;
import app.network.result.ApiResult;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import com.garvolia.phoenix.api.swagger.models.ConsentJO;
import com.garvolia.phoenix.api.swagger.models.CreditLimitIncreaseJO;
import com.garvolia.phoenix.api.swagger.models.CreditLimitIncreaseResponseJO;
import estatement.enrollment.terms.EnrollmentTermsRepository;

import java.math.BigDecimal;

public final class CreditLimitChangeInteractor {
    /**
     * This command is reused across requests; ConfirmChangeClickListener overwrites its accountId
     * and newCreditLimit before each toSingle.
     */
    public final DecreaseCreditLimitCall decreaseCreditLimitCommand;
    /**
     * This command is also reused: each increase call replaces its accountId and its request body.
     */
    public final IncreaseCreditLimit increaseCreditLimitCommand;
    public final EnrollmentTermsRepository termsAndConditionsInteractor;

    /**
     * Any null argument makes checkNotNullParameter throw before a field is set.
     */
    public CreditLimitChangeInteractor(DecreaseCreditLimitCall decreaseCreditLimitCall, IncreaseCreditLimit increaseCreditLimit, EnrollmentTermsRepository enrollmentTermsRepository) {
        Intrinsics.checkNotNullParameter(decreaseCreditLimitCall, "decreaseCreditLimitCommand");
        Intrinsics.checkNotNullParameter(increaseCreditLimit, "increaseCreditLimitCommand");
        Intrinsics.checkNotNullParameter(enrollmentTermsRepository, "termsAndConditionsInteractor");
        this.decreaseCreditLimitCommand = decreaseCreditLimitCall;
        this.increaseCreditLimitCommand = increaseCreditLimit;
        this.termsAndConditionsInteractor = enrollmentTermsRepository;
    }

    /**
     * The data and consent are required. lesserAmountConsent may be null, and the body then has no
     * lesser-amount consent. A null personalInfo leaves the income, rent, lesser-amount choice and
     * other-income fields unset.
     */
    public final Single<ApiResult<GenericError, CreditLimitIncreaseResponseJO>> requestCreditLimitIncrease(ConfirmCreditChangeData confirmCreditChangeData, ConsentJO consent, ConsentJO lesserAmountConsent) {
        IncreaseCreditLimit command = this.increaseCreditLimitCommand;
        if (command == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(confirmCreditChangeData, "changeCreditLimitData");
        Intrinsics.checkNotNullParameter(consent, "consent");
        // The command is shared, so each call replaces the account id and body set by the previous
        // call.
        command.accountId = confirmCreditChangeData.accountId;
        // A fresh body is created on every call, so values from an earlier request, such as other
        // income, never carry over into this one.
        CreditLimitIncreaseJO creditLimitIncreaseJO = new CreditLimitIncreaseJO();
        command.creditLimitIncreaseJO = creditLimitIncreaseJO;
        creditLimitIncreaseJO.setConsent(consent);
        CreditLimitIncreaseJO creditLimitIncreaseJO2 = command.creditLimitIncreaseJO;
        if (creditLimitIncreaseJO2 != null) {
            // The new limit comes from requestedAmountSnapshot, boxed as an Integer.
            creditLimitIncreaseJO2.setNewCreditLimit(Integer.valueOf(confirmCreditChangeData.requestedAmountSnapshot));
            PersonalInfoData personalInfoData = confirmCreditChangeData.personalInfo;
            if (personalInfoData != null) {
                CreditLimitIncreaseJO creditLimitIncreaseJO3 = command.creditLimitIncreaseJO;
                if (creditLimitIncreaseJO3 != null) {
                    creditLimitIncreaseJO3.setAnnualIncome(personalInfoData.annualPersonalIncome);
                    CreditLimitIncreaseJO creditLimitIncreaseJO4 = command.creditLimitIncreaseJO;
                    if (creditLimitIncreaseJO4 != null) {
                        creditLimitIncreaseJO4.setMonthlyRentMortgage(personalInfoData.monthlyRent);
                        CreditLimitIncreaseJO creditLimitIncreaseJO5 = command.creditLimitIncreaseJO;
                        if (creditLimitIncreaseJO5 != null) {
                            creditLimitIncreaseJO5.acceptLesserAmount(personalInfoData.willAcceptLowerAmount);
                            // Other income is set only when the pair from the otherIncomeParsed
                            // delegate is non-null. Its first part is the amount as a BigDecimal
                            // and its second is the frequency enum.
                            Pair pair = (Pair) personalInfoData.otherIncomeParsed$delegate.getValue();
                            if (pair != null) {
                                CreditLimitIncreaseJO creditLimitIncreaseJO6 = command.creditLimitIncreaseJO;
                                if (creditLimitIncreaseJO6 != null) {
                                    creditLimitIncreaseJO6.setOtherIncome((BigDecimal) pair.getFirst());
                                    CreditLimitIncreaseJO creditLimitIncreaseJO7 = command.creditLimitIncreaseJO;
                                    if (creditLimitIncreaseJO7 != null) {
                                        creditLimitIncreaseJO7.setOtherIncomeFrequency((CreditLimitIncreaseJO.OtherIncomeFrequencyEnum) pair.getSecond());
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("creditLimitIncreaseJO");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("creditLimitIncreaseJO");
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("creditLimitIncreaseJO");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("creditLimitIncreaseJO");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("creditLimitIncreaseJO");
                    throw null;
                }
            }
            if (lesserAmountConsent != null) {
                CreditLimitIncreaseJO creditLimitIncreaseJO8 = command.creditLimitIncreaseJO;
                if (creditLimitIncreaseJO8 != null) {
                    creditLimitIncreaseJO8.setLesserAmountConsent(lesserAmountConsent);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("creditLimitIncreaseJO");
                    throw null;
                }
            }
            // Returns the command's Single for the caller to subscribe to.
            return command.toSingle();
        }
        Intrinsics.throwUninitializedPropertyAccessException("creditLimitIncreaseJO");
        throw null;
    }
}
