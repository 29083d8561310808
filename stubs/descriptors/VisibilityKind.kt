// Stands in for descriptors.VisibilityKind, kotlin-reflect's DescriptorVisibility under R8's name
package descriptors

typealias VisibilityKind = kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
