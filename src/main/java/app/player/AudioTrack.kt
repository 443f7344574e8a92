package app.player

/** One audio track of the playing media, shown by its name. */
data class AudioTrack(val id: Int, val name: String) {
    override fun toString() = name
}
