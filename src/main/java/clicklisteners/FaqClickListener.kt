package clicklisteners

import android.content.Context
import android.view.View
import ca.pcfinancial.bank.R
import utils.HtmlUtils

/**
 * Opens the bank's FAQ page (search_faq_url) in the browser when the view is tapped.
 */
class FaqClickListener(private val context: Context) : View.OnClickListener {
    override fun onClick(v: View?) {
        HtmlUtils.openUrl(context, context.getString(R.string.search_faq_url))
    }
}
