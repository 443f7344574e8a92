package profiling

import androidx.profileinstaller.ProfileInstaller
import java.io.Serializable

/** ProfileInstaller's diagnostics callback, as the merged lambdas in ads.bridge.DelegatingAdapter implement it. */
interface ResultCallback : ProfileInstaller.DiagnosticsCallback {
    fun onResult(resultCode: Int, data: Serializable?)

    fun onDiagnostic()

    override fun onResultReceived(code: Int, data: Any?) = onResult(code, data as Serializable?)

    override fun onDiagnosticReceived(code: Int, data: Any?) = onDiagnostic()
}
