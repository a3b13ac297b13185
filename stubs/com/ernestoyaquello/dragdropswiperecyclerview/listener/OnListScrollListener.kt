// Stand-in for the drag-drop-swipe list library (not served): the scroll listener.
package com.ernestoyaquello.dragdropswiperecyclerview.listener

interface OnListScrollListener {
    enum class ScrollDirection { UP, DOWN, LEFT, RIGHT }
    enum class ScrollState { IDLE, SCROLLING, SETTLING }

    fun onListScrollStateChanged(scrollState: ScrollState)

    fun onListScrolled(scrollDirection: ScrollDirection, distance: Int)
}
