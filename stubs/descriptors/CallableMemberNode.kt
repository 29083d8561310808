// Stands in for kotlin-reflect's CallableMemberDescriptor, named for MultiRoleHandler's copy-builder role (setOriginal)
package descriptors

typealias CallableMemberNode = kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
