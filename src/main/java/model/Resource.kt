/*
 * Wraps a value together with a Status. The factories fix the combinations: loading takes optional
 * data, success takes data, and only error sets a message.
 */
package model

/** A step of a long operation: its status, what it produced and, on failure, why. */
data class Resource<out T>(val status: Status, val data: T?, val message: String?) {

    enum class Status { NONE, LOADING, SUCCESS, ERROR }

    companion object {
        fun <T> loading(data: T? = null): Resource<T> = Resource(Status.LOADING, data, null)

        fun <T> success(data: T): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> error(message: String, data: T?): Resource<T> = Resource(Status.ERROR, data, message)
    }
}
