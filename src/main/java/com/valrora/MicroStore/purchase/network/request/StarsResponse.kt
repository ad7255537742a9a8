package com.valrora.MicroStore.purchase.network.request

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Nesting mirrors the JSON path collection.data.list, and property names are its keys.
 * "collection" has no default, so decoding fails when it is absent.
 * The property name "collection" is the serialized key, so renaming it changes the expected
 * payload.
 * Equality, hashCode and toString depend only on the collection.
 */
@Keep
@Serializable
class StarsResponse(
    val collection: StarsCollection
) {
    @Serializable
    class StarsCollection(val data: StarsData)

    @Serializable
    class StarsData(val list: List<StarsListItem>)

    /**
     * Constructor properties are decoded and readable.
     */
    @Serializable
    class StarsListItem(
        val amount: Int,
        val priceFiat: Int,
    )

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

    /**
     * Enables destructuring, as in val (collection) = response.
     */
    operator fun component1(): StarsCollection
    {
        return  collection;
    }
    fun copy(collection:StarsCollection): StarsResponse
    {
        return StarsResponse(collection)
    }
    override fun toString():String
    {
        return "StarsResponse(collection=$collection)"
    }
}
