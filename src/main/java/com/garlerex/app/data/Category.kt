/*
 * A category's display name and the slug ApiService.category puts in its path.
 */
package com.garlerex.app.data

data class Category(
    val name: String,
    val slug: String
)
