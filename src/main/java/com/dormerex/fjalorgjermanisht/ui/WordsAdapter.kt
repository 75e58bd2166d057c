/*
 * Shows WordItem entries in a RecyclerView, binding each row to a word and its meaning. The
 * adapter owns its list, and setItems replaces that list wholesale. A click on a row passes that
 * row's item and bound position to the listener set by setOnItemClickListener.
 */
package com.dormerex.fjalorgjermanisht.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dormerex.fjalorgjermanisht.databinding.WordShortDefBinding
import com.dormerex.fjalorgjermanisht.ui.models.WordItem

class WordsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<WordItem>()

    /**
     * Starts as a no-op, so clicks before a listener is set do nothing.
     */
    private var itemClickListener: (WordItem, pos: Int) -> Unit = { _, _ -> }


    inner class WordDefinitionViewHolder(private val binding: WordShortDefBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: WordItem) {
            binding.apply {
                word = item.word
                definition = item.meaning
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = WordShortDefBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WordDefinitionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as WordDefinitionViewHolder).bind(item)
        holder.itemView.setOnClickListener {
            itemClickListener.invoke(item, position)
        }
    }

    override fun getItemCount(): Int = items.size

    fun setItems(newItems: List<WordItem>) {
        // The entries are copied into the adapter's own list, so later changes to the caller's
        // list are not seen. notifyDataSetChanged then rebinds every row.
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(clickListener: (WordItem, pos: Int) -> Unit) {
        itemClickListener = clickListener
    }

}
