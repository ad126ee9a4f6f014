/*
 * Passes every adapter call straight to the wrapped category adapter, so grid positions and view
 * types match the category list one to one.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** Wraps the category grid's adapter; with no ad to place, it shows the categories as they are. */
public class AdWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final CategoriesFragment.CategoryAdapter adapter;

    public AdWrapperAdapter(CategoriesFragment.CategoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inner adapter creates the holder, so whatever holder type its view type maps to
        // comes back unchanged.
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        adapter.onBindViewHolder(holder, position);
    }

    /**
     * The count comes from the inner adapter alone, so the grid has exactly as many cells as there
     * are categories.
     */
    @Override
    public int getItemCount() {
        return adapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return adapter.getItemViewType(position);
    }
}
