package app.db.wallpaper;

import entity.FavoriteEntity;

import flow.QueryFlow;

/**
 * Reads and writes FavoriteTable rows; reads are observed, not fetched once.
 */
public interface FavoriteDao {

    void insert(FavoriteEntity favoriteEntity);

    void delete(FavoriteEntity favoriteEntity);

    QueryFlow observeFavorites();
}
