package com.valrora.MicroStore.purchase.network.request

import annotation.Keep

@Keep
class StarsResponse(
    private val collection: StarsCollection
) {

    /**
     * Equality depends only on the wrapped collection.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StarsResponse) return false
        return collection == other.collection
    }

    /**
     * Hashes the same field as equals, so equal responses hash alike.
     */
    override fun hashCode(): Int {
        return collection.hashCode()
    }
}
