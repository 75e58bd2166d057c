/*
 * Drives the app through its word details screen under Robolectric and checks what it shows for
 * Albanian and German words from the database, its speaker buttons, the dialog shown when no
 * German voice is available, and back navigation. Before every test the app is started, and after
 * every test Koin is stopped. The open helper waits for the full word list, taps a row and waits
 * for the details view before any assertion runs. Speech is checked by firing the init listener of
 * the last TextToSpeech instance by hand and then reading what the shadow engine spoke. The last
 * test binds UsagesAdapter on its own, without the app.
 */
package com.dormerex.fjalorgjermanisht

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.provider.Settings
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dormerex.fjalorgjermanisht.StartTest.Companion.ALL_WORDS
import com.dormerex.fjalorgjermanisht.ui.UsagesAdapter
import com.dormerex.fjalorgjermanisht.ui.WordDetailsFragment
import com.dormerex.fjalorgjermanisht.ui.models.UsagesItem
import com.dormerex.fjalorgjermanisht.ui.utils.TTSInfoDialog
import com.google.android.gms.ads.AdView
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import java.util.Locale

@RunWith(AndroidJUnit4::class)
class WordDetailsTest {

    private val app = AppDriver()

    @After
    fun tearDown() {
        // Koin's global context must be stopped here, or the next test's app start would try to
        // start Koin a second time.
        stopKoin()
    }

    @Before
    fun startApp() {
        app.start()
    }

    private fun open(word: String) {
        // The click only lands on a real row once every word has loaded, so the test waits for the
        // complete list first.
        app.waitFor("the word list") { app.rows(R.id.rv_words) == ALL_WORDS }
        app.clickRow(R.id.rv_words, word)
        // Both conditions are needed: the details fragment being current is not enough, because
        // its view and word_txt must also exist before text or visibility can be read.
        app.waitFor("the details of $word") {
            (app.currentFragment as? WordDetailsFragment)?.view != null && app.view<View>(R.id.word_txt) != null
        }
        // This gives queued work another 100 ms to settle, so lists filled after the view appears
        // are in place before the asserts.
        app.idleFor(100)
    }

    /**
     * This joins every text found in the view with " | ", the same separator the row strings below
     * use.
     */
    private fun text(id: Int) = app.texts(app.view(id)).joinToString(" | ")
    private fun visibility(id: Int) = app.view<View>(id).visibility

    @Test
    fun albanianWordShowsItsUsagesAndSentencesFromTheDatabase() {
        open("shtëpi")
        assertEquals("shtëpi", text(R.id.word_txt))
        assertEquals("Haus", text(R.id.meaning_txt))
        // The word speaker is hidden for an Albanian word and, as the German test shows, visible
        // for a German one.
        assertEquals(View.GONE, visibility(R.id.img_word_tts))
        assertEquals(View.VISIBLE, visibility(R.id.examples_txt))
        // The second row has a third part, its description, while the first has none.
        assertEquals(
            listOf("shtëpi e madhe | ein großes Haus", "në shtëpi | zu Hause | Për vendin ku je."),
            app.rows(R.id.rv_usages)
        )
        assertEquals(View.VISIBLE, visibility(R.id.sentence_examples_txt))
        assertEquals(
            listOf("• | Shtëpia është e madhe. | • | Das Haus ist groß.", "• | Unë jam në shtëpi. | • | Ich bin zu Hause."),
            app.rows(R.id.rv_sentence_usages)
        )
        // A non-null request shows that the screen called loadAd on its banner.
        assertNotNull(app.view<AdView>(R.id.adView).request)
    }

    @Test
    fun albanianWordWithoutUsagesHidesBothHeaders() {
        open("ujë")
        assertEquals("Wasser", text(R.id.meaning_txt))
        assertEquals(View.GONE, visibility(R.id.examples_txt))
        assertEquals(View.GONE, visibility(R.id.sentence_examples_txt))
        assertEquals(emptyList<String>(), app.rows(R.id.rv_usages))
    }

    @Test
    fun germanWordShowsItsUsageTextAndTheSpeaker() {
        // after an Albanian word without usages, whose empty usages must not hide this header
        open("ujë")
        // Going back to the list after ujë, which has no usages, checks that the German word's
        // usage header is still shown.
        app.activity.onBackPressed()
        open("Haus")
        assertEquals("shtëpi", text(R.id.meaning_txt))
        assertEquals(View.VISIBLE, visibility(R.id.img_word_tts))
        assertEquals(View.VISIBLE, visibility(R.id.examples_txt))
        assertEquals("Das Haus ist alt.", text(R.id.examples_txt_value))
        // For a German word, the usage is a single text in examples_txt_value, so both usage lists
        // and the sentence header stay hidden.
        assertEquals(View.GONE, visibility(R.id.rv_usages))
        assertEquals(View.GONE, visibility(R.id.rv_sentence_usages))
        assertEquals(View.GONE, visibility(R.id.sentence_examples_txt))

        // Opening Wasser after shtëpi checks that the header is hidden again for a German word
        // without usage text, even after an Albanian word that showed it.
        app.view<View>(R.id.back_img).performClick()
        open("shtëpi")
        app.activity.onBackPressed()
        open("Wasser")
        assertEquals(View.GONE, visibility(R.id.examples_txt))
    }

