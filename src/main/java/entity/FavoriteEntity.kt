package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of FavoriteTable; the columns are those FavoriteDaoImpl writes and reads, keyed by
 * wallpaper_id.
 */
@Entity(tableName = "FavoriteTable")
data class FavoriteEntity(
    @ColumnInfo(name = "liked") val isLiked: Boolean,
    @ColumnInfo(name = "likes_count") val likesCount: Int,
    @ColumnInfo(name = "premium") val premium: Int,
    @ColumnInfo(name = "wallpaper_full") val wallpaperFull: String,
    @PrimaryKey @ColumnInfo(name = "wallpaper_id") val wallpaperId: Int,
    @ColumnInfo(name = "wallpaper_name") val wallpaperName: String,
    @ColumnInfo(name = "wallpaper_thumbnail") val wallpaperThumbnail: String,
    @ColumnInfo(name = "wallpaper_type") val wallpaperType: Int?
)
