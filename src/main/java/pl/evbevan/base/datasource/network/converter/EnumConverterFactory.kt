/*
 * Lets Retrofit turn enum arguments into request strings, using the constant's Gson SerializedName
 * value when present and its toString otherwise.
 */
package pl.evbevan.base.datasource.network.converter

import com.google.gson.annotations.SerializedName

import java.lang.reflect.Type

import javax.inject.Inject

import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Application specific converter factory for converting enums,
 * using their [SerializedName] value when present.
 */
class EnumConverterFactory @Inject constructor() : Converter.Factory() {

    override fun stringConverter(
        type: Type, annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, String>? {
        if (type is Class<*> && type.isEnum) {
            return Converter<Enum<*>, String> { value ->
                val serializedName = try {
                    // Reads the annotation from the constant's own field, found by name; any
                    // reflection failure falls back to toString.
                    value.javaClass.getField(value.name)
                        .getAnnotation(SerializedName::class.java)?.value
                } catch (e: Exception) {
                    null
                }
                return@Converter serializedName ?: value.toString()
            }
        }
        // Null tells Retrofit to ask later factories for non-enum types.
        return null
    }
}
