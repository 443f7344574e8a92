/*
 * Pairs a success flag with a list of plain series records, which carry no categories or seasons.
 */
package com.garlerex.app.data

data class SeriesResponse(
    val success: Boolean,
    val series: List<Series>
)
