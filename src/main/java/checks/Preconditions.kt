package checks

/** The failed checks of the merged library lambdas in ads.bridge.DelegatingAdapter. */
object Preconditions {
    @JvmStatic
    fun noSuchElement(message: String) {
        throw NoSuchElementException(message)
    }
}
