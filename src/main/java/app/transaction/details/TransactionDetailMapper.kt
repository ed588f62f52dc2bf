/*
 * Turns a raw transaction-detail API result into an ApiResult of TransactionDetails, choosing the
 * model class by the kind of transaction. mapTransactionDetail may first store dispute
 * entitlements in the shared EntitlementsRepository, then switches on the kind. The chequing and
 * credit kinds are mapped inline, and both goal kinds go to mapGoalTransactionDetail with a flag
 * that says whether the transaction is on hold. A failed input keeps its ApiError, and a kind with
 * no branch yields ApiError.Unknown. The caller must pass a payload type that matches the kind,
 * because the casts cannot check generic types.
 */
package app.transaction.details

import app.account.cache.EntitlementsRepository
import app.dashboard.model.EntitlementHelper
import app.dashboard.model.ServiceFeature
import app.dashboard.model.TransactionType
import app.transaction.details.TransactionType as TransactionDetailType
import app.network.error.ApiError
import app.network.error.model.EmptyResponse
import app.network.request.AccountSummariesRequest
import app.api.entitlements.GetEntitlementsCall
import app.rallaren.request.GetRallarenContacts
import app.goals.request.GetGoalTransactionDetailsRequest
import app.goals.request.TransactionGoalDetailsRequest
import app.api.billing.request.CustomerBillersRequest
import app.api.billing.request.EftContactListRequest
import app.payments.requests.ChequingAuthDetailsRequest
import app.payments.requests.CreditAuthDetailsRequest
import app.payments.requests.MerchantInformationSearchQuery
import app.payments.requests.PostedChequingDetailsLoader
import app.payments.requests.PostedCreditDetailsLoader
import app.network.result.ApiResult
import com.garvolia.phoenix.api.swagger.models.Entitlements
import com.garvolia.phoenix.api.swagger.models.TransactionAuthChequingDetailsJO
import com.garvolia.phoenix.api.swagger.models.TransactionAuthCreditDetailsJO
import com.garvolia.phoenix.api.swagger.models.TransactionGoalDetailsJO
import com.garvolia.phoenix.api.swagger.models.TransactionPostedChequingDetailsJO
import com.garvolia.phoenix.api.swagger.models.TransactionPostedCreditDetailsJO

/**
 * Built with the request and loader objects plus an EntitlementsRepository; the methods here read
 * none of these except the repository, which mapTransactionDetail writes to whenever it gets a
 * successful entitlements result.
 */
