// Stands in for kotlin-reflect's CallableDescriptor.UserDataKey, named for MultiRoleHandler's copy-builder role (putUserData)
package descriptors

typealias UserDataKey<V> = kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor.UserDataKey<V>
