package com.valrora.MicroStore.purchase.network.request

import kotlinx.serialization.Serializable

/**
 * The property name "collection" is the serialized key, so renaming it changes the expected
 * payload.
 */
@Serializable
class StarsResponse (
    val collection: StarsCollection
)
{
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
    override fun hashCode():Int
    {
        return collection.hashCode()
    }
    override fun toString():String
    {
        return "StarsResponse(collection=$collection)"
    }
}
