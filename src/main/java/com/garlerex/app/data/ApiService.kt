/*
 * Declares the catalogue server's HTTP endpoints for Retrofit, each a suspend function whose JSON
 * answer Gson turns into the named response type. Reads by id or slug put that value in the path,
 * and the per-device lists pass device_id as a query parameter. Every change is a POST with a JSON
 * request body, and the toggle, history and notification writes all answer with ToggleResponse.
 */
package com.garlerex.app.data

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {
    /** The app config: a flat map of string keys to string values. */
    @GET("config")
    suspend fun config(): Map<String, String>

    @GET("home")
    suspend fun home(): HomeResponse

    @GET("series")
    suspend fun series(): SeriesResponse

    @GET("sports")
    suspend fun sports(): SportsResponse

    @GET("channels")
    suspend fun channels(): SportsChannelsResponse

    @POST("users/register")
    suspend fun register(@Body request: UserRequest): UserResponse

    @GET("movies/{id}")
    suspend fun movie(@Path("id") id: Long): MovieResponse

    @GET("series/{id}")
    suspend fun seriesDetail(@Path("id") id: Long): SeriesDetailsResponse

    @GET("seasons/{id}")
    suspend fun season(@Path("id") id: Long): SeasonResponse

    @GET("episodes/{id}")
    suspend fun episode(@Path("id") id: Long): EpisodeResponse

    @GET("categories/{slug}")
    suspend fun category(@Path("slug") slug: String): MoviesResponse

    /**
     * The search text goes in the q parameter, which Retrofit URL-encodes.
     */
    @GET("search")
    suspend fun search(@Query("q") query: String): SearchResponse

    @GET("watchlist")
    suspend fun watchlist(@Query("device_id") deviceId: String): MoviesResponse

    @POST("watchlist/toggle")
    suspend fun toggleWatchlist(@Body request: ToggleRequest): ToggleResponse

    @GET("history")
    suspend fun history(@Query("device_id") deviceId: String): MoviesResponse

    @POST("history/add")
    suspend fun historyAdd(@Body request: ToggleRequest): ToggleResponse

    /**
     * Deletion is a POST with its own request type, not an HTTP DELETE.
     */
    @POST("history/delete")
    suspend fun historyDelete(@Body request: HistoryDeleteRequest): ToggleResponse

    @GET("notifications")
    suspend fun notifications(@Query("device_id") deviceId: String): NotificationsResponse

    @POST("notifications/read")
    suspend fun markNotificationRead(@Body request: NotificationReadRequest): ToggleResponse
}
