/*
 * Holds one wallpaper's metadata as parsed by Gson from the JSON keys named in each field's
 * annotation. Image links are built by prefixing the relative paths with a root URL kept in the
 * default MMKV store. Parcelable is hand-written: writeToParcel and ParcelCreator must agree on
 * field order and on the flag that precedes the nullable wallpaperType.
 */
package com.pelnelia.aesthetic.wallpaper.data.remote.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.tencent.mmkv.MMKV

@Keep
data class WallPaper (
    @SerializedName("liked") var liked: Boolean = false,
    @SerializedName("likes_count") var likesCount: Int = 1,
    @SerializedName("premium") var premium: Int = 0,
    @SerializedName("wallpaper_full") var wallpaperFull: String = "",
    @SerializedName("wallpaper_id") var wallpaperId: Int = 1,
    @SerializedName("wallpaper_name") var wallpaperName: String = "",
    @SerializedName("wallpaper_thumbnail") var wallpaperThumbnail: String = "",
    @SerializedName("wallpaper_type") var wallpaperType: Int? = 1
) : Parcelable {
    /**
     * MMKV is read on every call, so a newly stored root URL applies to the next link built
     * without recreating the object.
     */
    fun imageUrl(): String {
        val baseUrl = MMKV.defaultMMKV().decodeString("keyRootImageUrl")
        return "${baseUrl}${wallpaperFull}"
    }

    fun imageThumbUrl(): String {
        val baseUrl = MMKV.defaultMMKV().decodeString("keyRootImageUrl")
        return "${baseUrl}${wallpaperThumbnail}"
    }

    /**
     * Adds one when favorited, so with likesCount 5 and isFavorite true the result is "6", and
     * with false it is "5".
     */
    fun realLikeCount(isFavorite: Boolean): String {
        return if (isFavorite){
            (likesCount + 1).toString()
        } else {
            likesCount.toString()
        }
    }
    class ParcelCreator : Parcelable.Creator<WallPaper> {
        override fun createFromParcel(parcel: Parcel): WallPaper {
            // Arguments are read in exactly the order writeToParcel writes them, so reordering
            // either side shifts every later field; readString()!! throws if a string reads back
            // as null.
            return WallPaper(
                parcel.readInt() != 0, // liked
                parcel.readInt(), // likesCount
                parcel.readInt(), // premium
                parcel.readString()!!, // wallpaperFull
                parcel.readInt(), // wallpaperId
                parcel.readString()!!, // wallpaperName
                parcel.readString()!!, // wallpaperThumbnail
                if (parcel.readInt() == 0) null else parcel.readInt() // wallpaperType, after a presence flag
            )
        }

        override fun newArray(size: Int): Array<WallPaper?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which is where Android's Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WallPaper> = ParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (liked) 1 else 0)
        parcel.writeInt(likesCount)
        parcel.writeInt(premium)
        parcel.writeString(wallpaperFull)
        parcel.writeInt(wallpaperId)
        parcel.writeString(wallpaperName)
        parcel.writeString(wallpaperThumbnail)
        // A presence flag precedes the nullable type value
        val type = wallpaperType
        // A type of 3 writes 1 then 3, while null writes only 0, so the reader consumes two ints
        // or one depending on the flag.
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
    }
}
