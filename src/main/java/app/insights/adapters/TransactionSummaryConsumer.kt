/*
 * Handles the transaction summary filter response for the insights screen by building its category
 * map and then loading transactions. On success it turns merchant category codes and some
 * transaction types into zero-amount CategoryValue entries with localized names, stores them on
 * the presenter, and builds the type list used for fetching. It then decrypts cached insights data
 * from the file store with the key kept in shared preferences and refreshes the account data. If
 * either the cache or the key is missing, it fetches transactions instead. A failure result, a
 * null body, or a decryption or parse error shows the load error.
 */
package app.insights.adapters

import app.common.ui.CryptoUtil
import app.dashboard.model.SpendingCategory
import app.dashboard.model.TransactionType
import app.network.result.ApiResult
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.api.swagger.models.GenericTransactionSummaryFilterJO
import com.garvolia.phoenix.api.swagger.models.TransactionTypeJO
import com.garvolia.phoenix.insights.models.CategoryType
import com.garvolia.phoenix.insights.models.CategoryValue
import com.garvolia.phoenix.insights.models.InsightsTransactionData
import io.reactivex.functions.Consumer

class TransactionSummaryConsumer<T>(private val presenter: InsightsPresenter) : Consumer<Any> {
    override fun accept(result: Any) {
        // Results that are neither Success nor Failure are ignored.
        when (result) {
            is ApiResult.Success<*, *> -> {
                (result.value as GenericTransactionSummaryFilterJO?)?.apply {
                    val resourceProvider = presenter.resourceProvider
                    // Entries are keyed by code with the label from SpendingCategory.fromApiName;
                    // if a code repeats, associate keeps the last entry.
                    val mccCategories = merchantCategoryFilterOption.associate { mcc ->
                        val category = SpendingCategory.fromApiName(mcc.code)
                        mcc.code to CategoryValue(
                            type = CategoryType.MCC,
                            displayName = resourceProvider.getString(category.getLabelRes()),
                            amount = 0L
                        )
                    }

                    // Nulls, DEPOSIT, REFUND and PURCHASE are left out here. Each remaining type
                    // is keyed by its value string, with a label picked through TransactionType
                    // that falls back to the uncategorized label.
                    val otherCategories = transactionTypeFilterOption.map { it.type }
                        .filter {
                            it != null &&
                                    it != TransactionTypeJO.TypeEnum.DEPOSIT &&
                                    it != TransactionTypeJO.TypeEnum.REFUND &&
                                    it != TransactionTypeJO.TypeEnum.PURCHASE
                        }
                        .associate { type ->
                            type.value to CategoryValue(
                                type = CategoryType.OTHER,
                                displayName = when (TransactionType.fromChequingCreditType(type)) {
                                    TransactionType.PAYMENT -> resourceProvider.getString(R.string.payment_label)
                                    TransactionType.WITHDRAWAL -> resourceProvider.getString(R.string.withdrawal_label)
                                    TransactionType.TRANSFER -> resourceProvider.getString(R.string.transfer_label)
                                    TransactionType.FEES -> resourceProvider.getString(R.string.fee_label)
                                    TransactionType.INTEREST -> resourceProvider.getString(R.string.interest_charge_label)
                                    else -> resourceProvider.getString(R.string.uncategorized_label)
                                },
                                amount = 0L
                            )
                        }

                    // The other types are put after the MCC entries, so a key present in both
                    // keeps the OTHER entry.
                    val allCategories = mutableMapOf<String, CategoryValue>().apply {
                        putAll(mccCategories)
                        putAll(otherCategories)
                    }
                    presenter.allCategories = allCategories.toMap()

                    // Unlike the category map, this list keeps PURCHASE; for example, types
                    // PURCHASE, DEPOSIT and FEES give the values of PURCHASE and FEES here but
                    // only a FEES category above.
                    val filteredTransactionTypes = transactionTypeFilterOption
                        .map { it.type }
                        .filter {
                            it != null &&
                                    it != TransactionTypeJO.TypeEnum.DEPOSIT &&
                                    it != TransactionTypeJO.TypeEnum.REFUND
                        }
                        .map { it.value }

                    val payload: String? = presenter.fileStore.insightsData

                    // With nothing cached, transactions are requested with the filtered types.
                    if (payload == null) {
                        presenter.fetchTransactions(filteredTransactionTypes)
                    } else {
                        val encryptionKey: String? = presenter.sharedPreferences.insightsEncryptKey

                        // A cached payload without its key cannot be read, so the data is fetched
                        // again instead.
                        if (encryptionKey == null) {
                            presenter.fetchTransactions(filteredTransactionTypes)
                        } else {
                            try {
                                // The stored key is passed as the encrypted header alongside the
                                // cached payload.
                                val data = CryptoUtil.EncryptedData(
                                    encryptedPayload = payload,
                                    encryptedHeader = encryptionKey
                                )
                                val transactionsMapJson = CryptoUtil.decrypt(data)
                                // The type token gives Gson the generic map type, and the result
                                // is then cast unchecked to a map of String to
                                // InsightsTransactionData.
                                val token = InsightsTransactionTypeToken()
                                @Suppress("UNCHECKED_CAST")
                                val transactionsMap = presenter.gson
                                    .fromJson<Any>(transactionsMapJson, token.type) as Map<String, InsightsTransactionData>
                                // A mutable copy replaces the presenter's map before the account
                                // data is refreshed.
                                presenter.transactionsByAccount = transactionsMap.toMutableMap()
                                presenter.refreshAccountData()
                            } catch (e: Exception) {
                                // Any decryption or JSON failure ends in the load error, and no
                                // network fetch is made.
                                presenter.showLoadError()
                            }
                        }
                    }
                } ?: presenter.showLoadError()
            }
            is ApiResult.Failure<*, *> -> {
                presenter.showLoadError()
            }
        }
    }
}
