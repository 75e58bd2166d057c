package com.dormerex.fjalorgjermanisht.ui.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives every row of a list the same offsets, in pixels, in the order of Rect.
 */
class MarginDecoration(
    private val left: Int,
    private val top: Int,
    private val right: Int,
    private val bottom: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Pixels, not dp. Offsets of neighbours add up: bottom 8 and top 8 leave 16 px between
        // rows.
        outRect.set(left, top, right, bottom)
    }
}
