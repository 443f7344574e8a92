/*
 * Pairs a success flag with an AppUser; neither field has a default.
 */
package com.garlerex.app.data

data class UserResponse(
    val success: Boolean,
    val user: AppUser
)
