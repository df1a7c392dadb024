package live

class Watcher<L>(
    internal val callable: (L) -> Unit,
    private val container: MutableList<Watcher<L>>
) {

    /**
     * Returns false when already stopped or cleared by stopAll.
     */
    fun stop(): Boolean {
        return container.remove(this)
    }

}
