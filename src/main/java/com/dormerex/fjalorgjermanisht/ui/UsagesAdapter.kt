/*
 * Shows a list of usage entries in a RecyclerView, with each row inflated from a data-binding
 * layout and filled by the inner view holder. Callers replace the whole list through setItems and
 * register two callbacks: one for row taps, which gets the item and its position, and one for the
 * speaker icon, which gets the German text shown in that row. Both callbacks start as no-ops, so
 * clicks before registration do nothing.
 */
package com.dormerex.fjalorgjermanisht.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dormerex.fjalorgjermanisht.databinding.ItemUsagesAlBinding
import com.dormerex.fjalorgjermanisht.ui.models.UsagesItem

class UsagesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Owned by the adapter; setItems copies the elements in, so later changes to the caller's list
     * do not reach it.
     */
    private val items = mutableListOf<UsagesItem>()

    private var itemClickListener: ((UsagesItem, Int) -> Unit) = { _, _ -> }
    private var deTextClickListener: ((String) -> Unit) = { }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemUsagesAlBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UsageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The cast holds because onCreateViewHolder creates only UsageViewHolder.
        val usageViewHolder = holder as UsageViewHolder
        usageViewHolder.bind(item)

        // Reattached on every bind so a recycled row reports the item it now shows.
        holder.itemView.setOnClickListener {
            itemClickListener(item, position)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newItems: List<UsagesItem>) {
        items.clear()
        items.addAll(newItems)
        // The whole list is replaced, so every row is redrawn rather than diffed.
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(clickListener: ((UsagesItem, Int) -> Unit)) {
        this.itemClickListener = clickListener
    }

    fun setDeutschTextClickListener(clickListener: ((String) -> Unit)) {
        this.deTextClickListener = clickListener
    }

    inner class UsageViewHolder(private val binding: ItemUsagesAlBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: UsagesItem) {
            // The layout's binding expressions fill the row's views from this variable.
            binding.usageItem = item

            // The description shows only when the usage has one, so a recycled view never keeps
            // a stale or empty description.
            if (!item.description.isNullOrEmpty()) {
                binding.descriptionTxt.visibility = View.VISIBLE
            } else {
                binding.descriptionTxt.visibility = View.GONE
            }

            // Passes the German text of this usage to the listener, e.g. for speech output
            binding.icSpeaker.setOnClickListener {
                deTextClickListener(binding.deTxt.text.toString())
            }
        }
    }

}
