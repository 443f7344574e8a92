/*
 * A local alias of EmojiCompat's metadata repo loader callback, so both names denote one type.
 */
package loading

typealias ModifierChain = androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback
