/*
 * Read-only observable value: callers register callbacks through watch, and stopAll drops every
 * registration at once.
 */
package live

interface Live<S> {

    val value: S

    fun watch(mode: WatchMode = WatchMode.DEFAULT, callback: (S) -> Unit): Watcher<S>

    fun watch(
        mode: WatchMode,
        callback: Callback<S>,
    ): Watcher<S>

    /**
     * Passes a Callback on with the default mode, which is Casually.
     */
    fun watch(callback: Callback<S>): Watcher<S> {
        return watch(WatchMode.DEFAULT, callback)
    }

    fun stopAll()

    companion object {

        @JvmStatic
        fun <S> of(value: S): Live<S> = MutableLiveImpl(value)

    }

}
