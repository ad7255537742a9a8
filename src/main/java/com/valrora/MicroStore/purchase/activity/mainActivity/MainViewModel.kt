/*
 * Holds the connection flag that MainActivity observes, which has no value until one is posted.
 */
package com.valrora.MicroStore.purchase.activity.mainActivity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MainViewModel : ViewModel() {
    val noInternetConnection = MutableLiveData<Int>()
}
