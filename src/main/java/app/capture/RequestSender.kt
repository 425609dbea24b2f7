package app.capture

import R.h2_2
import R.j2_2

class RequestSender(
    private val service: j2_2,
    private val payload: String,
) {
    suspend fun send(): Any? {
        // The payload is wrapped in h2_2 and the result is returned untyped.
        return service.a(h2_2(payload))
    }
}
