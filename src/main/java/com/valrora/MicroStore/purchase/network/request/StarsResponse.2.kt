package com.valrora.MicroStore.purchase.network.request

import annotations.Keep

/**
 * Equality, hashCode and toString depend only on the private collection.
 */
@Keep
data class StarsResponse(
    private val collection: StarsCollection
)
