/*
 * Drives a MutableLive from Java: two watchers attach in different modes, the value changes, one
 * watcher is stopped twice, then all are dropped before a last assignment and read.
 */
import live.Callback;
import live.MutableLive;
import live.WATCH_MODE;
import live.Watcher;

/**
 * Uses live as a Java caller does; the README shows how to run it.
 */
public class Example {

    public static void main(String[] args) {
        MutableLive<String> live = MutableLive.of("first");
        Callback<String> eager = value -> System.out.println("eager watcher got " + value);
        Callback<String> casual = value -> System.out.println("casual watcher got " + value);
        // EAGERLY makes the eager callback print "first" at once, while the casual one prints
        // nothing until setValue("second").
        Watcher<String> eagerWatcher = live.watch(WATCH_MODE.EAGERLY, eager);
        live.watch(casual);
        live.setValue("second");
        System.out.println("stop() returns " + eagerWatcher.stop());
        System.out.println("stop() again returns " + eagerWatcher.stop());
        live.setValue("third");
        live.stopAll();
        live.setValue("fourth");
        System.out.println("value is " + live.getValue());
    }

}
