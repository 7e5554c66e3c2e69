/*
 * Blocking insert and delete of favorite entities, plus a Flow that emits the list of stored
 * favorites.
 */
package app.db.wallpaper;

import entity.FavoriteEntity;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface FavoriteDao {

    void insert(FavoriteEntity favoriteEntity);

    void delete(FavoriteEntity favoriteEntity);

    Flow<List<FavoriteEntity>> observeFavorites();
}
