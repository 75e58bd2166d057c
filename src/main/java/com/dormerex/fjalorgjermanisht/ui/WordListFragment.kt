package com.dormerex.fjalorgjermanisht.ui

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dormerex.fjalorgjermanisht.R
import com.dormerex.fjalorgjermanisht.base.BaseFragment
import com.dormerex.fjalorgjermanisht.base.observe
import com.dormerex.fjalorgjermanisht.databinding.FragmentWordListingBinding
import com.dormerex.fjalorgjermanisht.db.DatabaseProvider
import com.dormerex.fjalorgjermanisht.db.Language
import com.dormerex.fjalorgjermanisht.ui.WordListViewModel.Companion.RECENT_WORD_SIZE
import com.dormerex.fjalorgjermanisht.ui.models.WordItem
import com.dormerex.fjalorgjermanisht.ui.utils.MarginDecoration
import com.dormerex.fjalorgjermanisht.ui.utils.dimenPixelSize
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class WordListFragment : BaseFragment<WordListViewModel, FragmentWordListingBinding>(), HistoryDialog.OnRecentItemClick {

    private val wordsAdapter: WordsAdapter by inject()

    private val databaseProvider: DatabaseProvider by inject()

    private val args: WordListFragmentArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.fragment_word_listing

    override fun getViewModel(): Lazy<WordListViewModel> =
        sharedViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is shared with the activity, so the word list it loads here is kept when
        // this fragment is recreated. initialCall comes from the navigation arguments.
        vModel().getAllShqipWords(args.initialCall)

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(requireActivity()) {}

    }

    /**
     * The counter is read from the same "Status_size" key that saveArray writes, so the next
     * addition goes to the first empty slot.
     */
    override fun bindViewModel(model: WordListViewModel, dataBinding: FragmentWordListingBinding) {
        /**
         * Retreive the number of the recent words stored on shared preferences and update the early defined value
         */
        model.recentWordCounter = requireActivity()
                .getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE)
                .getInt("Status_size", 0)
        // The item size stays fixed even when the filter changes the adapter contents.
        dataBinding.rvWords.setHasFixedSize(true)
        val marginDecoration = MarginDecoration(
            0, 0, requireContext().dimenPixelSize(R.dimen.space_normal), 0
        )
        dataBinding.rvWords.addItemDecoration(marginDecoration)

        // The word is recorded in the history before navigating, so the history is saved even if
        // the user never returns to this screen.
        wordsAdapter.setOnItemClickListener { item, position ->
            addSelectedWordToArray(item)
            findNavController().navigate(WordListFragmentDirections.actionToFragmentWordDetails(item))
        }

        dataBinding.rvWords.adapter = wordsAdapter

        dataBinding.searchEdt.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty text hides the clear icon and brings the full list back.
                if(s.toString().isEmpty()){
                    dataBinding.icX.visibility = View.GONE
                    vModel().filterList("")
                }else{
                    dataBinding.icX.visibility = View.VISIBLE
                    // setText("") goes through the empty branch above, which restores the full
                    // list.
                    dataBinding.icX.setOnClickListener {
                        dataBinding.searchEdt.setText("")
                    }
                    vModel().filterList(s.toString())
                }

            }

        })

      // This runs after the counter is set, so the restored slots and the counter both come from
      // the same stored size.
      loadRecentArray()

        /**
         * Onclick listener for history icon ic_history
         */
        dataBinding.icHistory.setOnClickListener {
            HistoryDialog(requireActivity(), this@WordListFragment, model).show()
        }


        //Init Observers for list change to refresh data
        initObservers(model, dataBinding)

        // Create an ad request.
        val adRequest = AdRequest.Builder().build()

        // Start loading the ad in the background.
        dataBinding.adView.loadAd(adRequest)
    }

    /**
     * Load the recent words into the recentWords array.
     */
    private fun loadRecentArray() {
        val sp: SharedPreferences = requireActivity().getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE)
        val size = sp.getInt("Status_size", 0)
        /**
         * If value is 0 the array does not load again, and the early defined array is silently used.
         */
        if (size != 0) {
            /**
             * Iterate over the values and populate the recent values array.
             */
            for (i in 0 until size) {
                // Slot i is read from keys suffixed with i, such as "Word_3", matching the layout
                // written by saveArray. The size is capped at 30 when it is saved, so i stays
                // below 30.
                vModel().recentWords[i] = WordItem(
                    id = sp.getInt("Id_$i", 0),
                    word = sp.getString("Word_$i", null).orEmpty(),
                    meaning = sp.getString("Meaning_$i", null).orEmpty(),
                    lang = Language.valueOf(sp.getString("Lang_$i", "").orEmpty()),
                    usage = sp.getString("Usage_$i", "")
                )
            }
        }
    }

    /**
     * Receive a WordItem as an argument, and add it to a recently selected word.
     * @param w WordItem, selected word.
     */
    private fun addSelectedWordToArray(w: WordItem) {
        /**
         * If the counter less than the array parameter (currently defined as 30).
         */
        if (vModel().recentWordCounter < RECENT_WORD_SIZE) {
            /**
             * The word is transfer to the first non-populated parameter.
             */
            vModel().recentWords[vModel().recentWordCounter] = w
            /**
             * The counter is increased with each addition.
             */
            vModel().recentWordCounter++
        } else {
            // When all 30 slots are full, every entry moves one slot toward the front and the
            // oldest, at slot 0, is dropped. The new word goes into slot 29, where i ends. The
            // counter stays at 30.
            var i = 0
            while (i < RECENT_WORD_SIZE - 1) {
                vModel().recentWords[i] = vModel().recentWords[i + 1]
                i++
            }
            vModel().recentWords[i] = w
        }
        /**
         * Save the array with the new values into shared preferences
         */
        saveArray(vModel().recentWords, vModel().recentWordCounter)
    }

    /**
     * Save the array with the new values into shared preferences
     * @param recentWords  an array with the recently selected words. Item Model: WordItem
     * @param recentWordCounter the number of values of the array that have a valid word.
     */
    fun saveArray(recentWords: Array<WordItem?>, recentWordCounter: Int) {
        val sp: SharedPreferences = requireActivity().getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putInt("Status_size", recentWordCounter)
        // The stored size never exceeds 30, the number of slots that loadRecentArray fills.
        if(recentWordCounter > RECENT_WORD_SIZE) {
            editor.putInt("Status_size", RECENT_WORD_SIZE)
        }
        // Only slots below the counter are written. Older keys beyond it are left in place, but
        // they are ignored on load because the stored size limits the loop.
        for (i in 0 until recentWordCounter) {
            editor.remove("Word_$i")
            editor.putString("Word_$i", recentWords[i]?.word)
            editor.remove("Meaning_$i")
            editor.putString("Meaning_$i", recentWords[i]?.meaning)
            editor.remove("Id_$i")
            // An empty slot is stored with id -1.
            editor.putInt("Id_$i", recentWords[i]?.id ?: -1)
            editor.remove("Lang_$i")
            editor.putString("Lang_$i", recentWords[i]?.lang?.name)
            editor.remove("Usage_$i")
            editor.putString("Usage_$i", recentWords[i]?.usage)
        }
        // apply writes asynchronously, and all keys are committed in one edit.
        editor.apply()
    }

    private fun initObservers(viewModel: WordListViewModel, dataBinding: FragmentWordListingBinding) {
        // Both the full list and the filtered list feed the same adapter, so whichever emits last
        // is shown.
        viewLifecycleOwner.observe(viewModel.wordsLiveData) {
            wordsAdapter.setItems(it)
        }

        viewLifecycleOwner.observe(viewModel.filteredWordsLiveData) {
            wordsAdapter.setItems(it)
        }
    }

    override fun onRecentItemClicked(wordItem: WordItem?) {
        findNavController().navigate(WordListFragmentDirections.actionToFragmentWordDetails(wordItem!!))
    }

    companion object {
        const val SHARED_PREF = "DENTLAB_SHARED_PREF"
    }
}
