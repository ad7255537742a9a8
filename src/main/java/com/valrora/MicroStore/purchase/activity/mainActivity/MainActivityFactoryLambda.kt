/*
 * Supplies a ComponentActivity's default ViewModel factory through a no-argument function, reading
 * it from the activity on each call rather than at construction.
 */
package com.valrora.MicroStore.purchase.activity.mainActivity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MainActivityFactoryLambda(private val owner: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return owner.defaultViewModelProviderFactory
    }
}
