/*
 * Holds a language's icon resource id, display name and code. It can pass between Android
 * components through hand-written Parcelable code. writeToParcel writes the int and then the two
 * strings. createFromParcel reads them back in that same order, so both must change together.
 */
package com.pelnelia.aesthetic.wallpaper.presentation.newflow.language

import android.os.Parcel
import android.os.Parcelable

data class LanguageModel(
    val drawable: Int,
    val name: String,
    val code: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LanguageModel> = object : Parcelable.Creator<LanguageModel> {
            override fun createFromParcel(source: Parcel): LanguageModel {
                return LanguageModel(
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<LanguageModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(drawable)
        dest.writeString(name)
        dest.writeString(code)
    }

}
