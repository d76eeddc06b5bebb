package scan

/** One step of a scan: how far it is, how many files it has found, and the file it is at. */
data class ScanProgressItem(
    val percent: Int,
    val count: Int,
    val name: String? = null,
    val path: String? = null,
    val query: String? = null,
    val title: String? = null,
)
