/*
 * Builds MainActivity under Robolectric and drives it as a user would. It records every fragment
 * whose view is created, steps the main looper until a condition holds, and reads or clicks list
 * rows by their visible texts. start runs the activity's lifecycle and must come before reads of
 * its views. The navigation accessors assume the fragment in fragment_container is a
 * NavHostFragment.
 */
package com.dormerex.fjalorgjermanisht

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dormerex.fjalorgjermanisht.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * Drives MainActivity as a user would, through the real MainApplication: runs the main looper
 * (and its clock) while the database's background work goes on.
 */
class AppDriver {

    val controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java)
    val activity: MainActivity get() = controller.get()

    /** Every fragment whose view was created, dialogs included, in order. */
    val created = mutableListOf<Fragment>()

    init {
        // Registered before start so that fragments created during setup are caught; true also
        // reports fragments in child managers, such as the nav host's destinations.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                created += f
            }
        }, true)
    }

    fun start() = apply { controller.setup() }

    private val navHost get() = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
    val navController get() = navHost.navController
    val currentFragment: Fragment? get() = navHost.childFragmentManager.primaryNavigationFragment

    /** Runs the main looper, 10 ms of its clock a step, until the condition holds. */
    fun waitFor(what: String = "condition", condition: () -> Boolean) {
        // The timeout is 20 s of wall-clock time, not of the looper's clock.
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            // Sleeping lets background threads progress between looper steps.
            Thread.sleep(5)
        }
    }

    fun waitForDestination(id: Int) = waitFor("destination") { navController.currentDestination?.id == id }

    fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    fun <T : View> view(id: Int): T = activity.findViewById(id)

    /** The rows a list shows, each as its texts joined by " | ". */
    fun rows(listId: Int, root: View = activity.window.decorView): List<String> {
        val list = root.findViewById<RecyclerView>(listId)
        // Reads only the rows the RecyclerView currently has as children, that is, those laid out.
        return (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString(" | ") }
    }

    fun texts(view: View): List<String> = when {
        // Hidden or gone views, and everything under them, add no text.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun clickRow(listId: Int, text: String, root: View = activity.window.decorView) {
        val list = root.findViewById<RecyclerView>(listId)
        // Matches on the first visible text of a row and throws NoSuchElementException if no row
        // matches.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).firstOrNull() == text }
        row.performClick()
    }
}
