/*
 * Holds two required booleans: a success flag and an in_watchlist flag.
 */
package com.garlerex.app.data

data class ToggleResponse(
    val success: Boolean,
    val in_watchlist: Boolean
)
