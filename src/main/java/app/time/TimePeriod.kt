package app.time

/**
 * A billing period (ISO-8601 text such as "P1M", "P1Y" or "P1W") as the values of the fields of its
 * type: years, months, weeks, days, hours, minutes, seconds, millis.
 */
class TimePeriod(private val values: IntArray, val type: TimePeriodType) {
    fun getYears(): Int = values[0]

    fun getMonths(): Int = values[1]

    internal fun valueAt(index: Int): Int = values[index]

    companion object {
        /** Weeks are counted as days (P1W gives 7 days); text that is no ISO period throws. */
        @JvmStatic
        fun parse(text: String): TimePeriod {
            val period = java.time.Period.parse(text)
            return TimePeriod(intArrayOf(period.years, period.months, 0, period.days, 0, 0, 0, 0), TimePeriodType.standard())
        }
    }
}

/** Which fields a TimePeriod holds; the standard type holds all eight, in order. */
class TimePeriodType private constructor() {
    fun getIndexedField(period: TimePeriod, index: Int): Int = period.valueAt(index)

    companion object {
        const val DAY_INDEX = 3
        const val HOUR_INDEX = 4
        const val MINUTE_INDEX = 5

        private val STANDARD = TimePeriodType()

        @JvmStatic
        fun standard(): TimePeriodType = STANDARD
    }
}
