/*
 * Pairs a success flag with a single SeriesSeason payload.
 */
package com.garlerex.app.data

data class SeasonResponse(
    val success: Boolean,
    val season: SeriesSeason
)
