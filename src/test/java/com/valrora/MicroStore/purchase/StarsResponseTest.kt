/*
 * Pins how both response types decode: what StarsResponse yields along with its data-class
 * members, and which StarsAppResponse fields may be absent.
 */
package com.valrora.MicroStore.purchase

import com.valrora.MicroStore.purchase.network.request.StarsAppResponse
import com.valrora.MicroStore.purchase.network.request.StarsResponse
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class StarsResponseTest {

    @Test
    fun starsResponseDecodesTheListAndFailsWithoutCollection() {
        val response = Json.decodeFromString<StarsResponse>("""{"collection":{"data":{"list":[{"amount":50,"priceFiat":99},{"amount":100,"priceFiat":179}]}}}""")
        // This check and the ones below hold only while collection is StarsResponse's sole
        // constructor property: a one-property data class takes that property's hash code and
        // prints as StarsResponse(collection=...).
        val (collection) = response
        assertEquals(listOf(50 to 99, 100 to 179), collection.data.list.map { it.amount to it.priceFiat })
        assertEquals(response, response.copy(collection))
        assertEquals(collection.hashCode(), response.hashCode())
        assertEquals("StarsResponse(collection=$collection)", response.toString())

        // Fails both on the missing collection key and, under the default Json settings, on the
        // unknown data key.
        assertThrows(SerializationException::class.java) { Json.decodeFromString<StarsResponse>("""{"data":{"list":[]}}""") }
    }

    @Test
    fun starsAppResponseDefaultsOptionalFieldsAndFailsWithoutARequiredOne() {
        val required = """"appId":"a","based":true,"timeInit":1,"msg":"m","effectId":"e","effectTime":2"""
        assertEquals(StarsAppResponse("a", true, "", 1, "m", mapOf(), mapOf(), "e", 2, mapOf()), Json.decodeFromString<StarsAppResponse>("{$required}"))

        // Removing "msg":"m", together with its comma keeps the JSON well formed, so only the
        // missing required field makes decoding fail.
        assertThrows(SerializationException::class.java) { Json.decodeFromString<StarsAppResponse>("{${required.replace(""""msg":"m",""", "")}}") }
    }
}
