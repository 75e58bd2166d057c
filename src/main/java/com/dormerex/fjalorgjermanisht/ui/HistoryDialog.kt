package com.dormerex.fjalorgjermanisht.ui

import android.app.Activity
import android.app.Dialog
import androidx.recyclerview.widget.RecyclerView
import com.dormerex.fjalorgjermanisht.R
import com.dormerex.fjalorgjermanisht.ui.models.WordItem

/**
 * Lists the recently opened words of the view model; tapping one closes the dialog and hands the
 * word to the listener.
 */
class HistoryDialog(
    activity: Activity,
    listener: OnRecentItemClick,
    viewModel: WordListViewModel
) : Dialog(activity) {

    interface OnRecentItemClick {
        fun onRecentItemClicked(wordItem: WordItem?)
    }

    init {
        setContentView(R.layout.dialog_history)
        val wordsAdapter = WordsAdapter()
        // A snapshot: words opened while the dialog is up are not added. Null entries are dropped.
        wordsAdapter.setItems(viewModel.recentWords.filterNotNull())
        wordsAdapter.setOnItemClickListener { item, _ ->
            dismiss()
            listener.onRecentItemClicked(item)
        }
        findViewById<RecyclerView>(R.id.rv_history).adapter = wordsAdapter
    }
}
