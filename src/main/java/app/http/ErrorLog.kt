package app.http

import coil.decode.ImageSource

/** What a response body reports as its content type: Coil's image-source metadata. */
typealias ErrorLog = ImageSource.Metadata
