package app.ui.moneytransfer

private typealias ViewData = MoneyTransferViewData

/**
 * The payee list's texts as the balance-transfer home screen names them: the list's label and the
 * text shown when it is empty. The scheduled view is not shown unless asked for.
 */
fun MoneyTransferViewData(
    headerResId: Int,
    addButtonRes: Int,
    bodyResId: Int?,
    listLabelResId: Int,
    emptyTextResId: Int,
    showScheduledView: Boolean = false
): MoneyTransferViewData = ViewData(headerResId, addButtonRes, bodyResId, showScheduledView, listLabelResId, emptyTextResId)
