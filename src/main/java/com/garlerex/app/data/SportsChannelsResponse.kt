/*
 * Wraps a success flag with a channel list that defaults to empty.
 */
package com.garlerex.app.data

data class SportsChannelsResponse(
    val success: Boolean,
    val channels: List<SportsChannel> = emptyList()
)
