/*
 * Checks the multipart part builders that UsesMultipart gives to any implementing repository,
 * using an empty anonymous implementation. Each test reads back a part's Content-Disposition
 * header, media type and body bytes. The nullable forms must equal the plain ones for a value and
 * give null for null.
 */
package pl.evbevan.base.datasource.repository.base

import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class UsesMultipartTest {

    private val repository = object : UsesMultipart {}

    /**
     * Writes the part's body into an okio Buffer and reads it as UTF-8, giving the bytes a request
     * would send.
     */
    private fun MultipartBody.Part.text() = Buffer().also { body.writeTo(it) }.readUtf8()

    @Test
    fun partsCarryTheirNameFileNameMediaTypeAndValue() {
        // The file part's body comes from this file, so its text is what text() must return.
        val file = File.createTempFile("note", ".txt").apply { writeText("Visited the castle"); deleteOnExit() }

        val filePart = repository.createPart("attachment", file)
        assertEquals("form-data; name=\"attachment\"; filename=\"${file.name}\"", filePart.headers!!["Content-Disposition"])
        assertEquals("*/*".toMediaType(), filePart.body.contentType())
        assertEquals("Visited the castle", filePart.text())

        val valuePart = repository.createPart("name", "Anna")
        // A plain value part has a name but no filename in its header.
        assertEquals("form-data; name=\"name\"", valuePart.headers!!["Content-Disposition"])
        assertEquals("Anna", valuePart.text())

        assertEquals(filePart.headers, repository.createNullablePart("attachment", file)!!.headers)
        assertEquals("Anna", repository.createNullablePart("name", "Anna")!!.text())
    }

    @Test
    fun nullableFormsGiveNullForNull() {
        assertNull(repository.createNullablePart("attachment", null as File?))
        assertNull(repository.createNullablePart("name", null as String?))
    }
}
