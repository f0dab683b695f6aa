/*
 * Sealed result type holding either a success payload or an error value, covariant in both.
 */
package nz.co.zenleren.property.network

sealed interface BARNetworkResult<out S, out E> {
    data class Success<S, E>(val data: S) : BARNetworkResult<S, E>
    data class Error<S, E>(val error: E) : BARNetworkResult<S, E>
}
