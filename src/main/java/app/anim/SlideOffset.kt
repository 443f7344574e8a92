package app.anim

/** The banner's slide offset: it enters (9) from and leaves (8) to its full height below. */
class SlideOffset(private val kind: Int) : (Int) -> Int {
    override fun invoke(fullHeight: Int): Int = fullHeight
}
