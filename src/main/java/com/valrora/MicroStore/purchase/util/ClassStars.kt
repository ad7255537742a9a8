/*
 * Builds an Intent by reflection for an activity passed in untyped, launches ActivityListOfStars
 * with it, then closes that activity.
 */
package com.valrora.MicroStore.purchase.util

import com.valrora.MicroStore.purchase.activity.activityListOfStars.ActivityListOfStars
import java.lang.reflect.Method

class ClassStars {
    // Starts ActivityListOfStars from the given activity via reflection, then finishes the activity.
    fun startListOfStars(activity: Any) {
        val cl = Class.forName("android.content.Intent")
        // Looks up the Intent(Context, Class) constructor by its exact parameter types, so the
        // activity object is passed in as the Context.
        val constructor = cl.getDeclaredConstructor(Class.forName("android.content.Context"), Class.forName("java.lang.Class"))

        var startActivityMethod: Method? = null
        // There is no break, so if several single-argument startActivity methods match, the last
        // one listed is kept.
        for (method in activity.javaClass.methods) {
            if (method.name == "startActivity" && method.parameterCount == 1) {
                startActivityMethod = method
            }
        }
        // Throws if no startActivity method was found, and then finish is never reached.
        startActivityMethod!!.invoke(activity, constructor.newInstance(activity, ActivityListOfStars::class.java))

        var finishMethod: Method? = null
        for (method in activity.javaClass.methods) {
            if (method.name == "finish") {
                finishMethod = method
            }
        }
        finishMethod!!.invoke(activity)
    }
}
