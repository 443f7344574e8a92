/*
 * Pairs a success flag with a single episode's details in one response.
 */
package com.garlerex.app.data

data class EpisodeResponse(
    val success: Boolean,
    val episode: EpisodeDetails,
)
