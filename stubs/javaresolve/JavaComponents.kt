// Stands in for javaresolve.JavaComponents, kotlin-reflect's JavaResolverComponents under R8's name. R8's
// 22-argument constructor has no resolver cache and no synthetic parts provider (those take their empty values);
// propertyInitializerEvaluator, typeEnhancementState and the private samConversionResolver are its fields.
package javaresolve

import kotlin.reflect.jvm.internal.impl.builtins.ReflectionTypes
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SupertypeLoopChecker
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupTracker
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationTypeQualifierResolver
import kotlin.reflect.jvm.internal.impl.load.java.JavaClassFinder
import kotlin.reflect.jvm.internal.impl.load.java.JavaClassesTracker
import kotlin.reflect.jvm.internal.impl.load.java.JavaModuleAnnotationsProvider
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeEnhancementState
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaPropertyInitializerEvaluator
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache
import kotlin.reflect.jvm.internal.impl.load.java.components.SignaturePropagator
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverSettings
import kotlin.reflect.jvm.internal.impl.load.java.lazy.ModuleClassResolver
import kotlin.reflect.jvm.internal.impl.load.java.sources.JavaSourceElementFactory
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancement
import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder
import kotlin.reflect.jvm.internal.impl.load.kotlin.PackagePartProvider
import kotlin.reflect.jvm.internal.impl.resolve.jvm.SyntheticJavaPartsProvider
import kotlin.reflect.jvm.internal.impl.resolve.sam.SamConversionResolver
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.types.checker.NewKotlinTypeChecker

typealias JavaComponents = JavaResolverComponents

fun JavaComponents(
    storageManager: StorageManager, finder: JavaClassFinder, kotlinClassFinder: KotlinClassFinder,
    deserializedDescriptorResolver: DeserializedDescriptorResolver, signaturePropagator: SignaturePropagator,
    errorReporter: ErrorReporter, propertyInitializerEvaluator: JavaPropertyInitializerEvaluator,
    samConversionResolver: SamConversionResolver, sourceElementFactory: JavaSourceElementFactory,
    moduleClassResolver: ModuleClassResolver, packagePartProvider: PackagePartProvider,
    supertypeLoopChecker: SupertypeLoopChecker, lookupTracker: LookupTracker, module: ModuleDescriptor,
    reflectionTypes: ReflectionTypes, annotationTypeQualifierResolver: AnnotationTypeQualifierResolver,
    signatureEnhancement: SignatureEnhancement, javaClassesTracker: JavaClassesTracker, settings: JavaResolverSettings,
    kotlinTypeChecker: NewKotlinTypeChecker, typeEnhancementState: JavaTypeEnhancementState,
    javaModuleResolver: JavaModuleAnnotationsProvider
): JavaResolverComponents = JavaResolverComponents(
    storageManager, finder, kotlinClassFinder, deserializedDescriptorResolver, signaturePropagator, errorReporter,
    JavaResolverCache.EMPTY, propertyInitializerEvaluator, samConversionResolver, sourceElementFactory,
    moduleClassResolver, packagePartProvider, supertypeLoopChecker, lookupTracker, module, reflectionTypes,
    annotationTypeQualifierResolver, signatureEnhancement, javaClassesTracker, settings, kotlinTypeChecker,
    typeEnhancementState, javaModuleResolver, emptySyntheticParts()
)

val JavaResolverComponents.propertyInitializerEvaluator: JavaPropertyInitializerEvaluator
    get() = javaPropertyInitializerEvaluator

val JavaResolverComponents.typeEnhancementState: JavaTypeEnhancementState get() = javaTypeEnhancementState

val JavaResolverComponents.samConversionResolver: SamConversionResolver
    get() = JavaResolverComponents::class.java.getDeclaredField("samConversionResolver")
        .apply { isAccessible = true }.get(this) as SamConversionResolver

/** SyntheticJavaPartsProvider's companion EMPTY, read through its getter by reflection. */
private fun emptySyntheticParts(): SyntheticJavaPartsProvider {
    val companion = SyntheticJavaPartsProvider::class.java.getField("Companion").get(null)
    return companion.javaClass.getMethod("getEMPTY").invoke(companion) as SyntheticJavaPartsProvider
}
