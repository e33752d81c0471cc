package app.concurrent

import java.util.concurrent.ThreadFactory

/** Thread factory that gives every thread the same name and daemon flag. */
class NamedThreadFactory(val name: String, val daemon: Boolean) : ThreadFactory {
    /**
     * All threads share one name; daemon threads do not block JVM exit.
     */
    override fun newThread(r: Runnable): Thread = Thread(r, name).apply { isDaemon = daemon }
}
