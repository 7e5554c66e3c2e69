/*
 * Holds the Gson-mapped home response: wallpaper groups plus language code, URL root and version.
 * Parcelling is nested, because each group writes its own wallpapers. Reading therefore walks the
 * same tree in the same order as writing.
 */
package com.pelnelia.aesthetic.wallpaper.data.remote.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HomeDataModel(
    @SerializedName("grouped_wallpapers")
    var groupedWallpapers: List<GroupedWallpaper> = emptyList(),

    @SerializedName("language_code")
    var languageCode: String = "en",

    @SerializedName("url_root")
    var urlRoot: String = "https://api.example/wallpapers/",

    @SerializedName("version")
    var version: Int = 1
) : Parcelable {


    companion object CREATOR: Parcelable.Creator<HomeDataModel> {
        override fun createFromParcel(parcel: Parcel) = HomeDataModel(
           groupedWallpapers = MutableList(parcel.readInt()) {
                GroupedWallpaper.CREATOR.createFromParcel(parcel)
            },
            languageCode = parcel.readString()!!,
            urlRoot = parcel.readString()!!,
            version = parcel.readInt()
        )

        override fun newArray(size: Int): Array<HomeDataModel?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // Example: groups of 3 and 0 wallpapers write 2, then 3 and those three wallpapers and
            // the first type, then 0 and the second type, then the three trailing fields.
            writeInt(groupedWallpapers.size)
            for (wallpaper in groupedWallpapers) {
                wallpaper.writeToParcel(dest, flags)
            }
            // These trailing fields are read only after every nested group has been read in full.
            writeString(languageCode)
            writeString(urlRoot)
            writeInt(version)
        }
    }
}
