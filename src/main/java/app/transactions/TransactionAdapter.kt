/*
 * Binds Transaction rows into a drag-and-drop list and narrows them with a text search. The
 * owner's list is kept in allItems, and each getFilter() call snapshots it into a new ItemFilter.
 * publishResults copies the kept items into filteredItems and shows them through showFiltered().
 * That path bypasses the dataSet setter, so searches never change allItems. Clicks resolve a
 * position in the shown list to a transaction id, which goes to onItemSelected.
 */
package app.transactions

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import app.R
import model.Transaction
import model.TransactionType
import app.storage.getDrawableFromInternalStorage
import app.util.format

import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.LinkedList
import java.util.Locale

import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeAdapter
import com.ernestoyaquello.dragdropswiperecyclerview.util.DragDropSwipeDiffCallback

internal class TransactionAdapter(
    private val items: List<Transaction> = listOf(), private val onItemSelected: (Long) -> Unit
) : DragDropSwipeAdapter<Transaction, TransactionAdapter.TransactionViewHolder>(items), Filterable {
    /**
     * Mutable copy of the constructor list. publishResults() rewrites it with what a search keeps.
     */
    private var filteredItems = items.toMutableList()

    /** The owner's whole list, which every search starts from. */
    private var allItems: List<Transaction> = items

    /** A new list from the owner also becomes the list that searching starts from. */
    override var dataSet: List<Transaction>
        get() = super.dataSet
        set(value) {
            super.dataSet = value
            // showFiltered() writes super.dataSet directly, so only owner-supplied lists reach
            // this line.
            allItems = value
        }

    /** Shows what the last search kept. */
    private fun showFiltered() {
        // toList() hands over a copy, so the next clear() of filteredItems does not change the
        // list on screen.
        super.dataSet = filteredItems.toList()
    }

    override fun onDragFinished(item: Transaction, viewHolder: TransactionViewHolder) {}

    fun onItemClick(position: Int) {
        // The position is indexed into the shown list, which after a search is the filtered one.
        val item: Transaction = dataSet[position]
        onItemSelected(item.transactionId)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        item: Transaction, viewHolder: TransactionViewHolder, position: Int
    ) {
        val context = viewHolder.itemView.context
        // payDate is a count of days since the epoch.
        val date = LocalDate.ofEpochDay(item.payDate)

        viewHolder.getTitleView().text = item.personName
        viewHolder.getAmountView().setTextColor(
            ContextCompat.getColor(
                context,
                if (item.type == TransactionType.LENDING) R.color.red
                else R.color.green
            )
        )
        viewHolder.getAmountView().text = item.balance.format()
        viewHolder.getDescriptionView().text = item.note
        val formattedDate = date.format("E, dd MMM, yyyy", Locale.getDefault())
        viewHolder.getDueDateView().text = "Due date: $formattedDate"

        // If the image fails to load or is missing, the icon shows the placeholder.
        val drawable = try {
            getDrawableFromInternalStorage(context, item.personName)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        if (drawable != null) {
            viewHolder.getIconView().setImageBitmap(drawable)
        } else {
            viewHolder.getIconView().setImageResource(R.drawable.ic_avatar_placeholder)
        }

        val now = LocalDate.now()
        val th = LocalDate.ofEpochDay(item.payDate)
        // Positive when the pay date lies ahead, for example 3 for three days from today.
        val days = ChronoUnit.DAYS.between(now, th)
        // A recycled holder may still show red from an earlier item.
        viewHolder.getStatusView().setTextColor(viewHolder.statusColors)
        // Examples: 3 gives "3 days", 1 gives "1 day", 0 gives "due" in red, and -2 gives
        // "overdue" in red.
        if (days > 1) {
            viewHolder.getStatusView().text = "$days days"
        } else if (days == 1L) {
            viewHolder.getStatusView().text = "$days day"
        } else if (days == 0L) {
            viewHolder.getStatusView().text = "due"
            viewHolder.getStatusView().setTextColor(Color.RED)
        } else {
            viewHolder.getStatusView().text = "overdue"
            // change color of the statusView to red
            viewHolder.getStatusView().setTextColor(Color.RED)
        }
        // A settled balance replaces only the text; the color picked above stays as it is.
        if (item.balance <= 0) {
            viewHolder.getStatusView().text = "paid"
        }
    }

    override fun getViewToTouchToStartDraggingItem(
        item: Transaction, viewHolder: TransactionViewHolder, position: Int
    ): View {
        // Dragging starts only from the category icon.
        return viewHolder.getCategoryIconView()
    }

    override fun onIsDragging(
        item: Transaction?,
        viewHolder: TransactionViewHolder,
        offsetX: Int,
        offsetY: Int,
        canvasUnder: Canvas?,
        canvasOver: Canvas?,
        isUserControlled: Boolean
    ) {
    }

    override fun onSwipeAnimationFinished(viewHolder: TransactionViewHolder) {}

    override fun getViewHolder(itemView: View): TransactionViewHolder {
        return TransactionViewHolder(itemView)
    }

    override fun createDiffUtil(
        oldList: List<Transaction>, newList: List<Transaction>
    ): DragDropSwipeDiffCallback<Transaction> {
        return TransactionDiffCallback(oldList, newList)
    }

    /**
     * A new filter is built on each call, over the adapter's whole current list.
     */
    override fun getFilter(): Filter {
        // The filter copies allItems as it is now; a list set later needs a new getFilter() call.
        return ItemFilter(this, allItems)
    }

    private class ItemFilter(
        private val adapter: TransactionAdapter, originalList: List<Transaction>
    ) : Filter() {
        /**
         * The filter's own copy, so a new dataSet does not change a search that is already
         * running.
         */
        private val originalItems: MutableList<Transaction> = LinkedList(originalList)
        private val filteredItems: MutableList<Transaction> = ArrayList()
        /**
         * Filter runs this on a worker thread and passes the results to publishResults on the UI
         * thread.
         */
        override fun performFiltering(constraint: CharSequence): FilterResults {
            // Cleared each time, so reusing one filter for several queries does not pile up
            // matches.
            filteredItems.clear()
            val results = FilterResults()

            // An empty query keeps every item.
            if (constraint.isEmpty()) {
                filteredItems.addAll(originalItems)
            } else {
                // The query uses the default locale; names and notes use Locale.ROOT.
                val trimmedQuery = constraint.toString().lowercase(Locale.getDefault()).trim()

                for (item in originalItems) {
                    val title =
                        item.personName.lowercase(Locale.ROOT).trim()
                    val description = item.note.lowercase(Locale.ROOT).trim()
                    // This is a substring match on either field: the query "rent" keeps a
                    // transaction whose note is "Monthly rent".
                    if (title.contains(trimmedQuery) || description.contains(trimmedQuery)) {
                        filteredItems.add(item)
                    }
                }
            }

            results.values = filteredItems
            results.count = filteredItems.size

            return results
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            adapter.filteredItems.clear()
            // The cast holds because performFiltering stores its ArrayList in values.
            adapter.filteredItems.addAll(results.values as ArrayList<Transaction>)
            adapter.showFiltered()
        }
    }

    inner class TransactionViewHolder(itemView: View) :
        DragDropSwipeAdapter.ViewHolder(itemView), View.OnClickListener {
        private var titleView: TextView = itemView.findViewById(R.id.title)
        private var dueDateView: TextView = itemView.findViewById(R.id.due_date)
        private var amountView: TextView = itemView.findViewById(R.id.amount)
        private var descriptionView: TextView = itemView.findViewById(R.id.description)
        private var iconView: ImageView = itemView.findViewById(R.id.icon)
        private var statusView: TextView = itemView.findViewById(R.id.status)
        /**
         * Read at creation, before any bind colors the status text, so onBindViewHolder can reset
         * it to the default.
         */
        val statusColors: ColorStateList = statusView.textColors
        private val categoryIconView: ImageView = itemView.findViewById(R.id.category_icon)
        private val cardView: CardView = itemView.findViewById(R.id.card_view)

        init {
            // Only taps on the card count as item clicks.
            cardView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // The position is read at click time, so it stays right after items above it move.
            val pos = bindingAdapterPosition
            onItemClick(pos)
        }

        fun getCategoryIconView(): ImageView {
            return categoryIconView
        }

        fun getIconView(): ImageView {
            return iconView
        }

        fun getAmountView(): TextView {
            return amountView
        }

        fun getDescriptionView(): TextView {
            return descriptionView
        }

        fun getTitleView(): TextView {
            return titleView
        }

        fun getDueDateView(): TextView {
            return dueDateView
        }

        fun getStatusView(): TextView {
            return statusView
        }
    }
}
