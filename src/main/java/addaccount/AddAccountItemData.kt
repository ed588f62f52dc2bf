package addaccount

/**
 * One card of the PC Optimum link screen, shown by AddAccountItemView: an optional title, the
 * subheader, body and CTA texts (string resources), whether the CTA and the secondary action are
 * offered, and whether the card waits on a request (its CTA then does nothing).
 */
class AddAccountItemData(
    @JvmField val titleRes: Int?,
    @JvmField val subheaderRes: Int,
    @JvmField val bodyRes: Int,
    @JvmField val ctaRes: Int,
    @JvmField val showCta: Boolean,
    @JvmField val showSecondary: Boolean,
    @JvmField val loading: Boolean
)
