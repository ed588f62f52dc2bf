package com.garvolia.phoenix.network.api.publicsite.model

import com.garvolia.phoenix.api.swagger.models.InAppMessageCtaJO

/**
 * The [InAppMessagingType] type representing all the messaging modals.
 *
 * @see [InAppMessageCtaJO]
 */
sealed class InAppMessagingType {

    /**
     * The [TopBanner] represent a Top Banner.
     */
    object TopBanner : InAppMessagingType()

    /**
     * The [BottomBanner] represent a Bottom Banner.
     */
    object BottomBanner : InAppMessagingType()

    /**
     * The [DialogAllCta] represent a Dialog With a primary [InAppMessageCtaJO]
     * and a dismiss [InAppMessageCtaJO].
     */
    data class DialogAllCta(val ctaData: Pair<InAppMessageCtaJO, InAppMessageCtaJO>) : InAppMessagingType()

    /**
     * The [DialogPrimaryCta] represent a Dialog With a primary [InAppMessageCtaJO].
     */
    data class DialogPrimaryCta(val primaryCtaData: InAppMessageCtaJO) : InAppMessagingType()

    /**
     * The [DialogDismissCta] represent a Dialog With a dismiss [InAppMessageCtaJO].
     */
    object DialogDismissCta : InAppMessagingType()
}
