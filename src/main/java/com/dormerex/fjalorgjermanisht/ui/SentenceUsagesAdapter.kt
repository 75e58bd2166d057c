/*
 * Shows SentenceUsagesItem rows in a RecyclerView, each bound through ItemSentenceUsagesAlBinding.
 * setItems replaces the whole list and redraws every row. onBindViewHolder attaches a click
 * handler that passes the item and its position to whichever callback setOnItemClickListener
 * stored last.
 */
package com.dormerex.fjalorgjermanisht.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dormerex.fjalorgjermanisht.databinding.ItemSentenceUsagesAlBinding
import com.dormerex.fjalorgjermanisht.ui.models.SentenceUsagesItem

class SentenceUsagesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = ArrayList<SentenceUsagesItem>()
    /**
     * A no-op default means clicks made before any listener is set are ignored.
     */
    private var itemClickListener: (usageItem: SentenceUsagesItem, position: Int) -> Unit =
        { _, _ -> }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return UsageViewHolder(ItemSentenceUsagesAlBinding.inflate(
                LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        items[position].let {
            holder.apply {
                (this as UsageViewHolder).bind(it)
                // Each bind replaces the view's listener, so a recycled view reports the item and
                // position of its latest bind.
                itemView.setOnClickListener { _ ->
                    itemClickListener(it, position)
                }
            }
        }
    }


    inner class UsageViewHolder(private val binding: ItemSentenceUsagesAlBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SentenceUsagesItem) {
            binding.usageItem = item
        }
    }

    fun setItems(newItems: List<SentenceUsagesItem>) {
        // The entries are copied into this adapter's own list, so later changes to the list passed
        // in do not show here until setItems is called again.
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(clickListener: (usageItem: SentenceUsagesItem, position: Int) -> Unit) {
        itemClickListener = clickListener
    }

    override fun getItemCount() = items.size
}
