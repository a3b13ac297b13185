// Stand-in for the drag-drop-swipe list library (not served): the adapter base. It keeps the
// data set, inflates each item from the list view's itemLayoutId and binds it through
// onBindViewHolder; a swipe removes the item unless the swipe listener keeps it.
package com.ernestoyaquello.dragdropswiperecyclerview

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemSwipeListener
import com.ernestoyaquello.dragdropswiperecyclerview.util.DragDropSwipeDiffCallback

abstract class DragDropSwipeAdapter<T, U : DragDropSwipeAdapter.ViewHolder>(
    dataSet: List<T> = emptyList()
) : RecyclerView.Adapter<U>() {

    open class ViewHolder(layout: View) : RecyclerView.ViewHolder(layout)

    private var items: MutableList<T> = dataSet.toMutableList()
    private var recyclerView: DragDropSwipeRecyclerView? = null

    open var dataSet: List<T>
        get() = items
        set(value) {
            val diff = createDiffUtil(items, value)
            val old = items
            items = value.toMutableList()
            if (diff == null) notifyDataSetChanged()
            else DiffUtil.calculateDiff(diff).dispatchUpdatesTo(this)
            if (old.isEmpty()) notifyDataSetChanged()
        }

    protected abstract fun getViewHolder(itemView: View): U

    protected abstract fun onBindViewHolder(item: T, viewHolder: U, position: Int)

    /**
     * The touch helper in this stub allows no dragging, so getViewToTouchToStartDraggingItem,
     * onDragFinished and onIsDragging are never called, and onSwipeAnimationFinished is never
     * called either. The library, by contrast, lets items be dragged and calls these hooks.
     */
    protected abstract fun getViewToTouchToStartDraggingItem(item: T, viewHolder: U, position: Int): View?

    protected open fun onDragFinished(item: T, viewHolder: U) {}

    protected open fun onIsDragging(
        item: T?, viewHolder: U, offsetX: Int, offsetY: Int,
        canvasUnder: Canvas?, canvasOver: Canvas?, isUserControlled: Boolean
    ) {}

    protected open fun onSwipeAnimationFinished(viewHolder: U) {}

    protected open fun createDiffUtil(oldList: List<T>, newList: List<T>): DragDropSwipeDiffCallback<T>? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView as? DragDropSwipeRecyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): U {
        val layoutId = recyclerView?.itemLayoutId ?: 0
        return getViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }

    override fun onBindViewHolder(holder: U, position: Int) = onBindViewHolder(items[position], holder, position)

    override fun getItemCount() = items.size

    @Suppress("UNCHECKED_CAST")
    internal fun swipe(position: Int, direction: OnItemSwipeListener.SwipeDirection) {
        if (position !in items.indices) return
        val item = items.removeAt(position)
        notifyItemRemoved(position)
        val listener = recyclerView?.swipeListener as OnItemSwipeListener<T>?
        if (listener?.onItemSwiped(position, direction, item) == true) {
            items.add(position, item)
            notifyItemInserted(position)
        }
    }
}
