/*
 * Stop removes this handle from its owner's list, returning false if already removed.
 */
package live

class Watcher<S>(
    internal val callable: (S) -> Unit,
    private val container: MutableList<Watcher<S>>
) {

    fun stop(): Boolean {
        return container.remove(this)
    }

}
