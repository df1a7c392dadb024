/*
 * Writable Live; in MutableLiveImpl, each assignment to value notifies every current watcher.
 */
package live

interface MutableLive<S> : Live<S> {

    override var value: S

    companion object {

        @JvmStatic
        fun <S> of(value: S): MutableLive<S> = MutableLiveImpl(value)

    }

}
