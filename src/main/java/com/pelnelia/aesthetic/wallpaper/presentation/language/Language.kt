/*
 * Holds one selectable language, with its flag drawable resource id, display name and locale code,
 * and carries it through a Parcel.
 */
package com.pelnelia.aesthetic.wallpaper.presentation.language

import android.os.Parcel
import android.os.Parcelable

data class Language(val drawable: Int, val name: String, val code: String) : Parcelable {
    class LanguageCreator : Parcelable.Creator<Language> {
        override fun createFromParcel(parcel: Parcel): Language {
            // Reads in the same order writeToParcel writes: the int, then the name, then the code.
            // A null string in the parcel throws because of the !!.
            return Language(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Language?> {
            return arrayOfNulls(size)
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

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Language> = LanguageCreator()
    }
}
