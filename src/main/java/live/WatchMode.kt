/*
 * Eagerly delivers the current value on registration; Casually waits for the next assignment and
 * is the default.
 */
package live

sealed interface WatchMode {

    object Eagerly : WatchMode

    object Casually : WatchMode

    companion object {

        @JvmField
        val CASUALLY = Casually

        @JvmField
        val EAGERLY = Eagerly

        @JvmField
        val DEFAULT: WatchMode = CASUALLY

    }

}
