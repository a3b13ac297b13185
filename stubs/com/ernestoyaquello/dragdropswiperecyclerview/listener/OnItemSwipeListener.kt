// Stand-in for the drag-drop-swipe list library (not served): the swipe listener.
package com.ernestoyaquello.dragdropswiperecyclerview.listener

interface OnItemSwipeListener<T> {
    enum class SwipeDirection { RIGHT_TO_LEFT, LEFT_TO_RIGHT, DOWN_TO_UP, UP_TO_DOWN }

    /** Called after the item at position was swiped away; true keeps it in the list. */
    fun onItemSwiped(position: Int, direction: SwipeDirection, item: T): Boolean
}
