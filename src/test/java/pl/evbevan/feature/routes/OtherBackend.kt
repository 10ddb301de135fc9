package pl.evbevan.feature.routes

import backendstub.BackendStub
import java.nio.file.Files
import java.nio.file.Path
import pl.evbevan.host.AppHost

/**
 * A second backend stand-in for one test: its data is a copy of the usual data changed by [edit],
 * and the app's base-URL setting points at it until [close] points it back at [AppHost.backend].
 */
class OtherBackend(edit: (dataDir: Path) -> Unit = {}) {

    private val dataDir: Path = Files.createTempDirectory("backend-data")
    val stub: BackendStub

    init {
        AppHost.backend
        Files.list(BackendStub.DEFAULT_DATA_DIR).use { files -> files.forEach { Files.copy(it, dataDir.resolve(it.fileName)) } }
        edit(dataDir)
        stub = BackendStub.start(0, dataDir)
        System.setProperty("backend.baseUrl", stub.baseUrl())
    }

    fun close() {
        stub.stop()
        System.setProperty("backend.baseUrl", AppHost.backend.baseUrl())
        dataDir.toFile().deleteRecursively()
    }
}
