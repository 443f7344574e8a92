/*
 * Pairs a success flag with a list of events, empty by default.
 */
package com.garlerex.app.data

data class SportsResponse(
    val success: Boolean,
    val sports: List<SportsEvent> = emptyList()
)
