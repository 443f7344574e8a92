package com.garlerex.app.data

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object Api {
    /**
     * The catalogue server's base URL is a setting: the system property "garlerex.api.url", read
     * when the service is first used.
     */
    val baseUrl: String get() = System.getProperty("garlerex.api.url", "http://localhost:8080/")

    val service: ApiService by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
}
