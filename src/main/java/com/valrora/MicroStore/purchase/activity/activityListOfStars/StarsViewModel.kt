/*
 * Fetches the star-pack list once, when the ViewModel is created, and publishes it through stars.
 */
package com.valrora.MicroStore.purchase.activity.activityListOfStars

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valrora.MicroStore.R
import com.valrora.MicroStore.purchase.network.request.StarsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import java.net.URL

class StarsViewModel(application: Application) : AndroidViewModel(application) {
    /** null when the fetch or decoding fails. */
    val stars = MutableLiveData<List<StarsResponse.StarsListItem>?>()

    init {
        // URL.readText blocks, so it runs on Dispatchers.IO, and postValue is needed because this
        // is not the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            // Any failure from connecting to decoding ends as null, including an unknown key under
            // the default Json settings; until the fetch ends, stars holds no value.
            stars.postValue(runCatching {
                val body = URL(application.getString(R.string.stars_url)).readText()
                Json.decodeFromString<StarsResponse>(body).collection.data.list
            }.getOrNull())
        }
    }
}
