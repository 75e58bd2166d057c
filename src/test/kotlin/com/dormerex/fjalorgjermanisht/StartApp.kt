package com.dormerex.fjalorgjermanisht

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dormerex.fjalorgjermanisht.ui.SplashFragment
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Starts the app under Robolectric, its host here: MainActivity through the real MainApplication,
 * then prints what the screen shows. Run it with `mvn -q test -Dtest=StartApp`.
 */
@RunWith(AndroidJUnit4::class)
class StartApp {

    @Test
    fun start() {
        val app = AppDriver().start()
        // The splash can be gone before the list loads, so it is found among created fragments,
        // not as the current one.
        app.waitFor("the splash") { app.created.any { it is SplashFragment } }
        println("Splash: " + app.created.filterIsInstance<SplashFragment>().first().binding.helloTxt.text)
        // the German words are appended by a second query: wait until the rows stay the same for 0.5 s
        var rows = emptyList<String>()
        var since = System.currentTimeMillis()
        app.waitFor("the word list") {
            val now = app.rows(R.id.rv_words)
            // Any change restarts the 0.5 s count.
            if (now != rows) { rows = now; since = System.currentTimeMillis() }
            rows.isNotEmpty() && System.currentTimeMillis() - since > 500
        }
        println("Word list:")
        rows.forEach { println("  $it") }
    }
}
