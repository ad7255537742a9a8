/*
 * Shows the star packs that StarsViewModel fetches: a null value puts an error message on the
 * status view, and a list becomes one formatted row per pack in the ListView.
 */
package com.valrora.MicroStore.purchase.activity.activityListOfStars

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelLazy
import com.valrora.MicroStore.R

class ActivityListOfStars : ComponentActivity() {

    /**
     * The ViewModel lives in this activity's viewModelStore, so the fetch started in its init runs
     * once per store, not on each onCreate.
     */
    private val viewModel: StarsViewModel by ViewModelLazy(
        StarsViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        ActivityListOfStarsExtrasProducer(null, this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list_of_stars)

        viewModel.stars.observe(this) { stars ->
            if (stars == null) {
                findViewById<TextView>(R.id.status)?.setText(R.string.stars_error)
            } else {
                // A pack with amount 50 and priceFiat 99 becomes getString(R.string.star_row, 50,
                // 99); an empty list gives an adapter with no rows and leaves status untouched.
                val rows = stars.map { getString(R.string.star_row, it.amount, it.priceFiat) }
                findViewById<ListView>(R.id.stars)?.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, rows)
            }
        }
    }
}
