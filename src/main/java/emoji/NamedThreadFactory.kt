// EmojiCompat's metadata loading, as the merged lambdas in ads.bridge.DelegatingAdapter name it; the library's thread factory is not public.
package emoji

import java.util.concurrent.ThreadFactory

typealias MetadataLoader = androidx.emoji2.text.EmojiCompat.MetadataRepoLoader

/** Makes low-priority threads under one name. */
class NamedThreadFactory(private val name: String) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread = Thread(runnable, name).apply { priority = Thread.MIN_PRIORITY }
}
