package app.runtime

/** The backend stand-in (stubs/api-server, which has no package) run for a test on a free port, the app pointed at it. */
object Backend {
    fun call(name: String, vararg args: Any?): Any? =
        Class.forName("ApiServer").methods.first { it.name == name }.invoke(null, *args)

    fun start() {
        System.setProperty("vpn.api.base", "http://127.0.0.1:${call("start", 0)}")
    }

    fun stop() {
        call("stop")
        System.clearProperty("vpn.api.base")
    }
}

/**
 * Robolectric gives each test a new Application but keeps androidx's static AndroidViewModelFactory,
 * which holds the first test's Application: drop it, so that the view model gets this test's ElhApp.
 */
fun freshViewModelFactory() {
    androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance")
        .apply { isAccessible = true }.set(null, null)
}
