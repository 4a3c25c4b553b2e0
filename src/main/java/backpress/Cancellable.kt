/*
 * Being a fun interface, it lets a lambda stand for cancel.
 */
package backpress

/**
 * A registration that can be undone.
 */
fun interface Cancellable {
    fun cancel()
}
