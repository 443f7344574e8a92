package com.garlerex.app

import catalogue.CatalogueServer

/**
 * The catalogue server stand-in for tests, started once per JVM (Robolectric's class loaders share it through a
 * system property): [start] serves [file] (the first call's) on a free 127.0.0.1 port, points "garlerex.api.url" at it
 * and returns that base URL; call it before anything touches Api.service. A config value is overridden by setting the
 * system property "catalogue.config.<key>".
 */
object TestCatalogue {
    fun start(file: String = "stubs/catalogue/catalogue.json"): String = synchronized(System.getProperties()) {
        val url = System.getProperty("garlerex.test.catalogue") ?: "http://127.0.0.1:${CatalogueServer.start(file).port}/"
        System.setProperty("garlerex.test.catalogue", url)
        System.setProperty("garlerex.api.url", url)
        url
    }
}
