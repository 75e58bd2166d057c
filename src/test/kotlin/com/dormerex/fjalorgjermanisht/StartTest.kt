/*
 * Checks the app start. The splash shows a random phrase and its animation, the database key is
 * set and the list shows all ten rows, with a progress dialog shown and then closed. A second pass
 * through the splash skips the progress, and a progress hidden right after being shown does not
 * linger.
 */
package com.dormerex.fjalorgjermanisht

import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dormerex.fjalorgjermanisht.base.BaseProgress
import com.dormerex.fjalorgjermanisht.ui.SplashFragment
import com.dormerex.fjalorgjermanisht.ui.WordListFragmentArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin

@RunWith(AndroidJUnit4::class)
class StartTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun startShowsSplashThenUnlocksTheDatabaseAndListsItsWords() {
        val app = AppDriver().start()
        app.waitFor("the word list") { app.rows(R.id.rv_words).size == ALL_WORDS.size }

        val splash = app.created.filterIsInstance<SplashFragment>().single()
        val phrase = splash.binding.helloTxt.text.toString()
        // The phrase is one of SplashFragment's random words followed by three dots.
        assertTrue(phrase, phrase.endsWith("...") && phrase.removeSuffix("...") in SplashFragment.getRandomWords())
        assertEquals(View.VISIBLE, splash.binding.animDictionary.visibility)

        assertEquals("local-fjalor-key", app.activity.vModel().deKey.value)
        assertEquals(R.id.fragmentWordListing, app.navController.currentDestination?.id)
        assertTrue(WordListFragmentArgs.fromBundle(app.currentFragment!!.requireArguments()).initialCall)
        assertEquals(ALL_WORDS, app.rows(R.id.rv_words))

        // The progress must have been shown during the first load, then closed once loading ends.
        assertTrue(app.created.any { it is BaseProgress })
        app.waitFor("the progress to close") { app.activity.supportFragmentManager.fragments.none { it is BaseProgress } }
    }

    @Test
    fun splashWithTheKeyHeldGoesStraightToTheList() {
        val app = AppDriver().start()
        app.waitFor("the word list") { app.rows(R.id.rv_words).size == ALL_WORDS.size }
        // Cleared so the checks below see only fragments created after the pop.
        app.created.clear()

        // Popping the list returns to the splash, which with the key already held goes straight
        // back to the list.
        app.navController.popBackStack()
        app.waitFor("the word list again") { app.created.any { it is SplashFragment } && app.rows(R.id.rv_words).size == ALL_WORDS.size }

        assertEquals(R.id.fragmentWordListing, app.navController.currentDestination?.id)
        assertFalse(WordListFragmentArgs.fromBundle(app.currentFragment!!.requireArguments()).initialCall)
        assertFalse(app.created.any { it is BaseProgress })
    }

    @Test
    fun progressHiddenBeforeItsShowHasRunIsStillDismissed() {
        val app = AppDriver().start()
        app.activity.showProgress()
        app.activity.hideProgress()
        // Both calls happen before the looper runs; after one step no BaseProgress may be left in
        // the manager.
        app.idleFor(10)
        assertTrue(app.activity.supportFragmentManager.fragments.none { it is BaseProgress })
    }

    companion object {
        /**
         * Five Albanian-to-German rows, then the same words German-to-Albanian, each as word |
         * translation.
         */
        val ALL_WORDS = listOf(
            "shtëpi | Haus", "libër | Buch", "ujë | Wasser", "qen | Hund", "faleminderit | danke",
            "Haus | shtëpi", "Buch | libër", "Wasser | ujë", "Hund | qen", "danke | faleminderit"
        )
    }
}
