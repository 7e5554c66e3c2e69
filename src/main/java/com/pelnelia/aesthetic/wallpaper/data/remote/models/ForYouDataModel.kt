/*
 * Holds a feed response mapped by Gson: a list of wallpapers plus language code, URL root and
 * version. It also converts itself to and from an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order: the wallpaper count, each wallpaper,
 * then language code, URL root and version.
 */
package com.pelnelia.aesthetic.wallpaper.data.remote.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ForYouDataModel(
    @SerializedName("data")
    var wallpapers: List<WallPaper> = emptyList(),

    @SerializedName("language_code")
    var languageCode: String = "en",

    @SerializedName("url_root")
    var urlRoot: String = "https://api.example/wallpapers/",

    @SerializedName("version")
    var version: Int = 1
) : Parcelable {


    companion object CREATOR: Parcelable.Creator<ForYouDataModel> {
        override fun createFromParcel(parcel: Parcel) = ForYouDataModel(
           wallpapers =  MutableList(parcel.readInt()) {
                WallPaper.CREATOR.createFromParcel(parcel)
            },
            languageCode = parcel.readString()!!,
            urlRoot = parcel.readString()!!,
            version = parcel.readInt()
        )

        override fun newArray(size: Int): Array<ForYouDataModel?> = arrayOfNulls(size)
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
            writeString(languageCode)
            writeString(urlRoot)
            writeInt(version)
        }
    }
}
