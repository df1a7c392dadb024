package live

/**
 * A watcher's callback: `Callback { ... }` from Kotlin, a lambda from Java.
 */
fun interface Callback<S> {

    fun execute(value: S)

}
