/*
 * Builds OkHttp multipart form parts from files or plain string values. The nullable variants
 * return null for null input instead of building a part.
 */
package pl.evbevan.base.datasource.repository.base

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

interface UsesMultipart {

    fun createNullablePart(name: String, file: File?): MultipartBody.Part? {
        return if (file == null) {
            null
        } else {
            MultipartBody.Part.createFormData(
                name,
                file.name,
                file.asRequestBody("*/*".toMediaTypeOrNull())
            )
        }
    }

    fun createNullablePart(name: String, value: String?): MultipartBody.Part? {
        return if (value == null) {
            null
        } else {
            MultipartBody.Part.createFormData(name, value)
        }
    }

    fun createPart(name: String, file: File): MultipartBody.Part {
        return MultipartBody.Part.createFormData(
            name,
            file.name,
            file.asRequestBody("*/*".toMediaTypeOrNull())
        )
    }

    fun createPart(name: String, value: String): MultipartBody.Part {
        return MultipartBody.Part.createFormData(name, value)
    }
}
