/*
 * Shows one dictionary entry taken from the navigation arguments and reads German text aloud with
 * a TextToSpeech engine. bindViewModel sets up the screen by language: Albanian entries load usage
 * and sentence lists through the shared WordListViewModel into two recycler views, while other
 * entries show the entry's own usage text and a speak button. Every speak request follows the same
 * path: it stores the text in the view model's textToSpeech, builds a new engine with this
 * fragment as listener, and onInit speaks that stored text once the engine is ready. If German
 * voice data is missing, checkTTSData opens a dialog that leads to a data install or to the TTS
 * settings.
 */
package com.dormerex.fjalorgjermanisht.ui

import android.content.Intent
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.View
import androidx.navigation.fragment.navArgs
import com.dormerex.fjalorgjermanisht.R
import com.dormerex.fjalorgjermanisht.base.BaseFragment
import com.dormerex.fjalorgjermanisht.base.observe
import com.dormerex.fjalorgjermanisht.databinding.FragmentWordDetailsBinding
import com.dormerex.fjalorgjermanisht.db.Language
import com.dormerex.fjalorgjermanisht.ui.utils.MarginDecoration
import com.dormerex.fjalorgjermanisht.ui.utils.TTSInfoDialog
import com.dormerex.fjalorgjermanisht.ui.utils.dimenPixelSize
import com.google.android.gms.ads.AdRequest
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Locale

