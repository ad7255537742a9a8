package com.valrora.MicroStore.purchase.network.request

import kotlinx.serialization.Serializable

/**
 * "collection" has no default, so decoding fails when it is absent.
 */
@Serializable
data class StarsResponse(
    val collection: StarsCollection
)
