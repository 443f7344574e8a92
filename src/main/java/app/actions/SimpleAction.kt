package app.actions

/** A click with nothing to do (the sports event's Download button has no download). */
class SimpleAction(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
