package app.request

/** The options a decode runs with: Coil's own request options. */
typealias LoadOptions = coil.request.Options
