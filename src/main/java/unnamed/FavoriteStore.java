/*
 * Keeps the favourites list as one Gson JSON string under a single key. Every add or delete reads
 * the whole list, changes it and writes it back.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The user's favourite videos, kept as a JSON list in their own preferences file.
 */
public class FavoriteStore {
    private static final String KEY = "favorites";
    private final SharedPreferences store;
    private final Gson gson = new Gson();

    public FavoriteStore(Context context) {
        store = context.getSharedPreferences("favorites", Context.MODE_PRIVATE);
    }

    public List<FavoriteRecord> getFavorites() {
        // A missing key parses the default "[]" as an empty list.
        List<FavoriteRecord> list = gson.fromJson(store.getString(KEY, "[]"),
                new TypeToken<ArrayList<FavoriteRecord>>() {}.getType());
        // If Gson yields null, an empty mutable list is returned instead, so callers can add to it
        // directly.
        return list != null ? list : new ArrayList<>();
    }

    public void add(FavoriteRecord record) {
        List<FavoriteRecord> list = getFavorites();
        // There is no duplicate check, so adding the same video twice stores two entries.
        list.add(record);
        save(list);
    }

    /**
     * Removes every favourite whose imagePath equals the given one.
     */
    public void delete(String imagePath) {
        List<FavoriteRecord> list = getFavorites();
        List<FavoriteRecord> kept = new ArrayList<>();
        for (FavoriteRecord record : list) {
            // Objects.equals allows a null path: a null argument removes the records whose
            // imagePath is null.
            if (!Objects.equals(imagePath, record.imagePath)) {
                kept.add(record);
            }
        }
        save(kept);
    }

    private void save(List<FavoriteRecord> list) {
        // apply writes to disk asynchronously, but the in-memory preferences change at once, so
        // the next getFavorites already sees the new list.
        store.edit().putString(KEY, gson.toJson(list)).apply();
    }
}