class WordDetailsFragment : BaseFragment<WordListViewModel, FragmentWordDetailsBinding>(),
    TextToSpeech.OnInitListener {
    override fun getLayoutId(): Int = R.layout.fragment_word_details
    /**
     * sharedViewModel gives the activity-scoped WordListViewModel, so the loaded lists and
     * textToSpeech live in the same instance other fragments of that activity see.
     */
    override fun getViewModel(): Lazy<WordListViewModel> =
        sharedViewModel()

    private val args: WordDetailsFragmentArgs by navArgs()
    private val usagesAdapter: UsagesAdapter by inject()
    private val sentenceUsagesAdapter: SentenceUsagesAdapter by inject()

    var tts: TextToSpeech? = null
    private lateinit var ttsInfoDialog: TTSInfoDialog

    companion object {
        const val GOOGLE_TTS_ENGINE = "com.google.android.tts"
    }

    override fun bindViewModel(model: WordListViewModel, dataBinding: FragmentWordDetailsBinding) {
        dataBinding.wordItem = args.item
        // The entry's word is the default text to speak; a click on a usage row later overwrites
        // it.
        model.textToSpeech = args.item.word

        // Albanian entries hide the header speak button, so their speech comes only from clicks on
        // usage rows.
        if (args.item.lang == Language.ALBANIAN) {
            dataBinding.imgWordTts.visibility = View.GONE
            model.getUsageAl(args.item.id)
            model.getSentenceUsageAl(args.item.id)
            // Only Albanian entries follow the loaded lists, so the lists of an earlier word never
            // set the headers of a German one.
            initObservers(model, dataBinding)

            dataBinding.rvUsages.visibility = View.VISIBLE
            dataBinding.rvSentenceUsages.visibility = View.VISIBLE
        } else {
            if (args.item.usage.isNullOrEmpty()) {
                dataBinding.examplesTxt.visibility = View.GONE
            } else {
                dataBinding.examplesTxt.visibility = View.VISIBLE
                dataBinding.examplesTxtValue.text = args.item.usage
            }
            dataBinding.sentenceExamplesTxt.visibility = View.GONE
            dataBinding.rvUsages.visibility = View.GONE
            dataBinding.rvSentenceUsages.visibility = View.GONE
            // Speech is not played here: the engine starts asynchronously and onInit speaks once
            // it reports ready.
            dataBinding.imgWordTts.setOnClickListener {
                tts?.shutdown()
                tts = TextToSpeech(requireContext(), this)
            }
        }

        dataBinding.backImg.setOnClickListener { requireActivity().onBackPressed() }

        dataBinding.rvUsages.addItemDecoration(
            MarginDecoration(
                0, 0, requireContext().dimenPixelSize(R.dimen.space_normal),
                0
            )
        )
        // The listener is set for every language, but only the Albanian branch fills this adapter,
        // so it fires only for Albanian entries.
        usagesAdapter.setDeutschTextClickListener { text: String ->
            model.textToSpeech = text
            // A new engine is created on every click; the previous one is shut down first, and the
            // latest one is stopped and shut down in onDestroy.
            tts?.shutdown()
            tts = TextToSpeech(requireContext(), this@WordDetailsFragment)
        }
        dataBinding.rvUsages.adapter = usagesAdapter

        dataBinding.rvSentenceUsages.addItemDecoration(
            MarginDecoration(
                0, 0,
                requireContext().dimenPixelSize(R.dimen.space_large), 0
            )
        )
        dataBinding.rvSentenceUsages.adapter = sentenceUsagesAdapter

        dataBinding.adView.loadAd(AdRequest.Builder().build())
    }

    private fun initObservers(model: WordListViewModel, dataBinding: FragmentWordDetailsBinding) {
        observe(model.usagesAlLiveData) {
            // Each header is shown only while its list has items, so an empty result hides the
            // heading along with the empty list.
            if (it.isEmpty()) dataBinding.examplesTxt.visibility = View.GONE
            else dataBinding.examplesTxt.visibility = View.VISIBLE
            usagesAdapter.setItems(it)
        }
        observe(model.sentenceUsagesAlLiveData) {
            if (it.isEmpty()) dataBinding.sentenceExamplesTxt.visibility = View.GONE
            else dataBinding.sentenceExamplesTxt.visibility = View.VISIBLE
            sentenceUsagesAdapter.setItems(it)
        }
    }

    /**
     * Called by the engine after it starts up; a status other than SUCCESS ends here without
     * speaking or showing a dialog.
     */
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            val result = tts!!.setLanguage(Locale.GERMANY)

            // Only these two results count as failure; any other result of setLanguage goes on to
            // speak.
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "The Language not supported!")
                checkTTSData()

            } else {
                binding.imgWordTts.isEnabled = true
                // The text is read from the view model when the engine is ready, so it is the one
                // stored by the latest click; QUEUE_FLUSH drops anything still waiting in the
                // queue.
                tts!!.speak(vModel().textToSpeech, TextToSpeech.QUEUE_FLUSH, null, "")
            }
        }
    }

    override fun onDestroy() {
        // Only the current engine is left to release, since earlier ones were shut down when they
        // were replaced.
        tts?.let {
            it.stop()
            it.shutdown()
        }
        super.onDestroy()
    }

    //check TTS engine: if Google TTS it opens the dialog to download language data, otherwise TTS settings
    fun checkTTSData() {
        // When tts is null the comparison is false, so the settings branch is taken.
        if (tts?.getDefaultEngine() == GOOGLE_TTS_ENGINE) {
            ttsInfoDialog = TTSInfoDialog(requireActivity())
            ttsInfoDialog.show()
            ttsInfoDialog.ok.setOnClickListener {
                val installIntent = Intent()
                installIntent.action = TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA
                // The list goes into an extra keyed by the install action string itself.
                var req = ArrayList<String>()
                req.add("German")
                installIntent.putStringArrayListExtra(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA, req)
                requireActivity().startActivity(installIntent)
            }
        } else {
            ttsInfoDialog = TTSInfoDialog(requireActivity())
            ttsInfoDialog.show()
            // Only the settings variant of the dialog shows the ttsInfoSettings view.
            ttsInfoDialog.ttsInfoSettings.visibility = View.VISIBLE
            ttsInfoDialog.ok.setOnClickListener {
                val settingsIntent = Intent()
                settingsIntent.action = "com.android.settings.TTS_SETTINGS"
                // FLAG_ACTIVITY_NEW_TASK starts the settings screen in its own task instead of on
                // this activity's back stack.
                settingsIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                requireActivity().startActivity(settingsIntent)
            }
        }
    }
}
