package pl.evbevan.host

import backendstub.BackendStub
import java.nio.file.Files
import java.nio.file.Path

/**
 * A second backend stand-in for one test: its data is a copy of the usual data changed by [edit],
 * and the app's base-URL setting points at it (the next test's [AppHost] points it back).
 */
class OtherBackend(edit: (dataDir: Path) -> Unit = {}) {

    private val dataDir: Path = Files.createTempDirectory("backend-data")
    val stub: BackendStub

    init {
        Files.list(BackendStub.DEFAULT_DATA_DIR).use { files -> files.forEach { Files.copy(it, dataDir.resolve(it.fileName)) } }
        edit(dataDir)
        stub = BackendStub.start(0, dataDir)
        System.setProperty("backend.baseUrl", stub.baseUrl())
    }

    fun close() {
        stub.stop()
        dataDir.toFile().deleteRecursively()
    }
}
