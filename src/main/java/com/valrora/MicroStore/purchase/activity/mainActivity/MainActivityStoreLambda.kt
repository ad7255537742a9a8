/*
 * Supplies a ComponentActivity's ViewModelStore through a no-argument function, reading it from
 * the activity each time it is invoked.
 */
package com.valrora.MicroStore.purchase.activity.mainActivity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainActivityStoreLambda(private val owner: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.viewModelStore
    }
}
