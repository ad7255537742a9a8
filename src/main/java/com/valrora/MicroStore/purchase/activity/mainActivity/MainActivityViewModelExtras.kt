/*
 * Supplies ViewModel creation extras as a function, preferring the given producer and otherwise
 * using the owner's defaults.
 */
package com.valrora.MicroStore.purchase.activity.mainActivity

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.HasDefaultViewModelProviderFactory

class MainActivityViewModelExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: HasDefaultViewModelProviderFactory
) : () -> CreationExtras {
    /**
     * The fallback applies only when no producer is given, because the producer's result is
     * non-null.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
}
