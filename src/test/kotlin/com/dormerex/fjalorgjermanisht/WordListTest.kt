/*
 * Drives the word list screen under Robolectric: the debounced search, the clear icon, how the
 * filter matches, and the error dialog shown when loading fails. Each test calls openList, which
 * starts the app and waits until every word is listed. Filtering is checked with rowsAfterBounce,
 * which idles past the search delay before reading rows. The error tests break the database or
 * pass exceptions to the view model's handleError, then follow the dialog through timing, stop and
 * resume, and activity recreation. Koin is stopped after every test.
 */
package com.dormerex.fjalorgjermanisht

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dormerex.fjalorgjermanisht.StartTest.Companion.ALL_WORDS
import com.dormerex.fjalorgjermanisht.base.BaseErrorDialog
import com.dormerex.fjalorgjermanisht.db.DatabaseProvider
import com.dormerex.fjalorgjermanisht.ui.WordListFragment
import com.google.android.gms.ads.AdView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin

@RunWith(AndroidJUnit4::class)
class WordListTest {

    private val app = AppDriver()

    @After
    fun tearDown() {
        // Koin's global context must be stopped here, or the next test's app start would try to
        // start Koin a second time.
        stopKoin()
    }

    private fun openList() {
        app.start()
        app.waitFor("the word list") { app.rows(R.id.rv_words) == ALL_WORDS }
    }

    /**
     * setText notifies the field's text watchers, just as typing would.
     */
    private fun type(text: String) = app.view<EditText>(R.id.search_edt).setText(text)

    /**
     * 300 ms is past the search delay: the first test shows the list still unfiltered at 290 ms
     * and filtered by 300 ms.
     */
    private fun rowsAfterBounce(): List<String> {
        app.idleFor(300)
        return app.rows(R.id.rv_words)
    }

    @Test
    fun searchFiltersAfterTheBounceAndTheClearIconBringsBackTheFullList() {
        openList()
        assertNotNull(app.view<AdView>(R.id.adView).request)
        val clear = app.view<View>(R.id.ic_x)
        // The clear icon is hidden while the field is empty, and it appears as soon as text is
        // typed, before the filter runs.
        assertEquals(View.GONE, clear.visibility)

        type("haus")
        assertEquals(View.VISIBLE, clear.visibility)
        app.idleFor(290)
        assertEquals(ALL_WORDS, app.rows(R.id.rv_words))
        // "haus" matches the German word Haus and also shtëpi, whose meaning is Haus, so the
        // filter looks in both directions.
        assertEquals(listOf("shtëpi | Haus", "Haus | shtëpi"), rowsAfterBounce())

        type("ujë")
        assertEquals(listOf("ujë | Wasser", "Wasser | ujë"), rowsAfterBounce())

        clear.performClick()
        assertEquals("", app.view<EditText>(R.id.search_edt).text.toString())
        assertEquals(View.GONE, clear.visibility)
        assertEquals(ALL_WORDS, rowsAfterBounce())
    }

    @Test
    fun filterMatchesPartOfTheWordOrTheWholeMeaningInAnyCaseAndEmptyTextShowsAll() {
        openList()
        type("buc")
        // "buc" matches part of the word Buch but not libër's whole meaning "Buch". The full
        // "buch" matches both, and "QEN" shows that case is ignored.
        assertEquals(listOf("Buch | libër"), rowsAfterBounce())
        type("buch")
        assertEquals(listOf("libër | Buch", "Buch | libër"), rowsAfterBounce())
        type("QEN")
        assertEquals(listOf("qen | Hund", "Hund | qen"), rowsAfterBounce())

        // deleting the text by hand, as the clear icon does, brings the full list back
        type("an")
        assertEquals(listOf("danke | faleminderit"), rowsAfterBounce())
        type("")
        assertEquals(ALL_WORDS, rowsAfterBounce())
    }

    @Test
    fun failingLoadShowsTheErrorDialogForFourSeconds() {
        openList()
        // a database that can't be read: its Albanian table is gone
        GlobalContext.get().get<DatabaseProvider>().db.openHelper.writableDatabase.execSQL("DROP TABLE words_al_de")
        (app.currentFragment as WordListFragment).vModel().getAllShqipWords()
        app.waitFor("the error dialog") { errorDialog() != null }
        val message = errorDialog()!!.requireView().findViewById<TextView>(R.id.tv_error_description).text
        // The dialog shows the exception's own message, which begins with SQLite's "no such table"
        // text.
        assertTrue(message.toString(), message.startsWith("no such table: words_al_de"))

        // The dialog is still shown 3900 ms after it appeared and is gone 200 ms later, so it
        // closes after about four seconds.
        app.idleFor(3900)
        assertNotNull(errorDialog())
        app.idleFor(200)
        assertEquals(null, errorDialog())

        // an error without a message shows the generic text
        (app.currentFragment as WordListFragment).vModel().handleError(RuntimeException())
        // The wait checks for the view, not just the fragment, because requireView would throw
        // before the dialog's view exists.
        app.waitFor("the error dialog") { errorDialog()?.view != null }
        assertEquals("Something went wrong!", errorDialog()!!.requireView().findViewById<TextView>(R.id.tv_error_description).text)
    }

    @Test
    fun errorDialogClosesWhileTheAppIsStoppedAndKeepsItsMessageWhenTheActivityIsRecreated() {
        openList()
        val model = (app.currentFragment as WordListFragment).vModel()
        model.handleError(RuntimeException("disk full"))
        app.waitFor("the error dialog") { errorDialog()?.view != null }
        // Saving state after stop matches what the system does, so the four-second close falls
        // while state is saved. After resuming, the dialog must already be gone.
        app.controller.pause().stop().saveInstanceState(Bundle())
        app.idleFor(4100)
        app.controller.start().resume()
        assertEquals(null, errorDialog())

        model.handleError(RuntimeException("disk full"))
        app.waitFor("the error dialog") { errorDialog()?.view != null }
        // After recreation, the restored dialog must show the same "disk full" message.
        app.controller.recreate()
        app.waitFor("the error dialog again") { errorDialog()?.view != null }
        assertEquals("disk full", errorDialog()!!.requireView().findViewById<TextView>(R.id.tv_error_description).text)
    }

    /**
     * This returns the first BaseErrorDialog among the activity's fragments, or null when none is
     * shown.
     */
    private fun errorDialog() =
        app.activity.supportFragmentManager.fragments.filterIsInstance<BaseErrorDialog>().firstOrNull()
}
