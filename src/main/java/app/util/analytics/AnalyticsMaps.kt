package app.util.analytics

/** The name/value pairs of an analytics call, in the list form AnalyticsManager.trackStateWithPairs takes. */
fun analyticsMapOf(vararg pairs: Pair<String, String>): List<Pair<String, String>> = pairs.toList()
