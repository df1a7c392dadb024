package live

fun <S> Live<S>.watch(
    mode: WatchMode,
    watchers: MutableList<Watcher<S>>,
    callable: (S) -> Unit
): Watcher<S> {
    // The watcher keeps this same list, so stop() detaches it from this Live.
    val watcher = Watcher(callable, watchers)
    watchers.add(watcher)
    // Eager watchers receive the current value right away
    if (mode is WatchMode.Eagerly) {
        callable(value)
    }
    return watcher
}
