/*
 * Handles every tap on the refer-a-friend screen, choosing the action by the index given in
 * ReferAFriendActivity.onCreate. target must be a ReferAFriendActivity: each branch casts it and
 * throws ClassCastException otherwise, and an index outside 0 to 4 does nothing.
 */
package com.garvolia.phoenix.profile.referral

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import app.ids.ViewIds
import app.analytics.AnalyticsAction
import app.referral.TermsResponseHandler
import app.profile.LocaleUtils
import com.garvolia.phoenix.api.swagger.models.ConsentJO

class ReferralClickListener(val index: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                (target as ReferAFriendActivity).presenter.fetchReferralCode()
            }

            1 -> {
                val presenter = (target as ReferAFriendActivity).presenter
                presenter.trackAction(AnalyticsAction.REFER_A_FRIEND_SHARE)

                val referralCode = presenter.referralCode
                // The language code becomes the path segment and the presenter's referral code a
                // query value.
                val shareUrl = "https://www.bank.example/" + LocaleUtils.getLanguageCode() + "/?promoCode=90948&referralCode=" + referralCode + "&utm_source=Refer%20a%20Friend&utm_medium=referral"

                presenter.view?.showShareMessage(presenter.referralCode, shareUrl)
            }

            2 -> {
                if (view != null) {
                    // Disabling the tapped row blocks repeat copies until showSuccess re-enables
                    // it after the animation.
                    ReferAFriendActivity.setViewEnabled(target as ReferAFriendActivity, view, false)
                }

                val clipboard = (target as ReferAFriendActivity).getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the code as shown on screen, not presenter.referralCode, under an empty
                // clip label.
                val clip = ClipData.newPlainText("", target.findViewById<TextView>(ViewIds.referralCode).text)
                clipboard.setPrimaryClip(clip)

                target.presenter.run {
                    trackAction(AnalyticsAction.REFER_A_FRIEND_COPY_CODE)
                    this.view?.showSuccess()
                }

                target.presenter.view?.showCodeCopied()
            }

            3 -> {
                (target as ReferAFriendActivity).presenter.run {
                    // The loading view shows before the request, and TermsResponseHandler, bound
                    // to the presenter, handles the result.
                    this.view?.showLoading()

                    termsInteractor
                            .fetchTerms(ConsentJO.CodeEnum.REFER_A_FRIEND.value)
                            .subscribe(TermsResponseHandler<Any>(this))
                }
            }

            4 -> {
                (target as ReferAFriendActivity).presenter.view?.showTooltip()
            }
        }
    }
}
