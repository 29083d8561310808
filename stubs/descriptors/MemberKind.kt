// Stands in for kotlin-reflect's CallableMemberDescriptor.Kind, named for MultiRoleHandler's copy-builder role (setKind)
package descriptors

typealias MemberKind = kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor.Kind
