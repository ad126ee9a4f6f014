/*
 * On a tap, opens the category screen for one category, using the adapter's context.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity.Activity_FragContainer;

/** A category card opens that category's videos. */
public class CategoryClickListener implements View.OnClickListener {
    public final CategoriesFragment.CategoryAdapter adapter;
    public final CategoryResponse.Category category;

    public CategoryClickListener(CategoriesFragment.CategoryAdapter adapter, CategoryResponse.Category category) {
        this.adapter = adapter;
        this.category = category;
    }

    @Override
    public void onClick(View view) {
        // The adapter's context must be able to start activities. The category's id and name go
        // with the intent as extras named catid and catname.
        Intent intent = new Intent(adapter.context, Activity_FragContainer.class);
        intent.putExtra("catid", category.id);
        intent.putExtra("catname", category.name);
        adapter.context.startActivity(intent);
    }
}
