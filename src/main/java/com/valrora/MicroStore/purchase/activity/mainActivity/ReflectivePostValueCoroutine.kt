/*
 * Posts 1 to the view model's noInternetConnection LiveData by finding MutableLiveData.postValue
 * through reflection and invoking it.
 */
package com.valrora.MicroStore.purchase.activity.mainActivity

import androidx.lifecycle.MutableLiveData
import java.lang.reflect.Method

internal class ReflectivePostValueCoroutine(private val activity: MainActivity) {

    suspend fun postNoInternetConnection(): Any? {
        val methods = MutableLiveData::class.java.methods

        var target : Method? = null

        // postValue is looked up and called through reflection
        methods.forEach {  method ->
            if (method.parameterCount == 1 && method.name == "postValue")
                target  = method
        }

        // postValue returns void, so invoke returns null; if no matching method was found, the !!
        // throws.
        return target!!.invoke(activity.viewModel.noInternetConnection, 1)
    }
}
