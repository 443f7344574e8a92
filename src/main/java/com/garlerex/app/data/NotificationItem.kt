package com.garlerex.app.data

// --- Notifications models ---
data class NotificationItem(
    val id: Long,
    val title: String,
    val message: String,
    val image_url: String?,
    val movie_id: Long?,
    val created_at: String,
    val is_read: Int
)
