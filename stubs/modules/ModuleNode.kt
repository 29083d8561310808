// Stands in for modules.ModuleNode, kotlin-reflect's ModuleDescriptor under R8's name.
package modules

typealias ModuleNode = kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
