package insightsmvp

/**
 * The insights screen opened on its own (outside the home tabs): it hosts the insights fragment.
 */
interface InsightsView {
    fun showInsightsFragment()

    fun close()
}
