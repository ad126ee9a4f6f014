package unnamed;

import android.view.View;

/** Told which item of a picker list was tapped. */
public interface ItemClickListener<T> {
    /**
     * T is the item type of the list that reports the tap.
     */
    void onItemClick(View view, T item);
}
