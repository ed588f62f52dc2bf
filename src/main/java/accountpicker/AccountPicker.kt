package accountpicker

import androidx.fragment.app.FragmentManager
import com.garvolia.phoenix.ui.AccountImageAndDataView
import e.a.a.f.accountselection.AccountSelectionSheet
import e.a.a.f.accountslist.AccountsListItem

/**
 * The account picker bottom sheet, under the name the alert category screen opens it by: the
 * chosen account goes to the listener, and each row's image is asked of the image fetcher.
 */
object AccountPicker {
    fun show(
        fragmentManager: FragmentManager,
        accounts: List<AccountsListItem>?,
        listener: ((AccountImageAndDataView.AccountData) -> Unit)?,
        imageFetcher: ((AccountImageAndDataView.AccountData, (AccountImageAndDataView.ImageFetchResult) -> Unit) -> Unit)?
    ) {
        AccountSelectionSheet.showAccountSelection(fragmentManager, accounts ?: emptyList(),
            { account -> if (account != null) listener?.invoke(account) },
            { account, callback -> if (account != null) imageFetcher?.invoke(account) { image -> callback(image) } })
    }
}
