/*
 * Holds one sports channel record; only id, name and watch_url lack defaults.
 */
package com.garlerex.app.data

data class SportsChannel(
    val id: Long,
    val name: String,
    val category: String? = null,
    val logo_url: String? = null,
    val watch_url: String,
    val sort_order: Int = 0,
    val published: Int = 1
)
