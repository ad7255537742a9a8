/*
 * Start screen: with no active network it reports the missing connection through MainViewModel's
 * LiveData, otherwise it hands off to ClassStars, which ScreensTest expects to open
 * ActivityListOfStars and finish this activity.
 */
package com.valrora.MicroStore.purchase.activity.mainActivity

import android.net.ConnectivityManager
import android.os.Bundle
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.valrora.MicroStore.R
import com.valrora.MicroStore.purchase.util.ClassStars
import com.valrora.MicroStore.purchase.util.MyStarsLoader
import kotlinx.coroutines.launch

class MainActivity : ComponentActivity() {

    val viewModel: MainViewModel by ViewModelLazy(
        MainViewModel::class,
        MainActivityStoreLambda(this),
        MainActivityFactoryLambda(this),
        MainActivityViewModelExtras(null, this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // ScreensTest checks that Back with this callback leaves the activity open.
        onBackPressedDispatcher.addCallback(this, MainActivityBackCallback())

        viewModel.noInternetConnection.observe(this) {
            // Only the value 1 writes the message; other values leave status unchanged.
            if (it == 1) findViewById<TextView>(R.id.status)?.setText(R.string.no_internet_connection)
        }

        // A null ConnectivityManager is treated the same as no active network.
        if (getSystemService(ConnectivityManager::class.java)?.activeNetwork == null) {
            lifecycleScope.launch { ReflectivePostValueCoroutine(this@MainActivity).postNoInternetConnection() }
        } else {
            // The cast below succeeds only if the loader returns the same ClassStars class that
            // this activity's own class loader sees.
            val stars = MyStarsLoader(null, null, null, null).loadClass(ClassStars::class.java.name) as Class<*>
            (stars.getDeclaredConstructor().newInstance() as ClassStars).startListOfStars(this)
        }
    }
}