    /**
     * The engine exists only after a speaker click, so this must run after the click. It takes the
     * newest instance and reports a successful init so that the fragment goes on to speak or to
     * check the language.
     */
    private fun engineStarted(): ShadowTextToSpeech {
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        return tts
    }

    @Test
    fun speakersSpeakTheGermanWordAndTheUsageInGerman() {
        // Making German available lets the engine speak. Without this, as in the next test, the
        // missing-voice dialog appears instead.
        ShadowTextToSpeech.addLanguageAvailability(Locale.GERMANY)
        open("Haus")
        app.view<View>(R.id.img_word_tts).performClick()
        var tts = engineStarted()
        assertEquals("Haus", tts.lastSpokenText)
        assertEquals(Locale.GERMANY, tts.currentLanguage)

        app.activity.onBackPressed()
        open("shtëpi")
        // Child 1 is the "në shtëpi | zu Hause" row, so its speaker should say only the German
        // part, "zu Hause".
        val usageRow = app.view<androidx.recyclerview.widget.RecyclerView>(R.id.rv_usages).getChildAt(1)
        usageRow.findViewById<View>(R.id.ic_speaker).performClick()
        // The last instance is read again after this second click, before checking what it spoke.
        tts = engineStarted()
        assertEquals("zu Hause", tts.lastSpokenText)
        assertEquals(Locale.GERMANY, tts.currentLanguage)
    }

    @Test
    fun missingGermanVoiceOffersTheInstallWithGoogleTtsAndTheSettingsOtherwise() {
        open("Haus")
        app.view<View>(R.id.img_word_tts).performClick()
        engineStarted()
        var dialog = ShadowDialog.getLatestDialog() as TTSInfoDialog
        assertEquals(View.VISIBLE, dialog.ttsInfoSettings.visibility)
        dialog.ok.performClick()
        var started = shadowOf(app.activity).nextStartedActivity
        assertEquals("com.android.settings.TTS_SETTINGS", started.action)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        val google = ComponentName(WordDetailsFragment.GOOGLE_TTS_ENGINE, "GoogleTtsService")
        val context = ApplicationProvider.getApplicationContext<MainApplication>()
        // An engine is found through a service answering INTENT_ACTION_TTS_SERVICE in the default
        // category, so the package needs both the service and this filter.
        shadowOf(context.packageManager).addServiceIfNotPresent(google)
        val filter = IntentFilter(TextToSpeech.Engine.INTENT_ACTION_TTS_SERVICE).apply { addCategory(Intent.CATEGORY_DEFAULT) }
        shadowOf(context.packageManager).addIntentFilterForService(google, filter)
        // Once Google's engine is the default synth, the dialog hides the settings hint and OK
        // asks for the German voice data to be installed.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.TTS_DEFAULT_SYNTH, google.packageName)
        app.view<View>(R.id.img_word_tts).performClick()
        engineStarted()
        dialog = ShadowDialog.getLatestDialog() as TTSInfoDialog
        assertEquals(View.GONE, dialog.ttsInfoSettings.visibility)
        dialog.ok.performClick()
        started = shadowOf(app.activity).nextStartedActivity
        assertEquals(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA, started.action)
        // The install intent carries "German" as a one-item list under the ACTION_INSTALL_TTS_DATA
        // key.
        assertEquals(listOf("German"), started.getStringArrayListExtra(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA))
    }

    @Test
    fun backArrowAndSystemBackReturnToTheListAndBackOnTheListEndsTheActivity() {
        open("Haus")
        app.view<View>(R.id.back_img).performClick()
        app.waitForDestination(R.id.fragmentWordListing)
        open("Buch")
        app.activity.onBackPressed()
        app.waitForDestination(R.id.fragmentWordListing)
        app.activity.onBackPressed()
        assertTrue(app.activity.isFinishing)
    }

    @Test
    fun usageRowReusedForAUsageWithoutDescriptionHidesIt() {
        val adapter = UsagesAdapter()
        val parent = FrameLayout(ApplicationProvider.getApplicationContext())
        val holder = adapter.createViewHolder(parent, 0)
        val description = holder.itemView.findViewById<View>(R.id.description_txt)

        adapter.setItems(listOf(UsagesItem("në shtëpi", "zu Hause", "Për vendin ku je.")))
        adapter.bindViewHolder(holder, 0)
        assertEquals(View.VISIBLE, description.visibility)
        adapter.setItems(listOf(UsagesItem("libër i ri", "ein neues Buch", null)))
        adapter.bindViewHolder(holder, 0)
        assertEquals(View.GONE, description.visibility)
    }
}
