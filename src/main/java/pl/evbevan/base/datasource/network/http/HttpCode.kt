/*
 * Pairs HTTP status codes with a user-facing message resource, so callers can turn a numeric
 * status into text through fromCode. All 2xx entries map to the success string, while most 3xx,
 * 4xx and 5xx entries share the generic unexpected-error string; a few 4xx codes get their own
 * message.
 */
package pl.evbevan.base.datasource.network.http

import pl.evbevan.R
import pl.evbevan.base.ui.res.RString
import pl.evbevan.base.ui.res.toRString

/**
 * HttpCode enum, to match HTTP codes with user message.
 */
@Suppress("unused")
enum class HttpCode(val code: Int, val message: RString) {

    OK(200, toRString(R.string.success)),
    CREATED(201, toRString(R.string.success)),
    ACCEPTED(202, toRString(R.string.success)),
    NOT_AUTHORITATIVE(203, toRString(R.string.success)),
    NO_CONTENT(204, toRString(R.string.success)),
    RESET(205, toRString(R.string.success)),
    PARTIAL(206, toRString(R.string.success)),

    /**
     * Redirect codes are treated as errors, sharing the unexpected-error message with most failure
     * codes.
     */
    MULT_CHOICE(300, toRString(R.string.unexpected_error)),
    MOVED_PERM(301, toRString(R.string.unexpected_error)),
    MOVED_TEMP(302, toRString(R.string.unexpected_error)),
    SEE_OTHER(303, toRString(R.string.unexpected_error)),
    NOT_MODIFIED(304, toRString(R.string.unexpected_error)),
    USE_PROXY(305, toRString(R.string.unexpected_error)),

    BAD_REQUEST(400, toRString(R.string.unexpected_error)),
    /**
     * 401 is the only code mapped to the session-expired message.
     */
    UNAUTHORIZED(401, toRString(R.string.session_expired)),
    PAYMENT_REQUIRED(402, toRString(R.string.unexpected_error)),
    FORBIDDEN(403, toRString(R.string.unexpected_error)),
    NOT_FOUND(404, toRString(R.string.not_found)),
    BAD_METHOD(405, toRString(R.string.unexpected_error)),
    NOT_ACCEPTABLE(406, toRString(R.string.unexpected_error)),
    PROXY_AUTH(407, toRString(R.string.unexpected_error)),
    CLIENT_TIMEOUT(408, toRString(R.string.unexpected_error)),
    CONFLICT(409, toRString(R.string.unexpected_error)),
    GONE(410, toRString(R.string.unexpected_error)),
    LENGTH_REQUIRED(411, toRString(R.string.unexpected_error)),
    PRECON_FAILED(412, toRString(R.string.unexpected_error)),
    ENTITY_TOO_LARGE(413, toRString(R.string.unexpected_error)),
    REQ_TOO_LONG(414, toRString(R.string.unexpected_error)),
    UNSUPPORTED_TYPE(415, toRString(R.string.unexpected_error)),
    /**
     * 422 is the only code between 416 and 499 listed, so fromCode fails for, e.g., 418 or 429.
     */
    BAD_VALIDATION(422, toRString(R.string.validation_error)),

    INTERNAL_ERROR(500, toRString(R.string.unexpected_error)),
    NOT_IMPLEMENTED(501, toRString(R.string.unexpected_error)),
    BAD_GATEWAY(502, toRString(R.string.unexpected_error)),
    UNAVAILABLE(503, toRString(R.string.unexpected_error)),
    GATEWAY_TIMEOUT(504, toRString(R.string.unexpected_error)),
    VERSION(505, toRString(R.string.unexpected_error));

    companion object {

        /**
         * Maps the given [code] value to [HttpCode] value.
         */
        fun fromCode(code: Int): HttpCode {
            // Linear search over all constants; a code with no entry, such as 207 or 600, makes
            // first throw NoSuchElementException rather than return a default.
            return values().first { it.code == code }
        }
    }
}
