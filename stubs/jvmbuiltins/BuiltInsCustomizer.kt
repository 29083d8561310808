// Stands in for jvmbuiltins.BuiltInsCustomizer, kotlin-reflect's JvmBuiltInsCustomizer under R8's name; settings()
// is its private lazy getSettings, called by reflection;
// a Settings' ownerModule is its ownerModuleDescriptor.
package jvmbuiltins

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer

typealias BuiltInsCustomizer = JvmBuiltInsCustomizer

fun JvmBuiltInsCustomizer.settings(): JvmBuiltIns.Settings =
    JvmBuiltInsCustomizer::class.java.getDeclaredMethod("getSettings").apply { isAccessible = true }
        .invoke(this) as JvmBuiltIns.Settings

val JvmBuiltIns.Settings.ownerModule: kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
    get() = ownerModuleDescriptor

/** BuiltInsCustomizer(module, storageManager, settings) with the settings computation as R8's merged lambda types it. */
@Suppress("UNCHECKED_CAST")
fun BuiltInsCustomizer(
    module: kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor,
    storageManager: kotlin.reflect.jvm.internal.impl.storage.StorageManager,
    settingsComputation: Function0<*>
): JvmBuiltInsCustomizer =
    JvmBuiltInsCustomizer(module, storageManager, settingsComputation as Function0<JvmBuiltIns.Settings>)
