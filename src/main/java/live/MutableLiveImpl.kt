/*
 * Keeps one value plus a watcher list that every returned Watcher shares, so Watcher.stop removes
 * itself here.
 */
package live

class MutableLiveImpl<S>(state: S) : MutableLive<S> {

    override var value: S = state
        set(value) {
            field = value
            // Iterates a copy, so callbacks can stop watchers mid-notification without breaking
            // the loop.
            watchers.toList().forEach { it.callable(value) }
        }
    private val watchers = mutableListOf<Watcher<S>>()

    override fun watch(
        mode: WatchMode,
        callback: (S) -> Unit
    ): Watcher<S> = watch(mode, watchers, callback)

    override fun watch(
        mode: WatchMode,
        callback: Callback<S>,
    ): Watcher<S> = watch(mode, watchers, callback::execute)

    override fun stopAll() {
        watchers.clear()
    }

}
