/*
 * Checks the live library from Kotlin by recording what callbacks hear in a list and comparing the
 * whole sequence, so both order and count are asserted. Cases cover the factories, assignment,
 * eager versus casual watching, stopping, and default-mode initialisation in an isolated class
 * loader.
 */
package live

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.URLClassLoader

class LiveTest {

    @Test
    fun factoriesHoldTheirValue() {
        listOf(mutableLiveOf(1), liveOf(1), Live.of(1), MutableLive.of(1)).forEach {
            assertEquals(1, it.value)
        }
    }

    @Test
    fun everyAssignmentReachesEveryWatcherWithTheNewValue() {
        val live = mutableLiveOf(1)
        val heard = mutableListOf<Int>()
        live.watch { heard += it }
        // Reads live.value inside the callback, and it already holds the assigned 2.
        live.watch { heard += live.value }
        live.value = 2
        live.value = 2
        // Two watchers times two assignments gives four entries, since assigning the same 2 again
        // still notifies.
        assertEquals(listOf(2, 2, 2, 2), heard)
    }

    @Test
    fun casualWaitsForAnAssignmentAndEagerHearsTheCurrentValue() {
        val live = mutableLiveOf("a")
        val heard = mutableListOf<String>()
        live.watch { heard += "default $it" }
        live.watch(WatchMode.Eagerly) { heard += "eager $it" }
        live.watch(WATCH_MODE.EAGERLY) { heard += "EAGERLY $it" }
        live.watch(WATCH_MODE.CASUALLY) { heard += "CASUALLY $it" }
        live.value = "b"
        // Eager watchers hear "a" on attaching, and the assignment then reaches all four in attach
        // order, so the default mode behaves as casual.
        assertEquals("eager a, EAGERLY a, default b, eager b, EAGERLY b, CASUALLY b", heard.joinToString())
    }

    @Test
    fun callbacksWatchInTheDefaultOrTheGivenMode() {
        val live = mutableLiveOf(1)
        val heard = mutableListOf<String>()
        live.watch(Callback { heard += "default $it" })
        live.watch(WatchMode.EAGERLY, Callback { heard += "eager $it" })
        live.value = 2
        assertEquals(listOf("eager 1", "default 2", "eager 2"), heard)
    }

    @Test
    fun aStoppedWatcherHearsNothingMoreWhileTheOthersDo() {
        val live = mutableLiveOf(1)
        val heard = mutableListOf<String>()
        val stopped = live.watch { heard += "stopped $it" }
        lateinit var once: Watcher<Int>
        // Stops itself during dispatch, and "kept 2" shows the next watcher is still reached.
        once = live.watch { heard += "once $it"; once.stop() }
        live.watch { heard += "kept $it" }
        assertTrue(stopped.stop())
        assertFalse(stopped.stop())
        live.value = 2
        live.value = 3
        assertEquals(listOf("once 2", "kept 2", "kept 3"), heard)
    }

    @Test
    fun stopAllDetachesEveryWatcher() {
        val live = mutableLiveOf(1)
        val heard = mutableListOf<Int>()
        val held = live.watch { heard += it }
        live.watch { heard += it }
        live.stopAll()
        live.value = 2
        assertEquals(emptyList<Int>(), heard)
        // stopAll already detached it, so stop reports false.
        assertFalse(held.stop())
    }

    @Test
    fun theDefaultModeIsSetWhenCasuallyLoadsFirst() {
        val jars = listOf(WatchMode::class, Unit::class).map { it.java.protectionDomain.codeSource.location }
        val loader = URLClassLoader(jars.toTypedArray(), null)
        // Casually is initialised first in a fresh loader with no parent, and DEFAULT must still
        // come out non-null.
        Class.forName("live.WatchMode\$Casually", true, loader)
        assertNotNull(loader.loadClass("live.WatchMode").getField("DEFAULT").get(null))
    }

}
