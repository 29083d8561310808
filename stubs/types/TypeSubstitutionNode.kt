// Stands in for kotlin-reflect's TypeSubstitution, named for MultiRoleHandler's copy-builder role (setSubstitution)
package types

typealias TypeSubstitutionNode = kotlin.reflect.jvm.internal.impl.types.TypeSubstitution
