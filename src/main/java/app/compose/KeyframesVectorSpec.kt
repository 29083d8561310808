/*
 * Interpolates vector values between keyframes keyed by time in milliseconds, applying each
 * keyframe's easing to the span that follows it, with initialValue and targetValue as endpoints at
 * 0 and durationMillis. Velocity comes from a finite difference between the value one millisecond
 * earlier and the current one. Both methods write into two vectors created on first use and
 * reused, so a vector returned by one call is overwritten by the next call on the same instance.
 */
package app.compose

import java.util.LinkedHashMap

class KeyframesVectorSpec<T : LogoRemoveDialog>(
    override val durationMillis: Int,
    keyframes: LinkedHashMap<Int, Pair<T, Easing>>
) : AdSessionController<T> {

    /**
     * The loop below picks bounds by comparing times, so the keyframes may be in any order.
     */
    private val keyframes: Map<Int, Pair<T, Easing>> = keyframes

    /**
     * With a delay of 0 the subtraction below leaves the play time unchanged.
     */
    override val delayMillis: Int
        get() = 0

    private lateinit var valueVector: T
    private lateinit var velocityVector: T

    @Suppress("UNCHECKED_CAST")
    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: T,
        targetValue: T,
        initialVelocity: T
    ): T {
        val playTimeMillis = playTimeNanos / 1_000_000
        // Play time is clamped to 0..durationMillis, e.g. 1,500,000,000 ns with durationMillis
        // 1000 gives 1000.
        val clampedPlayTime = (playTimeMillis - this.delayMillis).coerceIn(0L, durationMillis.toLong()).toInt()

        // An exact hit returns the keyframe's own value object rather than the shared vector, and
        // it wins over the endpoint checks below.
        if (keyframes.containsKey(clampedPlayTime)) {
            return keyframes.getValue(clampedPlayTime).first
        }
        if (clampedPlayTime >= durationMillis) {
            return targetValue
        }
        if (clampedPlayTime <= 0) {
            return initialValue
        }

        // Find the keyframes surrounding the current play time
        var startEasing: Easing = c0_2.c
        var startValue = initialValue
        var endValue = targetValue
        var startTime = 0
        var endTime = durationMillis
        for ((time, keyframe) in keyframes) {
            // The start bound becomes the latest keyframe before the play time and the end bound
            // the earliest one after it.
            if (clampedPlayTime > time && time >= startTime) {
                startValue = keyframe.first
                startEasing = keyframe.second
                startTime = time
            } else if (clampedPlayTime < time && time <= endTime) {
                endValue = keyframe.first
                endTime = time
            }
        }

        // E.g. a keyframe at 100, durationMillis 300 and play time 200 give start 100, end 300 and
        // a raw fraction of 0.5 before easing; start is always below play time and end above, so
        // the divisor is never zero.
        val fraction = startEasing.transform((clampedPlayTime - startTime).toFloat() / (endTime - startTime))
        if (!::valueVector.isInitialized) {
            valueVector = initialValue.newVector() as T
            velocityVector = initialValue.newVector() as T
        }
        // Each component is end*fraction + start*(1-fraction), e.g. fraction 0.25 with start 4 and
        // end 8 gives 5.
        for (i in 0 until startValue.size()) {
            valueVector.set(endValue.get(i) * fraction + (1 - fraction) * startValue.get(i), i)
        }
        return valueVector
    }

    @Suppress("UNCHECKED_CAST")
    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: T,
        targetValue: T,
        initialVelocity: T
    ): T {
        val playTimeMillis = playTimeNanos / 1_000_000
        val clampedPlayTime = (playTimeMillis - this.delayMillis).coerceIn(0L, durationMillis.toLong())

        // At play time 0 there is no earlier sample, so initialVelocity is returned as given.
        if (clampedPlayTime <= 0L) return initialVelocity

        // The earlier value is copied because the second call overwrites the shared valueVector.
        val startNum = getValueFromNanos((clampedPlayTime - 1L) * 1_000_000, initialValue, targetValue, initialVelocity)
            .let { v -> (v.newVector() as T).also { c -> for (i in 0 until v.size()) c.set(v.get(i), i) } }
        val endNum = getValueFromNanos(clampedPlayTime * 1_000_000, initialValue, targetValue, initialVelocity)
        if (!::valueVector.isInitialized) {
            valueVector = initialValue.newVector() as T
            velocityVector = initialValue.newVector() as T
        }
        for (i in 0 until startNum.size()) {
            // The change over one millisecond times 1000 gives change per second, e.g. 2.0 then
            // 2.5 gives 500.
            velocityVector.set((endNum.get(i) - startNum.get(i)) * 1000f, i)
        }
        return velocityVector
    }
}
