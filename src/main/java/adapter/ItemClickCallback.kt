/*
 * Lets an adapter pass a tap inside one list row, with that row's data, to whoever owns the list.
 */
package adapter

import android.view.View

/** A click on a list item: the item's view, the view clicked in it, and its data. */
interface ItemClickCallback<T> {
    fun onItemClick(itemView: View, view: View, item: T)
}
