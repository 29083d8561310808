// Stands in for androidx.core's ResourcesCompat.FontCallback under R8's name (the font callback AppCompat's TintTypedArray.getFont takes).
package androidx.appcompat.widget

typealias u0_2 = androidx.core.content.res.ResourcesCompat.FontCallback
