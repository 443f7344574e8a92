// Stand-in for Cronet's file channel provider (Cronet is not served): only the member ads.bridge.DelegatingAdapter implements.
package org.chromium.net

import java.io.IOException
import java.nio.channels.FileChannel

/** Opens the channel of a file to upload. */
fun interface FileChannelProvider {
    @Throws(IOException::class)
    fun getChannel(): FileChannel
}
