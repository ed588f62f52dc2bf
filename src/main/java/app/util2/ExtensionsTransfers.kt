@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package app.util2

import app.network.error.ApiError
import app.network.error.handler.DuplicateError
import app.network.error.transfer.InvalidAmountError
import app.transfer.SchedulePresenter

/**
 * A failed transfer request on its screen: a transfer sent already and an amount that is not
 * allowed have their own messages, any other failure the general one.
 */
fun SchedulePresenter.dispatchResponse(error: ApiError) {
    val view = getView() ?: return
    when (error) {
        is DuplicateError -> view.showDuplicateTransferError()
        is InvalidAmountError -> view.showTransferLimitError()
        else -> view.showGeneralTransferError()
    }
}
