// Stand-in for the drag-drop-swipe list library (not served): a RecyclerView whose items are
// inflated from itemLayoutId and swiped sideways; a swipe removes the item and tells the listener.
package com.ernestoyaquello.dragdropswiperecyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemSwipeListener
import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnListScrollListener

class DragDropSwipeRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    enum class ListOrientation { VERTICAL_LIST_WITH_VERTICAL_DRAGGING }

    var itemLayoutId: Int = 0
    /**
     * This stub only stores these settings and draws nothing from them: no divider, no icon or
     * background behind a swiped item, and no fading. The library uses them to style the list.
     */
    var dividerDrawableId: Int? = null
    var reduceItemAlphaOnSwiping: Boolean = false
    var behindSwipedItemIconDrawableId: Int? = null
    var behindSwipedItemIconSecondaryDrawableId: Int? = null
    var behindSwipedItemBackgroundColor: Int? = null
    var behindSwipedItemBackgroundSecondaryColor: Int? = null
    var behindSwipedItemIconMargin: Float = 0f
    var behindSwipedItemLayoutId: Int? = null
    var behindSwipedItemSecondaryLayoutId: Int? = null
    var orientation: ListOrientation? = null
    var swipeListener: OnItemSwipeListener<*>? = null
    var scrollListener: OnListScrollListener? = null

    private val touchHelper = ItemTouchHelper(object :
        ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
        override fun onMove(recyclerView: RecyclerView, viewHolder: ViewHolder, target: ViewHolder) = false

        override fun onSwiped(viewHolder: ViewHolder, direction: Int) {
            val swipe = if (direction == ItemTouchHelper.LEFT) OnItemSwipeListener.SwipeDirection.RIGHT_TO_LEFT
            else OnItemSwipeListener.SwipeDirection.LEFT_TO_RIGHT
            (adapter as? DragDropSwipeAdapter<*, *>)?.swipe(viewHolder.bindingAdapterPosition, swipe)
        }
    })

    init {
        touchHelper.attachToRecyclerView(this)
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy != 0) scrollListener?.onListScrolled(
                    if (dy > 0) OnListScrollListener.ScrollDirection.DOWN else OnListScrollListener.ScrollDirection.UP,
                    Math.abs(dy)
                )
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                scrollListener?.onListScrollStateChanged(
                    when (newState) {
                        SCROLL_STATE_DRAGGING -> OnListScrollListener.ScrollState.SCROLLING
                        SCROLL_STATE_SETTLING -> OnListScrollListener.ScrollState.SETTLING
                        else -> OnListScrollListener.ScrollState.IDLE
                    }
                )
            }
        })
    }

    /** Swipes the item at position as the user would. */
    fun swipeItem(position: Int, direction: OnItemSwipeListener.SwipeDirection) {
        (adapter as? DragDropSwipeAdapter<*, *>)?.swipe(position, direction)
    }
}
