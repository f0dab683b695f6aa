package nz.co.zenleren.property.util

/**
 * Runs [block] only when [this] is not `null`
 */
fun <T, R> T?.letNotNull(
        block: (T)->R
): R? {
    // Null comes back both when the receiver is null and when block itself returns null, so
    // callers cannot tell the two apart.
    return if (this != null) {
        block(this)
    } else null
}

/**
 * Convenience function for [letNotNull]
 */
fun <T, R> T?.runNotNull(
        block: (T)->R
) = letNotNull(block)

/**
 * Runs [block] when [this]'s type is as specified and is not `null`
 */
fun <T> T?.alsoNotNull(
        block: (T)->Unit
): T? {
    if (this != null) {
        block(this)
    }
    return this
}

/**
 * Convenience function for [alsoNotNull]
 */
fun <T> T?.applyNotNull(
        block: (T)->Unit
) = alsoNotNull(block)

/**
 * Evaluates [block] and returns the result when [this] is `null`
 * Otherwise simply returns [this] without evaluating [block]
 *
 * Useful to "attempt /null/ coalescing"
 */
inline fun <T> T?.isNullReturn(
        block: ()->T
): T {
    // Because this is inline, block may use a non-local return out of the calling function.
    return if (this == null) block() else this
}

/**
 * Evaluates [block] when [this]'s type is as specified and is /null/
 * Returns [this], whether it was /null/ or not
 */
fun <T> T?.isNull(
        block: ()->Unit
): T? {
    if (this == null) {
        block()
    }
    return this
}
