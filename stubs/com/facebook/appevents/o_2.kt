// Stands in for com.facebook.appevents.o_2, R8's name for coil-compose's AsyncImage as the app
// calls it (model, description, modifier, scale, and an unused fifth argument), and the billing-period words the paywall shows (j).
package com.facebook.appevents

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

object o_2 {
    @Composable
    fun a(model: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale, unused: Any?) {
        AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)
    }

    /**
     * A billing period in ISO-8601 ("P1M", "P3D", "P1Y") as words ("month", "3 days", "year");
     * "" for an empty or unreadable period.
     */
    @JvmStatic
    fun j(resources: android.content.res.Resources, period: String?): String {
        if (period.isNullOrEmpty()) return ""
        val parsed = try {
            java.time.Period.parse(period)
        } catch (e: java.time.format.DateTimeParseException) {
            return ""
        }
        val (plural, count) = when {
            parsed.years > 0 -> ixvelio.app.remove.R.plurals.premium_period_years to parsed.years
            parsed.months > 0 -> ixvelio.app.remove.R.plurals.premium_period_months to parsed.months
            parsed.days > 0 && parsed.days % 7 == 0 -> ixvelio.app.remove.R.plurals.premium_period_weeks to parsed.days / 7
            parsed.days > 0 -> ixvelio.app.remove.R.plurals.premium_period_days to parsed.days
            else -> return ""
        }
        return resources.getQuantityString(plural, count, count)
    }

    /**
     * a as c_2.kt calls it for a drawable resource: AsyncImage of [model] with an explicit composer (the two nulls are
     * its defaulted painters).
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(model: Any?, contentDescription: String?, modifier: Modifier, placeholder: Any?, error: Any?,
          composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        val call: @Composable () -> Unit = { AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier) }
        (call as Any as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * The price per month of a plan billed [micros] (in [currencyCode]) every [period] (ISO-8601), formatted in that
     * currency; null when the period is not longer than a month or not readable.
     */
    @JvmStatic
    fun k(currencyCode: String, micros: Long, period: String?): String? {
        val months = try {
            java.time.Period.parse(period ?: return null).toTotalMonths()
        } catch (e: java.time.format.DateTimeParseException) {
            return null
        }
        if (months <= 1) return null
        return try {
            val format = java.text.NumberFormat.getCurrencyInstance()
            format.currency = java.util.Currency.getInstance(currencyCode)
            format.format(micros / 1_000_000.0 / months)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /**
     * b: coil-compose's AsyncImage as the passport cards call it: model, description, modifier, an unused slot, the
     * placeholder painter, onLoading, onSuccess and onError, an unused slot, the composer, its changed flags and the
     * defaults mask.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(model: Any?, contentDescription: String?, modifier: Modifier, unused: Any?, placeholder: androidx.compose.ui.graphics.painter.Painter?,
          onLoading: Function1<*, *>?, onSuccess: Function1<*, *>?, onError: Function1<*, *>?, unused2: Any?,
          composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int) {
        val call: @Composable () -> Unit = {
            AsyncImage(
                model = model, contentDescription = contentDescription, modifier = modifier, placeholder = placeholder,
                onLoading = onLoading as ((coil.compose.AsyncImagePainter.State.Loading) -> Unit)?,
                onSuccess = onSuccess as ((coil.compose.AsyncImagePainter.State.Success) -> Unit)?,
                onError = onError as ((coil.compose.AsyncImagePainter.State.Error) -> Unit)?,
            )
        }
        (call as Any as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }
}
