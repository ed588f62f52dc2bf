@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package app.util2

import app.goals.list.GoalTransactionLocalModel
import app.transactions.model.PcoTransactionLocalModel
import app.transactions.model.TransactionsResponseLocalModel
import com.garvolia.phoenix.api.swagger.models.PcoTransactionsListJO
import com.garvolia.phoenix.api.swagger.models.TransactionGoalJO

/**
 * One page of points transactions as the list's local model; offset is the position where the page
 * starts.
 */
fun toTransactionsResponse(page: PcoTransactionsListJO, offset: Int): TransactionsResponseLocalModel =
    TransactionsResponseLocalModel(offset, (page.data ?: emptyList()).map { PcoTransactionLocalModel(it) })

/**
 * A goal's transactions (its pending ones) as the list's local model, from the first position.
 */
fun toTransactionsResponse(transactions: List<TransactionGoalJO>): TransactionsResponseLocalModel =
    TransactionsResponseLocalModel(0, transactions.map { GoalTransactionLocalModel(it) })
