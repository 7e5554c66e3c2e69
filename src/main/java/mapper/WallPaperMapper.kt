/*
 * Field-by-field copies between WallPaper and the two Room entities. The object's methods and the
 * two prefixed extensions are aliases over the four main extensions, so toEntity and
 * toFavoriteEntity give the same row.
 */
package mapper

import com.pelnelia.aesthetic.wallpaper.data.remote.models.WallPaper
import entity.FavoriteEntity
import entity.HistoryEntity

/**
 * Copies the eight wallpaper fields between the API model and the two table rows, under the
 * names each caller uses.
 */
object WallPaperMapper {
    fun toWallPaper(entity: FavoriteEntity) = entity.toWallPaper()
    fun toEntity(wallPaper: WallPaper) = wallPaper.toFavoriteEntity()
    fun toFavoriteEntity(wallPaper: WallPaper) = wallPaper.toFavoriteEntity()
    fun toHistoryEntity(wallPaper: WallPaper) = wallPaper.toHistoryEntity()
}

/**
 * Arguments are positional, so they must follow the constructor's order; swapping two Ints or two
 * Strings would still compile.
 */
fun WallPaper.toFavoriteEntity() = FavoriteEntity(
    liked, likesCount, premium, wallpaperFull, wallpaperId, wallpaperName, wallpaperThumbnail, wallpaperType
)

fun WallPaper.toHistoryEntity() = HistoryEntity(
    liked, likesCount, premium, wallpaperFull, wallpaperId, wallpaperName, wallpaperThumbnail, wallpaperType
)

fun FavoriteEntity.toWallPaper() = WallPaper(
    isLiked, likesCount, premium, wallpaperFull, wallpaperId, wallpaperName, wallpaperThumbnail, wallpaperType
)

fun HistoryEntity.toWallPaper() = WallPaper(
    isLiked, likesCount, premium, wallpaperFull, wallpaperId, wallpaperName, wallpaperThumbnail, wallpaperType
)

fun FavoriteEntity.favoriteToWallPaper() = toWallPaper()

fun HistoryEntity.historyToWallPaper() = toWallPaper()
