/*
 * Holds one decoded response record whose fields the kotlinx serializer maps by property name.
 */
package com.valrora.MicroStore.purchase.network.request

import kotlinx.serialization.Serializable

/**
 * Fields without defaults must appear when decoding, while a missing error or map decodes as an
 * empty value.
 */
@Serializable
data class StarsAppResponse(

    val appId: String,
    val based: Boolean,
    val error: String = "",
    val timeInit: Long,
    val msg: String,
    val countsEntities: Map<String, Int> = mapOf(),
    val responseVersions: Map<String, String> = mapOf(),
    val effectId: String,
    val effectTime: Long,
    val settingsSlic: Map<String, Boolean> = mapOf()
)
