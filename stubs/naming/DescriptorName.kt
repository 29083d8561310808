// Stands in for naming.DescriptorName, kotlin-reflect's Name under R8's name
package naming

typealias DescriptorName = kotlin.reflect.jvm.internal.impl.name.Name
