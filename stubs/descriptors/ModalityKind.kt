// Stands in for descriptors.ModalityKind, kotlin-reflect's Modality under R8's name
package descriptors

typealias ModalityKind = kotlin.reflect.jvm.internal.impl.descriptors.Modality
