// Stands in for builtins.BuiltIns, kotlin-reflect's KotlinBuiltIns under R8's name; builtInsModule, anyType and
// classByFqName are its getBuiltInsModule, getAnyType and getBuiltInClassByFqName.
package builtins

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.types.SimpleType

typealias BuiltIns = KotlinBuiltIns

fun KotlinBuiltIns.builtInsModule(): ModuleDescriptor = builtInsModule

fun KotlinBuiltIns.anyType(): SimpleType = anyType

fun KotlinBuiltIns.classByFqName(fqName: FqName?): ClassDescriptor = getBuiltInClassByFqName(fqName!!)

fun ModuleDescriptor.builtIns(): KotlinBuiltIns = builtIns
