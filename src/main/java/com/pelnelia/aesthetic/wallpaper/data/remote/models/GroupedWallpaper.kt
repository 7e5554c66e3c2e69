/*
 * Holds one Gson-mapped group of wallpapers tagged with an integer type. It is parcelled as the
 * wallpaper count, each wallpaper in order, then the type, and createFromParcel reads them back in
 * that order.
 */
package com.pelnelia.aesthetic.wallpaper.data.remote.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GroupedWallpaper(
    @SerializedName("data")
    var wallpapers: List<WallPaper> = emptyList(),

    @SerializedName("type")
    var type: Int = 1
) : Parcelable {


    companion object CREATOR: Parcelable.Creator<GroupedWallpaper> {
        override fun createFromParcel(parcel: Parcel) = GroupedWallpaper(
           wallpapers =  MutableList(parcel.readInt()) {
                WallPaper.CREATOR.createFromParcel(parcel)
            },
            type = parcel.readInt()
        )

        override fun newArray(size: Int): Array<GroupedWallpaper?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(wallpapers.size)
            for (wallpaper in wallpapers) {
                wallpaper.writeToParcel(dest, flags)
            }
            // The type comes after every wallpaper, so it is read correctly only if each wallpaper
            // reads back exactly what it wrote.
            writeInt(type)
        }
    }
}
