// Stands in for KoinApplication's private allowOverride flag: read from the real KoinApplication by reflection.
package org.koin.core

val KoinApplication.allowOverride: Boolean
    get() = KoinApplication::class.java.getDeclaredField("allowOverride").apply { isAccessible = true }.getBoolean(this)
