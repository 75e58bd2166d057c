/*
 * Checks the history dialog end to end. Each test starts the app, opens words from the list and
 * goes back, then inspects the dialog's rows or the word list view model's recent words. Koin is
 * stopped after each test so the next app start begins with a fresh context.
 */
package com.dormerex.fjalorgjermanisht

import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dormerex.fjalorgjermanisht.StartTest.Companion.ALL_WORDS
import com.dormerex.fjalorgjermanisht.ui.HistoryDialog
import com.dormerex.fjalorgjermanisht.ui.WordDetailsFragment
import com.dormerex.fjalorgjermanisht.ui.WordListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.shadows.ShadowDialog

@RunWith(AndroidJUnit4::class)
class HistoryTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun startApp() = AppDriver().start().apply {
        // Waits until the list shows every row of ALL_WORDS in order.
        waitFor("the word list") { rows(R.id.rv_words) == ALL_WORDS }
    }

    /** Opens the word from the list, then goes back to the list. */
    private fun AppDriver.openAndGoBack(word: String) {
        clickRow(R.id.rv_words, word)
        waitForDestination(R.id.fragmentWordDetails)
        activity.onBackPressed()
        waitFor("the list again") { rows(R.id.rv_words).isNotEmpty() }
    }

    private fun AppDriver.openHistory(): HistoryDialog {
        view<View>(R.id.ic_history).performClick()
        // Lets the dialog opened by the click be shown before the latest one is fetched.
        idleFor(100)
        return ShadowDialog.getLatestDialog() as HistoryDialog
    }

    @Test
    fun openedWordsAreListedInTheHistoryDialogAndOpenTheirDetails() {
        val app = startApp()
        app.openAndGoBack("shtëpi")
        app.openAndGoBack("Haus")

        val history = app.openHistory()
        // Rows come in the order the words were opened, oldest first.
        assertEquals(listOf("shtëpi | Haus", "Haus | shtëpi"), app.rows(R.id.rv_history, history.window!!.decorView))
        app.clickRow(R.id.rv_history, "Haus", history.window!!.decorView)
        app.waitForDestination(R.id.fragmentWordDetails)
        assertFalse(history.isShowing)
        app.waitFor("the details") { (app.currentFragment as? WordDetailsFragment)?.view != null }
        assertEquals("Haus", app.texts(app.view(R.id.word_txt)).single())
    }

    @Test
    fun historyKeepsTheLast30Words() {
        val app = startApp()
        // 31 words cycling through the ten rows; for example, index 10 gives ALL_WORDS[0], shtëpi,
        // again.
        val opened = (0 until 31).map { ALL_WORDS[it % ALL_WORDS.size].substringBefore(" | ") }
        opened.forEach { app.openAndGoBack(it) }

        val viewModel = (app.currentFragment as WordListFragment).vModel()
        assertEquals(30, viewModel.recentWordCounter)
        // One more than the limit was opened, so the first drops out and the other 30 remain in
        // order.
        assertEquals(opened.drop(1), viewModel.recentWords.map { it?.word })
    }

    @Test
    fun historyIsReadBackWhenTheAppIsStartedAgain() {
        val first = startApp()
        first.openAndGoBack("libër")
        first.openAndGoBack("Hund")
        // The history checked below must come from what the first run stored, since this activity
        // is destroyed.
        first.controller.pause().stop().destroy()

        val again = startApp()
        val history = again.openHistory()
        assertEquals(listOf("libër | Buch", "Hund | qen"), again.rows(R.id.rv_history, history.window!!.decorView))
    }
}
