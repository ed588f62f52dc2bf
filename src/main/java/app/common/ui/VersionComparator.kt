/*
 * Orders dot-separated numeric version strings segment by segment, returning negative, zero or
 * positive like compareTo.
 */
package app.common.ui

object VersionComparator {
    // Compares dot-separated numeric versions; missing parts count as 0
    fun compareVersions(version1: String, version2: String): Int {
        // An empty version throws IllegalStateException.
        check(version1.isNotEmpty())
        check(version2.isNotEmpty())

        // dropLastWhile removes the empty piece a trailing dot leaves, so "1.2." splits like
        // "1.2".
        val vals1 = version1.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
        val vals2 = version2.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }

        for (i in 0 until Math.max(vals1.size, vals2.size)) {
            val value1 = if (i >= vals1.size) 0 else Integer.parseInt(vals1[i])
            val value2 = if (i >= vals2.size) 0 else Integer.parseInt(vals2[i])

            val cmp = value1.compareTo(value2)
            if (cmp != 0) return cmp
        }
        return 0
    }
}
