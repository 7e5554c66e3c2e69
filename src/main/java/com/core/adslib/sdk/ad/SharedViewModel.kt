/*
 * Holds a private MutableLiveData and exposes it only as read-only LiveData, so code outside this
 * class can observe the value but not set it.
 */
package com.core.adslib.sdk.ad

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SharedViewModel : ViewModel() {

    private val mutableLiveData = MutableLiveData<Any?>()
    val liveData: LiveData<Any?> = mutableLiveData
    private val tag = "1" + SharedViewModel::class.java.simpleName

    override fun onCleared() {
        super.onCleared()
    }

}
