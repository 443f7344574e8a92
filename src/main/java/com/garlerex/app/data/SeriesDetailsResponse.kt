/*
 * Pairs a success flag with a single detailed series record.
 */
package com.garlerex.app.data

data class SeriesDetailsResponse(
    val success: Boolean,
    val series: SeriesDetails
)
