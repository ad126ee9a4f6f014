package unnamed;

import java.util.ArrayList;

/**
 * Answer of list_category. Field names are the JSON keys.
 */
public class CategoryResponse {
    /**
     * Read in CategoriesFragment; a null list there ends in the empty-state layout.
     */
    public ArrayList<Category> categories;

    public static class Category {
        public String id;
        public String name;
        public String thumbnailUrl;
    }
}
