/*
 * Exposes both WatchMode constants as static fields for Java callers.
 */
package live

object WATCH_MODE {

    @JvmField
    val EAGERLY = WatchMode.EAGERLY

    @JvmField
    val CASUALLY = WatchMode.CASUALLY

}