class TransactionDetailMapper (
    val getAccountPartialEntitlementsCommand: GetEntitlementsCall,
    val postedChequingTransactionDetailCommand: PostedChequingDetailsLoader,
    val authChequingTransactionDetailCommand: ChequingAuthDetailsRequest,
    val postedCreditTransactionDetailCommand: PostedCreditDetailsLoader,
    val authCreditTransactionDetailCommand: CreditAuthDetailsRequest,
    val getPostedGoalTransactionDetailCommand: TransactionGoalDetailsRequest,
    val getAuthGoalTransactionDetailCommand: GetGoalTransactionDetailsRequest,
    val getMerchantCommand: MerchantInformationSearchQuery,
    val getCustomerBillersCommand: CustomerBillersRequest,
    val getEftContactListCommand: EftContactListRequest,
    val getRallaRenContactsCommand: GetRallarenContacts,
    val getAccountsSummaryCommand: AccountSummariesRequest,
    val entitlementsRepository: EntitlementsRepository
){

    /**
     * The detail is typed as Any because each kind has its own JSON model, and the matching branch
     * casts it. The entitlements result is optional and only updates the repository; it never
     * changes what is returned. Because that update runs first, it happens even when the detail
     * itself failed or the kind is not handled.
     */
    fun mapTransactionDetail(
        transactionDetail: ApiResult<ApiError, Any>?,
        transactionType: TransactionDetailType,
        entitlements: ApiResult<ApiError, Entitlements>? = null): ApiResult<ApiError, TransactionDetails> {

            // Caches the dispute entitlements when they were fetched together with the detail
            entitlements?.let {
                // Only a Success result touches the repository, so a Failure leaves both the
                // cached entries and the fetched flag as they were.
                if (entitlements is ApiResult.Success) {
                    // A Success whose value is null skips the map step but still reaches the flag
                    // update below.
                    entitlements.value?.let {
                        // Builds a map from account id to the action list for the dispute service
                        // feature only; entitlements for other features in the same payload are
                        // not stored here.
                        val entitlementMap = EntitlementHelper.getAccountIdToActionListMapForTarget(
                            it,
                            ServiceFeature.SERVICE_REQUEST_DISPUTE
                        )
                        // A null map adds nothing, yet the fetched flag below is still set.
                        if (entitlementMap != null) {
                            // Passes each account id and its action list to the repository one
                            // entry at a time; what happens when an id is already present depends
                            // on addEntitlements.
                            for ((k, v) in entitlementMap) {
                                entitlementsRepository.addEntitlements(k, v)
                            }
                        }
                    }
                    // Set after any successful entitlements result, even an empty one, so code
                    // that reads this flag sees entitlements as fetched although no account may
                    // have had dispute actions.
                    entitlementsRepository.entitlementsFetched = true
                }
            }

            // Every handled kind returns from inside its branch, so nothing runs after this when.
            when(transactionType){

                // Posted chequing is the only non-goal kind that treats a null payload as a
                // failure instead of building a model full of nulls.
                TransactionDetailType.POSTED_CHEQUING -> {
                    // Unchecked cast: the generic payload type is erased at runtime, so a wrong
                    // payload would only fail later, at field access.
                    val postedChequingDetail = transactionDetail as ApiResult<ApiError, TransactionPostedChequingDetailsJO>
                    // The result of this when becomes the return value, either a mapped Success or
                    // a Failure.
                    return when (postedChequingDetail) {
                        is ApiResult.Success -> {
                            // A Success with a null value falls through to the elvis below and
                            // becomes Failure(EmptyResponse).
                            postedChequingDetail.value?.let { postedTransactionDetailJO ->

                                val mappedPostedChequingDetail = TransactionPostedChequingDetails(
                                    transactionTimestamp = postedTransactionDetailJO.transactionTimestamp,
                                    postedDate = postedTransactionDetailJO.postedDate,
                                    authorizedTimestamp = postedTransactionDetailJO.authorizedTimestamp,
                                    description = postedTransactionDetailJO.description,
                                    amount = postedTransactionDetailJO.signedFinalAmount,
                                    type = when(postedTransactionDetailJO.type ?: TransactionPostedChequingDetailsJO.TypeEnum.UNCATEGORIZED){
                                        // A null type was already replaced with UNCATEGORIZED
                                        // above, so this when never sees null. Each named constant
                                        // maps to the dashboard constant of the same name, for
                                        // example PURCHASE gives TransactionType.PURCHASE.
                                        TransactionPostedChequingDetailsJO.TypeEnum.PAYMENT -> TransactionType.PAYMENT
                                        TransactionPostedChequingDetailsJO.TypeEnum.PURCHASE -> TransactionType.PURCHASE
                                        TransactionPostedChequingDetailsJO.TypeEnum.REFUND -> TransactionType.REFUND
                                        TransactionPostedChequingDetailsJO.TypeEnum.FEES -> TransactionType.FEES
                                        TransactionPostedChequingDetailsJO.TypeEnum.UNCATEGORIZED -> TransactionType.UNCATEGORIZED
                                        TransactionPostedChequingDetailsJO.TypeEnum.WITHDRAWAL -> TransactionType.WITHDRAWAL
                                        TransactionPostedChequingDetailsJO.TypeEnum.DEPOSIT -> TransactionType.DEPOSIT
                                        TransactionPostedChequingDetailsJO.TypeEnum.TRANSFER -> TransactionType.TRANSFER
                                        TransactionPostedChequingDetailsJO.TypeEnum.INTEREST -> TransactionType.INTEREST
                                        else -> TransactionType.UNCATEGORIZED
                                    },
                                    merchantCategoryGroupCode = postedTransactionDetailJO.merchantCategoryGroupCode,
                                    merchantCategoryGroupLabel = postedTransactionDetailJO.merchantCategoryGroupLabel,
                                    merchantName = postedTransactionDetailJO.merchantName,
                                    merchantCity = postedTransactionDetailJO.merchantCity,
                                    merchantPostalZipCode = postedTransactionDetailJO.merchantPostalZipCode,
                                    merchantProvinceState = postedTransactionDetailJO.merchantProvinceState,
                                    merchantCountry = postedTransactionDetailJO.merchantCountry,
                                    loyaltyPoints = postedTransactionDetailJO.loyaltyPoints,
                                    isOnline = postedTransactionDetailJO.isOnline,
                                    isDisputed = postedTransactionDetailJO.isDisputed,
                                    isDisputable = postedTransactionDetailJO.isDisputable,
                                    referenceNumber = postedTransactionDetailJO.referenceNumber,
                                    holdAmount = postedTransactionDetailJO.holdAmount,
                                    frequency = postedTransactionDetailJO.frequency,
                                    chequeImageId = postedTransactionDetailJO.chequeImageId,
                                    fundsMoveType = postedTransactionDetailJO.fundsMoveType,
                                    otherParty = postedTransactionDetailJO.otherParty,
                                    otherPartyId = postedTransactionDetailJO.otherPartyId,
                                    otherPartyAccountNumber = postedTransactionDetailJO.otherPartyAccountNumber,
                                    accountCustomerId = postedTransactionDetailJO.accountCustomerId,
                                    originalAmount = postedTransactionDetailJO.originalAmount,
                                    originalCurrencyCode = postedTransactionDetailJO.originalCurrencyCode,
                                    foreignExchangeRate = postedTransactionDetailJO.foreignExchangeRate,
                                    foreignExchangeFee = postedTransactionDetailJO.foreignExchangeFee
                                )

                                // Wraps the mapped model as Success, widening it to the
                                // TransactionDetails return type.
                                ApiResult.Success(mappedPostedChequingDetail)

                            } ?: ApiResult.Failure(EmptyResponse)
                        }
                        else -> ApiResult.Failure((postedChequingDetail as ApiResult.Failure<ApiError, *>).error)
                    }
                }

                // Pending chequing transactions are mapped to PaymentTransaction, which gets a
                // smaller field set than the posted model: no country, reference number, foreign
                // exchange or loyalty fields.
                TransactionDetailType.AUTH_CHEQUING -> {
                    val authChequingDetail = transactionDetail as ApiResult<ApiError, TransactionAuthChequingDetailsJO>
                    // Unlike the posted chequing branch, a Success is never turned into a Failure
                    // here, even when its value is null.
                    return when (authChequingDetail) {
                        is ApiResult.Success -> {
                            // May be null, which is why every field read below uses a safe call.
                            val pendingTransactionDetailJO = authChequingDetail.value

                            // With a null payload every field is null, except type, which is still
                            // PENDING.
                            val mappedPendingTransactionDetails = PaymentTransaction(
                                transactionTimestamp = pendingTransactionDetailJO?.transactionTimestamp,
                                postedDate = pendingTransactionDetailJO?.postedDate,
                                authorizedTimestamp = pendingTransactionDetailJO?.authorizedTimestamp,
                                description = pendingTransactionDetailJO?.description,
                                amount = pendingTransactionDetailJO?.signedFinalAmount,
                                type = TransactionType.PENDING,
                                merchantCategoryGroupCode = pendingTransactionDetailJO?.merchantCategoryGroupCode,
                                merchantCategoryGroupLabel = pendingTransactionDetailJO?.merchantCategoryGroupLabel,
                                merchantName = pendingTransactionDetailJO?.merchantName,
                                merchantCity = pendingTransactionDetailJO?.merchantCity,
                                merchantPostalZipCode = pendingTransactionDetailJO?.merchantPostalZipCode,
                                merchantProvinceState = pendingTransactionDetailJO?.merchantProvinceState,
                                isOnline = pendingTransactionDetailJO?.isOnline,
                                isDisputed = pendingTransactionDetailJO?.isDisputed,
                                isDisputable = pendingTransactionDetailJO?.isDisputable,
                                accountCustomerId = pendingTransactionDetailJO?.accountCustomerId,
                                originalAmount = pendingTransactionDetailJO?.originalAmount,
                                originalCurrencyCode = pendingTransactionDetailJO?.originalCurrencyCode
                            )

                            // Always a Success once the input succeeded, as described above.
                            ApiResult.Success(mappedPendingTransactionDetails)
                        }
                        else -> ApiResult.Failure((authChequingDetail as ApiResult.Failure<ApiError, *>).error)
                    }
                }

                // Posted credit is mapped to TransactionCreditDetails. Its flag parameters are
                // named online, disputed and disputable, without the is prefix used by the
                // chequing models.
                TransactionDetailType.POSTED_CREDIT -> {
                    val postedCreditDetail = transactionDetail as ApiResult<ApiError, TransactionPostedCreditDetailsJO>
                    return when (postedCreditDetail) {
                        is ApiResult.Success -> {
                            // Nullable as in the pending branches: a null value gives a Success
                            // with null fields and type UNCATEGORIZED, not an EmptyResponse
                            // failure.
                            val postedCreditTransactionDetailJO = postedCreditDetail.value

                            val mappedPostedCreditTransactionDetails = TransactionCreditDetails(
                                transactionTimestamp = postedCreditTransactionDetailJO?.transactionTimestamp,
                                postedDate = postedCreditTransactionDetailJO?.postedDate,
                                authorizedTimestamp = postedCreditTransactionDetailJO?.authorizedTimestamp,
                                description = postedCreditTransactionDetailJO?.description,
                                amount = postedCreditTransactionDetailJO?.signedFinalAmount,
                                type = when (postedCreditTransactionDetailJO?.type ?: TransactionPostedCreditDetailsJO.TypeEnum.UNCATEGORIZED) {
                                    // Same one-to-one mapping as the chequing branch, but against
                                    // the credit model's own TypeEnum. For example, REFUND gives
                                    // TransactionType.REFUND, and any constant not listed goes to
                                    // the else branch below.
                                    TransactionPostedCreditDetailsJO.TypeEnum.PAYMENT -> TransactionType.PAYMENT
                                    TransactionPostedCreditDetailsJO.TypeEnum.PURCHASE -> TransactionType.PURCHASE
                                    TransactionPostedCreditDetailsJO.TypeEnum.REFUND -> TransactionType.REFUND
                                    TransactionPostedCreditDetailsJO.TypeEnum.FEES -> TransactionType.FEES
                                    TransactionPostedCreditDetailsJO.TypeEnum.UNCATEGORIZED -> TransactionType.UNCATEGORIZED
                                    TransactionPostedCreditDetailsJO.TypeEnum.WITHDRAWAL -> TransactionType.WITHDRAWAL
                                    TransactionPostedCreditDetailsJO.TypeEnum.DEPOSIT -> TransactionType.DEPOSIT
                                    TransactionPostedCreditDetailsJO.TypeEnum.TRANSFER -> TransactionType.TRANSFER
                                    TransactionPostedCreditDetailsJO.TypeEnum.INTEREST -> TransactionType.INTEREST
                                    else -> TransactionType.UNCATEGORIZED
                                },
                                merchantCategoryGroupCode = postedCreditTransactionDetailJO?.merchantCategoryGroupCode,
                                merchantCategoryGroupLabel = postedCreditTransactionDetailJO?.merchantCategoryGroupLabel,
                                merchantName = postedCreditTransactionDetailJO?.merchantName,
                                merchantCity = postedCreditTransactionDetailJO?.merchantCity,
                                merchantCountry = postedCreditTransactionDetailJO?.merchantCountry,
                                merchantPostalZipCode = postedCreditTransactionDetailJO?.merchantPostalZipCode,
                                merchantProvinceState = postedCreditTransactionDetailJO?.merchantProvinceState,
                                online = postedCreditTransactionDetailJO?.isOnline,
                                disputed = postedCreditTransactionDetailJO?.isDisputed,
                                disputable = postedCreditTransactionDetailJO?.isDisputable,
                                referenceNumber = postedCreditTransactionDetailJO?.referenceNumber,
                                accountCustomerId = postedCreditTransactionDetailJO?.accountCustomerId,
                                originalAmount = postedCreditTransactionDetailJO?.originalAmount,
                                originalCurrencyCode = postedCreditTransactionDetailJO?.originalCurrencyCode,
                                foreignExchangeRate = postedCreditTransactionDetailJO?.foreignExchangeRate,
                                foreignExchangeFee = postedCreditTransactionDetailJO?.foreignExchangeFee,
                                loyaltyPoints = postedCreditTransactionDetailJO?.loyaltyPoints
                            )

                            // Returned as a Success even when every field is null.
                            ApiResult.Success(mappedPostedCreditTransactionDetails)
                        }
                        else -> ApiResult.Failure((postedCreditDetail as ApiResult.Failure<ApiError, *>).error)
                    }
                }

                // Pending credit transactions are mapped to TransferTransaction, using the same
                // field subset as the pending chequing branch.
                TransactionDetailType.AUTH_CREDIT -> {
                    val authCreditDetail = transactionDetail as ApiResult<ApiError, TransactionAuthCreditDetailsJO>
                    return when (authCreditDetail) {
                        is ApiResult.Success -> {
                            // May be null; in that case every field below is null and only the
                            // fixed PENDING type is set.
                            val pendingCreditTransactionDetailJO = authCreditDetail.value

                            val mappedPendingCreditTransactionDetails = TransferTransaction(
                                transactionTimestamp = pendingCreditTransactionDetailJO?.transactionTimestamp,
                                postedDate = pendingCreditTransactionDetailJO?.postedDate,
                                authorizedTimestamp = pendingCreditTransactionDetailJO?.authorizedTimestamp,
                                description = pendingCreditTransactionDetailJO?.description,
                                amount = pendingCreditTransactionDetailJO?.signedFinalAmount,
                                type = TransactionType.PENDING,
                                merchantCategoryGroupCode = pendingCreditTransactionDetailJO?.merchantCategoryGroupCode,
                                merchantCategoryGroupLabel = pendingCreditTransactionDetailJO?.merchantCategoryGroupLabel,
                                merchantName = pendingCreditTransactionDetailJO?.merchantName,
                                merchantCity = pendingCreditTransactionDetailJO?.merchantCity,
                                merchantPostalZipCode = pendingCreditTransactionDetailJO?.merchantPostalZipCode,
                                merchantProvinceState = pendingCreditTransactionDetailJO?.merchantProvinceState,
                                isOnline = pendingCreditTransactionDetailJO?.isOnline,
                                isDisputed = pendingCreditTransactionDetailJO?.isDisputed,
                                isDisputable = pendingCreditTransactionDetailJO?.isDisputable,
                                accountCustomerId = pendingCreditTransactionDetailJO?.accountCustomerId,
                                originalAmount = pendingCreditTransactionDetailJO?.originalAmount,
                                originalCurrencyCode = pendingCreditTransactionDetailJO?.originalCurrencyCode
                            )

                            // Always a Success once the input succeeded, whatever the payload
                            // holds.
                            ApiResult.Success(mappedPendingCreditTransactionDetails)
                        }
                        else -> ApiResult.Failure((authCreditDetail as ApiResult.Failure<ApiError, *>).error)
                    }
                }

                // Posted goal passes false, so the payload's own type is mapped.
                TransactionDetailType.POSTED_GOAL -> {
                    // Both goal kinds share one model, so the cast targets the same JO type in
                    // each branch.
                    return mapGoalTransactionDetail(
                        transactionDetail as ApiResult<ApiError, TransactionGoalDetailsJO>,
                        false
                    )
                }

                // Pending goal passes true, which forces PENDING whatever type the payload
                // reports.
                TransactionDetailType.AUTH_GOAL -> {
                    // Same shared mapper, differing only in the hold flag.
                    return mapGoalTransactionDetail(
                        transactionDetail as ApiResult<ApiError, TransactionGoalDetailsJO>,
                        true
                    )
                }

                else -> return ApiResult.Failure(ApiError.Unknown)
            }
        }


    /**
     * Maps a goal transaction JSON model into TransactionGoalDetails. isOnHold decides whether the
     * type comes from the payload or is forced to PENDING. Like the posted chequing branch, it
     * returns Failure(EmptyResponse) for a Success with a null value and passes other failures
     * through with their error. The result carries goal-specific fields such as frequency,
     * fundsMoveType and the other-party details, but no merchant fields.
     */
    fun mapGoalTransactionDetail(jo: ApiResult<ApiError, TransactionGoalDetailsJO>, isOnHold: Boolean): ApiResult<ApiError, TransactionDetails> {
        // Each branch returns explicitly because this when is used as a statement, not as an
        // expression.
        when(jo) {
            is ApiResult.Success -> {
                // The non-null payload is bound here; inside this block the fields are read
                // without safe calls.
                jo.value?.let { goalTransactionDetailJO ->

                    val goalTransactionDetails = TransactionGoalDetails(
                        transactionTimestamp = goalTransactionDetailJO.transactionTimestamp,
                        postedDate = goalTransactionDetailJO.postedDate,
                        authorizedTimestamp = goalTransactionDetailJO.authorizedTimestamp,
                        description = goalTransactionDetailJO.description,
                        amount = goalTransactionDetailJO.signedFinalAmount,
                        type = when {
                            // The hold flag takes priority, so a pending goal transaction whose
                            // payload says TRANSFER still gets type PENDING.
                            isOnHold -> {
                                TransactionType.PENDING
                            }
                            else -> {
                                // Reached only for posted goals; a null payload type is first
                                // replaced with UNCATEGORIZED.
                                when (goalTransactionDetailJO.type
                                    ?: TransactionGoalDetailsJO.TypeEnum.UNCATEGORIZED) {
                                    // One-to-one mapping onto the dashboard TransactionType. For
                                    // example, DEPOSIT gives DEPOSIT, and any constant not listed
                                    // falls to UNCATEGORIZED.
                                    TransactionGoalDetailsJO.TypeEnum.PAYMENT -> TransactionType.PAYMENT
                                    TransactionGoalDetailsJO.TypeEnum.PURCHASE -> TransactionType.PURCHASE
                                    TransactionGoalDetailsJO.TypeEnum.REFUND -> TransactionType.REFUND
                                    TransactionGoalDetailsJO.TypeEnum.FEES -> TransactionType.FEES
                                    TransactionGoalDetailsJO.TypeEnum.UNCATEGORIZED -> TransactionType.UNCATEGORIZED
                                    TransactionGoalDetailsJO.TypeEnum.WITHDRAWAL -> TransactionType.WITHDRAWAL
                                    TransactionGoalDetailsJO.TypeEnum.DEPOSIT -> TransactionType.DEPOSIT
                                    TransactionGoalDetailsJO.TypeEnum.TRANSFER -> TransactionType.TRANSFER
                                    TransactionGoalDetailsJO.TypeEnum.INTEREST -> TransactionType.INTEREST
                                    else -> TransactionType.UNCATEGORIZED
                                }
                            }
                        },
                        referenceNumber = goalTransactionDetailJO.referenceNumber,
                        frequency = goalTransactionDetailJO.frequency,
                        fundsMoveType = goalTransactionDetailJO.fundsMoveType,
                        otherParty = goalTransactionDetailJO.otherParty,
                        otherPartyId = goalTransactionDetailJO.otherPartyId,
                        otherPartyAccountNumber = goalTransactionDetailJO.otherPartyAccountNumber)
                    // Returns from inside the let block, so the EmptyResponse line below runs only
                    // when the value was null.
                    return ApiResult.Success(goalTransactionDetails)
                }
                // Reached only when the Success carried a null value.
                return ApiResult.Failure(EmptyResponse)
            }
            else -> return ApiResult.Failure((jo as ApiResult.Failure<ApiError, *>).error)
        }
    }
}
