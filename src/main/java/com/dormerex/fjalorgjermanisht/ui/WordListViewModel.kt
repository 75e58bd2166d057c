/*
 * Builds a combined word list for the UI by loading Albanian words and then appending German
 * words, with both steps reading from WordsDao. Results go out through LiveData that the UI
 * observes. The load order matters: getAllGjermanishtWords adds to the list that getAllShqipWords
 * stored, so the Albanian load must set the value first. filterList runs a debounced search over
 * that combined list, and the usage lookups fill their own LiveData for a given id. Each failure
 * is printed and passed to handleError.
 */
package com.dormerex.fjalorgjermanisht.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dormerex.fjalorgjermanisht.base.BaseViewModel
import com.dormerex.fjalorgjermanisht.db.DatabaseProvider
import com.dormerex.fjalorgjermanisht.db.Language
import com.dormerex.fjalorgjermanisht.ui.models.SentenceUsagesItem
import com.dormerex.fjalorgjermanisht.ui.models.UsagesItem
import com.dormerex.fjalorgjermanisht.ui.models.WordItem

import kotlinx.coroutines.launch

class WordListViewModel(val databaseProvider: DatabaseProvider) : BaseViewModel() {

    private val _wordsLiveData = MutableLiveData<List<WordItem>>()
    val wordsLiveData: LiveData<List<WordItem>> = _wordsLiveData

    private val _filteredWordsLiveData = MutableLiveData<List<WordItem>>()
    val filteredWordsLiveData: LiveData<List<WordItem>> = _filteredWordsLiveData

    private val _usagesAlLiveData = MutableLiveData<List<UsagesItem>>()
    val usagesAlLiveData: LiveData<List<UsagesItem>> = _usagesAlLiveData

    private val _sentenceUsagesAlLiveData = MutableLiveData<List<SentenceUsagesItem>>()
    val sentenceUsagesAlLiveData: LiveData<List<SentenceUsagesItem>> = _sentenceUsagesAlLiveData

    var textToSpeech = ""

    fun getAllShqipWords(initialCall: Boolean = false) {
        coroutineScope.launch {
            try {
                if (initialCall) progressLiveData.value = true
                _wordsLiveData.value =
                    databaseProvider.db.WordsDao().getAllShqip().map {
                        WordItem(
                            it._id,
                            it.word,
                            it.meaning ?: "",
                            Language.ALBANIAN,
                            it.usage ?: ""
                        )
                    }.toMutableList()
                // German words are appended once the Albanian list is in place
                getAllGjermanishtWords()
            } catch (e: Throwable) {
                e.printStackTrace()
                handleError(e)
            } finally {
                if (initialCall) progressLiveData.value = false
            }
        }
    }

    fun getAllGjermanishtWords() {
        coroutineScope.launch {
            try {
                val gjermanisht = databaseProvider.db.WordsDao().getAllGjermanisht().map {
                    WordItem(
                        it._id,
                        it.word,
                        it.meaning ?: "",
                        Language.DEUTSCH,
                        it.usage ?: ""
                    )
                }
                // If this runs before an Albanian list is stored, words is null and the !! below
                // throws, which the catch hands to handleError.
                val words = _wordsLiveData.value as MutableList<WordItem>?
                words?.addAll(gjermanisht)
                // The same list instance is set again after the in-place addAll, so observers are
                // notified of the change.
                _wordsLiveData.value = words!!
            } catch (e: Throwable) {
                e.printStackTrace()
                handleError(e)
            }
        }
    }

    fun filterList(text: String) {
        // The base-class debounce helper gets a 300 ms period and a condition that is always true.
        handleWithBounce(
            bouncePeriod = 300,
            condition = { true },
            execute = {
                when {
                    text.isEmpty() -> {
                        // Empty text shows the whole combined list, the same instance held by
                        // wordsLiveData.
                        _filteredWordsLiveData.value = _wordsLiveData.value
                    }
                    else -> {
                        val filtered = mutableListOf<WordItem>()
                        _wordsLiveData.value?.filterTo(filtered) {
                            // The word only has to contain the text, ignoring case, but the
                            // meaning must match it exactly, ignoring case. For example, "haus"
                            // matches "Hausaufgabe" and a meaning of "HAUS", but not a meaning of
                            // "Haus, Gebäude".
                            it.word.contains(
                                text,
                                true
                            ) || it.meaning.equals(text, true)
                        }
                        _filteredWordsLiveData.value = filtered
                    }
                }
            }
        )
    }

    fun getUsageAl(id: Int) {
        coroutineScope.launch {
            try {
                _usagesAlLiveData.value =
                    databaseProvider.db.WordsDao()
                        .getUsagesAl(id)
                        .map { UsagesItem(it.al ?: "", it.de ?: "", it.description) }
            } catch (e: Throwable) {
                e.printStackTrace()
                handleError(e)
            }
        }
    }

    fun getSentenceUsageAl(id: Int) {
        coroutineScope.launch {
            try {
                _sentenceUsagesAlLiveData.value =
                    databaseProvider.db.WordsDao()
                        .getSentenceUsageAl(id)
                        .map { SentenceUsagesItem(it.translation ?: "", it.sentence) }
            } catch (e: Throwable) {
                e.printStackTrace()
                handleError(e)
            }
        }
    }

    var recentWordCounter = 0
    /**
     * The array starts with all 30 (RECENT_WORD_SIZE) slots set to null.
     */
    var recentWords = arrayOfNulls<WordItem>(RECENT_WORD_SIZE)

    companion object {
        const val RECENT_WORD_SIZE = 30
    }
}
