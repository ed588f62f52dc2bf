@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package app.util2

import android.graphics.Bitmap
import app.dashboard.CardOwner
import app.dashboard.DashboardCardData2

/** Puts a loaded profile picture on the card: the signed-in user's own, or the partner's. */
fun setProfileImage(card: DashboardCardData2, bitmap: Bitmap, owner: CardOwner) {
    when (owner) {
        CardOwner.MINE -> card.setCurrentUserProfileImage(bitmap)
        CardOwner.PARTNER -> card.setPartnerProfileImage(bitmap)
    }
}
