/*
 * Both factories build a MutableLiveImpl; liveOf only narrows the returned type.
 */
@file:JvmName("LiveBuilders")

package live

fun <S> mutableLiveOf(value: S): MutableLive<S> = MutableLiveImpl(value)

fun <S> liveOf(value: S): Live<S> = MutableLiveImpl(value)
