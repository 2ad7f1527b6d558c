package j1

/**
 * The user's review of a site; id() is the reviewed site's id.
 */
data class Rating(private val siteId: Long, val score: Int, val text: String) {
    /**
     * Returns siteId; a rating has no id of its own.
     */
    fun id() = siteId
}
