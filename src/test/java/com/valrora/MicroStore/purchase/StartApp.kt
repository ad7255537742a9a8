/*
 * Runs the app's start as a one-off program. It opens MainActivity, offline when the offline
 * system property is "true", prints each screen's text, saves each screen as a PNG and reports
 * what Back did. It then opens whatever activity MainActivity started and shows it once text
 * appears.
 */
package com.valrora.MicroStore.purchase

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import com.valrora.MicroStore.purchase.activity.mainActivity.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowView
import java.io.File

/** The app's start, with Robolectric as its host: see the README. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        if (System.getProperty("offline") == "true") {
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        show(main)
        main.onBackPressedDispatcher.onBackPressed()
        println("After Back the start screen ${if (main.isFinishing) "is closing" else "stayed open"}")

        // With no started intent, the run ends after the first screen.
        val next = shadowOf(main).nextStartedActivity ?: return
        // Passing the recorded intent gives the new screen the same extras; asSubclass throws if
        // the named class is not an Activity.
        val screen = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup().get()
        // Waits up to 200 × 50 ms for any text under the content view, such as the list rows or
        // the error message.
        repeat(200) {
            if (ShadowView.innerText(screen.findViewById<View>(android.R.id.content)).isBlank()) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        show(screen)
    }

    /** Prints the screen's texts and saves it as target/<activity>.png. */
    private fun show(activity: Activity) {
        val root = activity.window.decorView
        println("${activity.javaClass.simpleName}: ${ShadowView.innerText(root)}")
        // Needs a laid-out decor view, because a zero width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and target must already exist, because
        // the output stream creates no folders.
        File("target/${activity.javaClass.simpleName}.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
