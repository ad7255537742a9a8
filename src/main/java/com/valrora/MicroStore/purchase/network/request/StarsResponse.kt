package com.valrora.MicroStore.purchase.network.request

import kotlinx.serialization.Serializable

/**
 * Nesting mirrors the JSON path collection.data.list, and property names are its keys.
 */
@Serializable
class StarsResponse(private val collection: StarsCollection) {
    @Serializable
    class StarsCollection(private val data: StarsData)

    @Serializable
    class StarsData(private val list: List<StarsListItem>)

    /**
     * Private constructor properties are still decoded.
     */
    @Serializable
    class StarsListItem(
        private val amount: Int,
        private val priceFiat: Int,
    )

}
