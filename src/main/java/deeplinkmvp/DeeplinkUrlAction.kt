package deeplinkmvp

/**
 * A deep link that came in as a URI: the app starts from the splash screen, which handles the link
 * once the user is signed in. A launch without a URI shows the error dialog instead.
 * Bit 1 of the mask discards the given URL (the default-argument form callers pass).
 */
class DeeplinkUrlAction(url: String?, mask: Int) : (DeeplinkView) -> Unit {

    val url: String? = if (mask and 1 != 0) null else url

    override fun invoke(view: DeeplinkView) {
        val link = url
        if (link.isNullOrEmpty()) {
            view.showErrorDialog()
            return
        }
        view.openSplash(link)
        view.close()
    }
}
