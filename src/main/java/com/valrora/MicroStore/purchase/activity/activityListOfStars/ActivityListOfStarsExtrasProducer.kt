package com.valrora.MicroStore.purchase.activity.activityListOfStars

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.HasDefaultViewModelProviderFactory

/**
 * Supplies the creation extras for the screen's view models, falling back to the owner's defaults.
 */
class ActivityListOfStarsExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val viewModelsOwner: HasDefaultViewModelProviderFactory,
) : () -> CreationExtras {
    /**
     * A supplied producer always wins; the owner's defaults are read on each call only when none
     * is given.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: viewModelsOwner.defaultViewModelCreationExtras
}
