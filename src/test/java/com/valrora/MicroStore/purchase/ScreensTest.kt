/*
 * Robolectric tests for both screens: offline and online start of MainActivity, and the list
 * screen against a local HTTP server and against no server. The fetch runs on a real IO thread
 * while Robolectric's main looper stays paused, so loadList polls: it sleeps and idles the looper
 * until the status text or the adapter is set.
 */
package com.valrora.MicroStore.purchase

import android.net.ConnectivityManager
import android.os.Looper
import android.widget.ListView
import android.widget.TextView
import com.sun.net.httpserver.HttpServer
import com.valrora.MicroStore.R
import com.valrora.MicroStore.purchase.activity.activityListOfStars.ActivityListOfStars
import com.valrora.MicroStore.purchase.activity.mainActivity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun offlineStartShowsNoConnectionAndBackKeepsIt() {
        // With no active network info, MainActivity takes its offline branch.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs the main-looper work that onCreate queued, such as the LiveData post, before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(app.getString(R.string.no_internet_connection), main.findViewById<TextView>(R.id.status)!!.text.toString())
        main.onBackPressedDispatcher.onBackPressed()
        assertFalse(main.isFinishing)
    }

    @Test
    fun onlineStartOpensTheListOfStarsAndFinishes() {
        // No server is needed, because the test reads only the started intent and never creates
        // ActivityListOfStars.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        assertEquals(ActivityListOfStars::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        assertTrue(main.isFinishing)
    }

    /** Waits 10 s at most for the fetch. */
    private fun loadList(): ActivityListOfStars {
        val list = Robolectric.buildActivity(ActivityListOfStars::class.java).setup().get()
        // 200 rounds of 50 ms give the 10 s cap; once either view is set, the remaining rounds
        // skip the sleep.
        repeat(200) {
            if (list.findViewById<TextView>(R.id.status)!!.text.isEmpty() && list.findViewById<ListView>(R.id.stars)!!.adapter == null) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        return list
    }

    @Test
    fun listShowsEachPackFromTheServer() {
        val url = URL(app.getString(R.string.stars_url))
        // Binds the port taken from stars_url, so that URL must name a port explicitly; without
        // one, url.port is -1 and InetSocketAddress throws.
        val server = HttpServer.create(InetSocketAddress(url.port), 0)
        server.createContext(url.path) {
            val body = """{"collection":{"data":{"list":[{"amount":50,"priceFiat":99},{"amount":100,"priceFiat":179}]}}}""".toByteArray()
            it.sendResponseHeaders(200, body.size.toLong())
            it.responseBody.use { out -> out.write(body) }
        }
        server.start()
        // The server stops even if loadList throws; the adapter is read afterwards, from views
        // that are already filled.
        val adapter = try { loadList() } finally { server.stop(0) }.findViewById<ListView>(R.id.stars)!!.adapter

        assertEquals(listOf(app.getString(R.string.star_row, 50, 99), app.getString(R.string.star_row, 100, 179)), List(adapter.count) { adapter.getItem(it) })
    }

    @Test
    fun listShowsTheErrorWhenTheServerCannotBeReached() {
        // Passes only while nothing answers at stars_url, so that the failed fetch posts null.
        assertEquals(app.getString(R.string.stars_error), loadList().findViewById<TextView>(R.id.status)!!.text.toString())
    }
}
