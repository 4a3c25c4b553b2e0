/*
 * ids lives in the companion, so every instance adds to one shared, insertion-ordered set that
 * holds each id once.
 */
package battery.lowalarm.xyz.ui

/** The Play product ids the subscription screen sells. */
class ProductIdList {
    fun add(productId: String) {
        ids.add(productId)
    }

    companion object {
        val ids = LinkedHashSet<String>()
    }
}
