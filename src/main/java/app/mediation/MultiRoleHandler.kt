/*
 * Bundles many unrelated callback and helper roles into one class whose behavior depends on the
 * object held in target and, for a few methods, on the integer kind. A constructor picks a role by
 * pairing a target with a kind code. Callers then use only the methods that fit that target's
 * type, because methods that cast target fail with ClassCastException when it holds something
 * else. The roles include nullability and mutability enhancement of type trees, a do-nothing copy
 * builder for an error function node, conversion of a trace tree to a metric tree, JSON writing,
 * option setters, HTTP call adapting, and ad and timer callbacks. The only state is kind and
 * target, and registerBreadcrumbHandler can replace target after construction.
 */
package app.mediation

import adcache.AdCache
import adloading.AdLoadListener
import adloading.AdRequestInfo
import android.os.Bundle
import annotations.AnnotationSet
import annotations.CompositeAnnotationSet
import breadcrumbs.BreadcrumbHandler
import breadcrumbs.LogMessageTask
import collectionutils.EmptyListValue
import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.components.ComponentDiscoveryService
import com.google.firebase.perf.metrics.Counter
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.v1.TraceMetric
import com.vungle.ads.BaseAd
import com.vungle.ads.VungleError
import com.vungle.mediation.VungleInterstitialAdapter
import com.google.android.gms.ads.mediation.onAdFailedToLoad
import com.google.firebase.perf.metrics.a
import com.google.firebase.perf.metrics.b
import com.google.firebase.perf.metrics.e
import com.google.firebase.perf.metrics.g
import com.google.firebase.perf.metrics.h
import com.google.firebase.perf.metrics.i
import com.google.firebase.perf.metrics.j
import com.google.firebase.perf.metrics.k
import com.google.firebase.perf.metrics.l
import com.google.firebase.perf.metrics.o
import com.google.firebase.perf.metrics.p
import connection.ConnectionConfig
import countdown.CountdownTimerTask
import deserialization.DeserializationParts
import deserializationconfig.DeserializationSettings
import descriptors.ClassNode
import descriptors.ClassifierNode
import descriptors.DeclarationNode
import descriptors.FunctionCopyBuilder
import descriptors.FunctionNode
import descriptors.ModalityKind
import descriptors.ReceiverParameterNode
import descriptors.TypeParameterNode
import descriptors.VisibilityKind
import descriptors.CallableMemberNode
import descriptors.MemberKind
import descriptors.UserDataKey
import descriptors.ValueParameterDescriptorModel
import descriptorutils.BuiltinsLookup
import enhancement.EnhancedAnnotations
import enhancement.EnhancedValue
import enhancement.EnhancementResult
import enhancement.MutabilityKind
import enhancement.NotNullTypeWrapper
import enhancement.NullabilityKind
import enhancement.SimpleEnhancementResult
import enhancement.TypeQualifiers
import entries.EntryValue
import enumtext.EnumText
import errorreporting.ErrorReporterNode
import errors.ErrorFunctionNode
import eventsink.EventBatchSink
import feeds.FeedSource
import functions.SingleArgFunction
import http.CancellableFuture
import http.FutureCallback
import http.HttpCall
import http.ResponseCallAdapter
import http.ResponseConverter
import httpbody.HttpResponseBody
import interstitialads.InterstitialAdWrapper
import javaclasses.AnnotationLoader
import javaclasses.ClassDataSource
import javaclasses.LocalClassifierSettings
import javaresolve.DefaultResolverSettings
import javaresolve.PackageFragmentSource
import javaresolve.ResolverSettings
import jsonwriting.JsonConfig
import jsonwriting.JsonStreamWriter
import jvmbuiltins.ClassMappings
import jvmbuiltins.CollectionMutability
import jvmbuiltins.JvmBuiltinsProvider
import loadstate.LoadContext
import messaging.MessageListener
import modules.ModuleNode
import naming.ClassIdentifier
import naming.DescriptorName
import options.PortSource
import options.ViewOptions
import ordinals.OrdinalLookup
import org.json.JSONException
import org.json.JSONObject
import pairing.NamedEntry
import pairing.PairBuilder
import platformparts.AllDeclarationsFilter
import platformparts.NoAdditionalParts
import playback.TransitionMode
import playercontrol.PlaybackControlImpl
import pooling.ConnectionPoolCore
import projections.ProjectionFactory
import protobuf.ExtensionRegistry
import rawtypes.RawTypeNode
import reactive.RxFunction
import receivers.AnalyticsEventReceiver
import resolution.DescriptorNames
import rewardedads.RewardedAdController
import rewardedads.RewardedAdWrapper
import samconversion.SamResolver
import scheduling.TaskScheduler
import sources.BreadcrumbSource
import storage.StorageManagerNode
import streams.StreamSource
import timers.FinishCallback
import typechecking.TypeCheckerNode
import types.FlexibleTypeNode
import types.KotlinTypeNode
import types.SimpleTypeNode
import types.TypeFactory
import types.TypeProjectionNode
import types.TypeTransforms
import types.UnwrappedTypeNode
import types.TypeSubstitutionNode
import typeutils.EnhancementUtilities
import typeutils.FlexibleTypeUtilities
import typeutils.TypeUtilities
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.StringWriter
import java.io.Writer
import java.lang.reflect.Field
import java.lang.reflect.Type
import java.nio.channels.FileChannel
import java.util.Arrays
import java.util.Collections
import java.util.Optional
import java.util.concurrent.TimeUnit

/**
 * Shared implementation of several callback and helper roles.
 * [kind] selects the role and [target] holds the object that role works on.
 */
class MultiRoleHandler : AnalyticsEventReceiver, BreadcrumbSource, Continuation<Any?, Any?>,
    SuccessContinuation<Any?, Boolean>, PortSource, MessageListener, AdLoadListener,
    OnUserEarnedRewardListener, com.vungle.ads.v0_2, FinishCallback, RxFunction<Any?, Any?>,
    FunctionCopyBuilder<FunctionNode>, org.chromium.net.c_2, ResponseCallAdapter<Any?, Any?>,
    ResponseConverter<Any?, Any?> {
    /**
     * Role code. Only apply and the no-argument onAdLoaded read it: apply checks for 17 and
     * onAdLoaded checks for 12. Every other method relies on the runtime type of target, so a
     * mismatched kind and target only shows up as a ClassCastException.
     */
    @JvmField
    var kind: Int

    /**
     * The object the current role acts on. It is mutable because registerBreadcrumbHandler
     * overwrites it, and a null value there turns onEvent into a no-op.
     */
    @JvmField
    var target: Any?

    constructor() : this(ComponentDiscoveryService::class.java, 0)

    /**
     * Only kinds 6 and 24 get a ready-made target here: a fresh ViewOptions, or a connection pool
     * on the shared scheduler with minutes as its unit. Any other kind starts with a null target,
     * and every cast-based method then throws until target is set.
     */
    constructor(kind: Int) {
        this.kind = kind
        this.target = when (kind) {
            6 -> ViewOptions()
            24 -> ConnectionPoolCore(TaskScheduler.shared, TimeUnit.MINUTES)
            else -> null
        }
    }

    /**
     * Wraps an existing pool under kind 24, the same kind the Int constructor and the TimeUnit
     * constructor use for pools.
     */
    constructor(pool: ConnectionPoolCore) : this(pool, 24)

    constructor(adapter: VungleInterstitialAdapter) : this(adapter, 15)

    constructor(source: FeedSource) : this(source, 23)

    // The argument is not used; this role always works with the default resolver settings.
    constructor(@Suppress("UNUSED_PARAMETER") owner: Any?) : this(DefaultResolverSettings.instance, 20)

    /**
     * General form that the other constructors delegate to. It does no checking, so any target can
     * be paired with any kind.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(field: Field) : this(field, 10)

    /**
     * Builds a new pool with the given unit and goes through the pool constructor, so the result
     * has kind 24.
     */
    constructor(unit: TimeUnit) : this(ConnectionPoolCore(TaskScheduler.shared, unit))

    constructor(
        storageManager: StorageManagerNode,
        module: ModuleNode,
        classDataSource: ClassDataSource,
        annotationLoader: AnnotationLoader,
        packageFragments: PackageFragmentSource,
        errorReporter: ErrorReporterNode,
        kotlinTypeChecker: TypeCheckerNode
    ) {
        // Builds a DeserializationParts bundle with kind 21. Where the module's built-ins are a
        // JvmBuiltinsProvider, its customizer serves both as the extra-parts source and as the
        // declaration filter. Otherwise the no-additional-parts and all-declarations defaults take
        // those two slots.
        val configuration = DeserializationSettings.standard
        this.kind = 21
        val jvmBuiltIns = module.builtIns as? JvmBuiltinsProvider
        this.target = DeserializationParts(
            storageManager, module, classDataSource, annotationLoader, packageFragments, configuration,
            LocalClassifierSettings.standard, EmptyListValue.instance, errorReporter,
            jvmBuiltIns?.customizer ?: NoAdditionalParts.instance,
            jvmBuiltIns?.customizer ?: AllDeclarationsFilter.instance,
            ExtensionRegistry.empty, kotlinTypeChecker, SamResolver(storageManager), 262144
        )
    }

    constructor(source: StreamSource) : this(source, 19)

    constructor(config: ConnectionConfig) : this(config, 16)

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun eventToJson(bundle: Bundle, str: String?): String {
            // Converts an event name and its parameters to a JSON string
            val jSONObject = JSONObject()
            // Inner object that collects every bundle entry as a parameter. Values go in exactly
            // as bundle.get returns them.
            val jSONObject2 = JSONObject()
            val keySet: MutableSet<String?> = bundle.keySet()
            val it: MutableIterator<*> = keySet.iterator()
            while (it.hasNext()) {
                val str2 = it.next() as String
                jSONObject2.put(str2, bundle.get(str2))
            }
            // The output has the shape {"name": ..., "parameters": {...}}. On Android's org.json,
            // putting a null name removes the key, so a null str yields only the parameters
            // object.
            jSONObject.put("name", str)
            jSONObject.put("parameters", jSONObject2)
            val jSONObject3 = jSONObject.toString()
            return jSONObject3
        }

        // Builds and throws the message for a failed @NotNull check. Odd indices other than 9, 11,
        // 13, 15, 17, 19 and 29, together with 8, 20, 21, 22 and 28, describe a builder method
        // returning null and throw IllegalStateException. The remaining indices describe a null
        // argument and throw IllegalArgumentException. It never returns normally.
        @JvmStatic
        fun throwNullArgumentError(paramIndex: Int): Nothing {
            // These indices report a null return value, the rest a null argument
            val returnsValue = when (paramIndex) {
                1, 3, 5, 7, 8, 10, 12, 14, 16, 18, 20, 21, 22, 23, 24, 25, 26, 27, 28, 30 -> true
                else -> false
            }
            val format = if (returnsValue) {
                "@NotNull method %s.%s must not return null"
            } else {
                "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            }
            // A return-value message fills two slots (class and method). An argument message fills
            // three (parameter name, class and method).
            val args = arrayOfNulls<Any>(if (returnsValue) 2 else 3)
            // Example for index 19: slot 0 is "type", slot 1 falls to the class-name default, and
            // slot 2 is "setReturnType". Together they give "Argument for @NotNull parameter
            // 'type' of ….setReturnType must not be null".
            args[0] = when (paramIndex) {
                1, 3, 5, 7, 8, 10, 12, 14, 16, 18, 20, 21, 22, 23, 24, 25, 26, 27, 28, 30 ->
                    "kotlin/reflect/jvm/internal/impl/types/error/ErrorSimpleFunctionDescriptorImpl\$1"
                2 -> "modality"
                4 -> "visibility"
                6 -> "kind"
                9 -> "name"
                11, 17 -> "parameters"
                13 -> "substitution"
                15 -> "userDataKey"
                19 -> "type"
                29 -> "additionalAnnotations"
                else -> "owner"
            }
            // For return-value indices this slot holds the method name. For argument indices it
            // falls through to the class name, because their method name goes into slot 2.
            args[1] = when (paramIndex) {
                1 -> "setOwner"
                3 -> "setModality"
                5 -> "setVisibility"
                10 -> "setName"
                12 -> "setValueParameters"
                14 -> "setSubstitution"
                16 -> "putUserData"
                18 -> "setTypeParameters"
                30 -> "setAdditionalAnnotations"
                7 -> "setKind"
                8 -> "setCopyOverrides"
                20 -> "setReturnType"
                21 -> "setExtensionReceiverParameter"
                22 -> "setDispatchReceiverParameter"
                23 -> "setOriginal"
                24 -> "setSignatureChange"
                25 -> "setPreserveSourceElement"
                26 -> "setDropOriginalInContainingParts"
                27 -> "setHiddenToOvercomeSignatureClash"
                28 -> "setHiddenForResolutionEverywhereBesideSupercalls"
                else -> "kotlin/reflect/jvm/internal/impl/types/error/ErrorSimpleFunctionDescriptorImpl\$1"
            }
            // Slot 2 exists only in the three-element array, so it is filled only for argument
            // errors. Index 0 and any index not listed default to setOwner.
            if (!returnsValue) {
                args[2] = when (paramIndex) {
                    2 -> "setModality"
                    4 -> "setVisibility"
                    6 -> "setKind"
                    9 -> "setName"
                    11 -> "setValueParameters"
                    13 -> "setSubstitution"
                    15 -> "putUserData"
                    17 -> "setTypeParameters"
                    19 -> "setReturnType"
                    29 -> "setAdditionalAnnotations"
                    else -> "setOwner"
                }
            }
            val message = String.format(format, *args)
            if (returnsValue) {
                throw IllegalStateException(message)
            }
            throw IllegalArgumentException(message)
        }
    }

    // position: 1 = lower bound of a flexible type, 2 = its upper bound, 3 = inflexible type
    fun enhanceSimpleType(
        type: SimpleTypeNode,
        qualifiers: SingleArgFunction,
        index: Int,
        position: Int,
        isBoundOfRawType: Boolean,
        isSuperTypesEnhancement: Boolean
    ): SimpleEnhancementResult {
        // An inflexible type with no arguments has nothing to enhance, because classifier and
        // nullability changes apply only to flexible bounds. It counts as one qualifier slot.
        if (position == 3 && type.arguments.isEmpty()) {
            return SimpleEnhancementResult(type, 1, false)
        }
        // A type without a declaration descriptor is returned unchanged and takes one slot, so its
        // arguments are skipped.
        val originalClass = type.constructor.declarationDescriptor
            ?: return SimpleEnhancementResult(type, 1, false)
        // The qualifiers function is indexed by preorder position in the whole type tree, and this
        // type's own qualifiers sit at index.
        val effectiveQualifiers = qualifiers.invoke(index) as TypeQualifiers
        var enhancedClassifier: EnhancedValue? = null
        // Mutability is applied only to a bound of a flexible type. READ_ONLY swaps a mutable
        // collection class on the lower bound for its read-only counterpart. MUTABLE swaps a
        // read-only class on the upper bound for its mutable counterpart. Position 3 never changes
        // the classifier.
        if (position != 3 && originalClass is ClassNode) {
            when (effectiveQualifiers.mutability) {
                MutabilityKind.READ_ONLY -> if (position == 1 && CollectionMutability.isMutable(originalClass)) {
                    val fqName = DescriptorNames.fqNameUnsafe(originalClass)
                    // isMutable has already accepted the class, so a missing read-only mapping
                    // means the two mapping sources disagree, and the method throws
                    // IllegalArgumentException.
                    val readOnlyId = ClassMappings.mutableToReadOnly.get(fqName) as ClassIdentifier?
                        ?: throw IllegalArgumentException("Given class $originalClass is not a mutable collection")
                    val readOnlyClass = BuiltinsLookup.builtInsOf(originalClass).builtInClass(readOnlyId)
                    enhancedClassifier = EnhancedValue(readOnlyClass, EnhancedAnnotations.mutability)
                }
                MutabilityKind.MUTABLE -> if (position == 2) {
                    val fqName = DescriptorNames.fqNameUnsafe(originalClass)
                    if (ClassMappings.readOnlyToMutable.containsKey(fqName)) {
                        val mutableClass = CollectionMutability.convertReadOnlyToMutable(originalClass)
                        enhancedClassifier = EnhancedValue(mutableClass, EnhancedAnnotations.mutability)
                    }
                }
                else -> {}
            }
        }
        // Without a mutability change the original class is kept with null annotations.
        // wereChanges then starts false unless a swap happened.
        val classifierResult = enhancedClassifier ?: EnhancedValue(originalClass, null)
        val enhancedClassifierValue = classifierResult.value as ClassifierNode
        val typeConstructor = enhancedClassifierValue.typeConstructor
        // Arguments take the slots after index in preorder. Example: for Map<String, List<Int>> at
        // index 0, String uses slot 1, List uses slot 2 and Int uses slot 3. The counter ends at
        // 4, so subtreeSize is 4.
        var globalArgIndex = index + 1
        var wereChanges = classifierResult.annotations != null
        // For a raw type's bound during supertype enhancement, the arguments stay as they are, but
        // their slots are still skipped so later siblings keep their indices.
        val enhancedArguments = if (isSuperTypesEnhancement && isBoundOfRawType) {
            globalArgIndex += type.arguments.size
            type.arguments
        } else {
            type.arguments.mapIndexed { localArgIndex, argument ->
                val arg = argument as TypeProjectionNode
                // A star projection uses exactly one slot. A NOT_NULL qualifier (outside raw
                // bounds) replaces the star with a projection of its type made not-null. Otherwise
                // a star projection is rebuilt against the possibly swapped classifier's parameter
                // at the same position.
                if (arg.isStarProjection()) {
                    val argQualifiers = qualifiers.invoke(globalArgIndex) as TypeQualifiers
                    globalArgIndex++
                    if (argQualifiers.nullability == NullabilityKind.NOT_NULL && !isBoundOfRawType) {
                        val notNullType = TypeTransforms.makeNullableAsSpecified(arg.getType().unwrap(), false)
                        ProjectionFactory.createProjection(
                            notNullType,
                            arg.projectionKind,
                            typeConstructor.getParameters()[localArgIndex] as TypeParameterNode
                        )
                    } else {
                        TypeTransforms.makeStarProjection(
                            enhancedClassifierValue.typeConstructor.getParameters()[localArgIndex] as TypeParameterNode
                        )
                    }
                } else {
                    // A non-star argument recurses through enhanceType. Its returned size moves
                    // the counter past its entire subtree, and any change inside it marks this
                    // type changed.
                    val enhanced = enhanceType(arg.getType().unwrap(), qualifiers, globalArgIndex, isSuperTypesEnhancement)
                    wereChanges = wereChanges || enhanced.changed
                    globalArgIndex += enhanced.size
                    ProjectionFactory.createProjection(
                        enhanced.type(),
                        arg.projectionKind,
                        typeConstructor.getParameters()[localArgIndex] as TypeParameterNode
                    )
                }
            }
        }
        // Nullability qualifiers act only on flexible bounds. At position 3, and for qualifiers
        // other than NULLABLE or NOT_NULL, the type keeps its own marked nullability and gets no
        // annotation.
        val enhancedNullability = if (position != 3) {
            when (effectiveQualifiers.nullability) {
                NullabilityKind.NULLABLE -> EnhancedValue(true, EnhancedAnnotations.nullability)
                NullabilityKind.NOT_NULL -> EnhancedValue(false, EnhancedAnnotations.nullability)
                else -> EnhancedValue(type.isMarkedNullable(), null)
            }
        } else {
            EnhancedValue(type.isMarkedNullable(), null)
        }
        val enhancedNullable = enhancedNullability.value as Boolean
        val nullabilityAnnotations = enhancedNullability.annotations
        val subtreeSize = globalArgIndex - index
        // When neither the classifier, the arguments nor the nullability changed, the original
        // instance is returned, still with the full subtree size so callers can advance their
        // index.
        if (!wereChanges && nullabilityAnnotations == null) {
            return SimpleEnhancementResult(type, subtreeSize, false)
        }
        // The original annotations come first, then the mutability and nullability ones when
        // present. A composite set is built only when more than one remains.
        val annotationsList: List<AnnotationSet> =
            listOfNotNull(type.getAnnotations(), classifierResult.annotations, nullabilityAnnotations)
        val size = annotationsList.size
        if (size == 0) {
            throw IllegalStateException("At least one Annotations object expected")
        }
        val enhancedType = TypeFactory.simpleType(
            if (size != 1) CompositeAnnotationSet(annotationsList.toList()) else annotationsList.single(),
            typeConstructor,
            enhancedArguments,
            enhancedNullable
        )
        var result: UnwrappedTypeNode = enhancedType
        // A definitelyNotNull qualifier wraps the new type in NotNullTypeWrapper. Target must be a
        // ResolverSettings here, or the cast throws.
        if (effectiveQualifiers.definitelyNotNull) {
            target as ResolverSettings
            result = NotNullTypeWrapper(enhancedType)
        }
        // When the nullability qualifier is for warnings only, wrapEnhancement pairs the original
        // type with the enhanced result.
        val finalType = if (nullabilityAnnotations != null && effectiveQualifiers.isNullabilityQualifierForWarning) {
            EnhancementUtilities.wrapEnhancement(type, result)
        } else {
            result
        }
        return SimpleEnhancementResult(finalType as SimpleTypeNode, subtreeSize, true)
    }

    /**
     * Entry point for one type tree. Error types return unchanged with size 1. Flexible types
     * enhance their lower bound (position 1) and upper bound (position 2). Any other simple type
     * goes through position 3.
     */
    fun enhanceType(
        type: UnwrappedTypeNode,
        qualifiers: SingleArgFunction,
        index: Int,
        isSuperTypesEnhancement: Boolean
    ): EnhancementResult {
        if (TypeUtilities.isError(type)) {
            return EnhancementResult(type, 1, false)
        }
        val result: EnhancementResult
        if (type is FlexibleTypeNode) {
            val isRawType = type is RawTypeNode
            // Both bounds start at the same index, so they read the same qualifiers for each slot.
            // Their sizes match, and the result reports the lower bound's size.
            val lowerResult = enhanceSimpleType(type.lowerBound, qualifiers, index, 1, isRawType, isSuperTypesEnhancement)
            val upperResult = enhanceSimpleType(type.upperBound, qualifiers, index, 2, isRawType, isSuperTypesEnhancement)
            val wereChanges = lowerResult.changed || upperResult.changed
            val upperEnhancement = EnhancementUtilities.getEnhancement(upperResult.type)
            val lowerEnhancement = EnhancementUtilities.getEnhancement(lowerResult.type)
            // Merges the enhancements recorded on each bound. If only the lower bound has one, it
            // is used directly. If only the upper has one, its own bounds form a flexible type. If
            // both have one, the lower bound's lower part is joined with the upper bound's upper
            // part.
            val enhancement = when {
                lowerEnhancement == null && upperEnhancement == null -> null
                upperEnhancement == null -> lowerEnhancement
                lowerEnhancement == null -> TypeFactory.flexibleType(
                    FlexibleTypeUtilities.lowerIfFlexible(upperEnhancement),
                    FlexibleTypeUtilities.upperIfFlexible(upperEnhancement)
                )
                else -> TypeFactory.flexibleType(
                    FlexibleTypeUtilities.lowerIfFlexible(lowerEnhancement),
                    FlexibleTypeUtilities.upperIfFlexible(upperEnhancement)
                )
            }
            // A changed raw type is rebuilt as a RawTypeNode so it stays raw. Other flexible types
            // are rebuilt through the type factory. An unchanged type is returned as the same
            // instance.
            val enhancedType = if (wereChanges) {
                EnhancementUtilities.wrapEnhancement(
                    if (isRawType) {
                        RawTypeNode(lowerResult.type, upperResult.type)
                    } else {
                        TypeFactory.flexibleType(lowerResult.type, upperResult.type)
                    },
                    enhancement
                )
            } else {
                type
            }
            result = EnhancementResult(enhancedType, lowerResult.size, wereChanges)
        } else {
            // An unwrapped type here must be flexible or simple. Anything else throws
            // NoWhenBranchMatchedException.
            if (type !is SimpleTypeNode) {
                throw NoWhenBranchMatchedException()
            }
            result = enhanceSimpleType(type, qualifiers, index, 3, false, isSuperTypesEnhancement)
        }
        return result
    }

    /**
     * Copies the Trace held in target into a TraceMetric builder, including one entry per counter
     * with its current value and the attributes. Each nested Trace is turned into its own metric
     * through a new kind-9 handler and the same method, so a tree of traces becomes a tree of
     * metrics.
     */
    fun buildTraceMetric(): TraceMetric {
        val metricBuilder: TraceMetric.Builder = TraceMetric.newBuilder()
        val trace: Trace = target as Trace
        metricBuilder.l(trace.h)
        metricBuilder.j(trace.o.a)
        val value: Long = trace.o.b(trace.p)
        metricBuilder.k(value)
        for (counter in trace.i.values as Collection<Counter>) {
            val name: String = counter.a
            val value2: Long = counter.b.get()
            metricBuilder.h(value2, name)
        }
        if (!trace.l.isEmpty()) {
            for (t in trace.l as ArrayList<Trace>) {
                metricBuilder.e(MultiRoleHandler(t, 9).buildTraceMetric())
            }
        }
        metricBuilder.g(trace.attributes)
        // The PerfSession entries are copied while holding a lock on their list, with nulls
        // dropped, so sorting works on an unmodifiable snapshot. buildAndSort may return null, and
        // then no sessions are added.
        val unmodifiableList: List<PerfSession> = synchronized(trace.k) {
            val result: MutableList<PerfSession> = ArrayList()
            for (perfSession in trace.k as List<PerfSession?>) {
                if (perfSession != null) result.add(perfSession)
            }
            Collections.unmodifiableList(result)
        }
        val sessions = PerfSession.buildAndSort(unmodifiableList)
        if (sessions != null) metricBuilder.a(Arrays.asList(*sessions))
        return metricBuilder.build() as TraceMetric
    }

    /**
     * Write errors are swallowed, so the returned string may be partial. It is empty if the first
     * write fails.
     */
    fun serializeToString(jSONElement: Any?): String {
        val sw = StringWriter()
        try {
            serializeTo(sw, jSONElement)
        } catch (iOException: IOException) {
            // write errors are ignored; whatever was written is returned
        }
        return sw.toString()
    }

    /**
     * Target must be a JsonConfig. Its indent, null, HTML-safety and leniency settings configure a
     * fresh writer for each call.
     */
    @Throws(IOException::class)
    fun serializeTo(writer: Writer?, jSONElement: Any?) {
        val config = target as JsonConfig
        val jsonWriter = JsonStreamWriter(writer, config.indent, config.serializeNulls, config.htmlSafe, config.lenient)
        jsonWriter.write(jSONElement)
        // finish must run before the flush so everything the writer buffered reaches the output
        // before it is flushed.
        jsonWriter.finish()
        jsonWriter.out.flush()
    }

    /**
     * This and the following setters each store one field on the ViewOptions target, passing null
     * through unchanged. They only work for a handler built with kind 6 or given a ViewOptions
     * target.
     */
    fun setDismissible(bool: Boolean?) {
        val payload = target as ViewOptions
        payload.dismissible = bool
    }

    fun setClosable(bool: Boolean?) {
        val payload = target as ViewOptions
        payload.closable = bool
    }

    fun setAutoPlay(bool: Boolean?) {
        val payload = target as ViewOptions
        payload.autoPlay = bool
    }

    fun setMinWidth(int: Int?) {
        val payload = target as ViewOptions
        payload.minWidth = int
    }

    fun setMaxWidth(int: Int?) {
        val payload = target as ViewOptions
        payload.maxWidth = int
    }

    fun setAspectRatio(float: Float?) {
        val payload = target as ViewOptions
        payload.aspectRatio = float
    }

    fun setScale(float: Float?) {
        val payload = target as ViewOptions
        payload.scale = float
    }

    fun setMinHeight(int: Int?) {
        val payload = target as ViewOptions
        payload.minHeight = int
    }

    fun setMaxHeight(int: Int?) {
        val payload = target as ViewOptions
        payload.maxHeight = int
    }

    fun setPaddingTop(int: Int?) {
        val payload = target as ViewOptions
        payload.paddingTop = int
    }

    fun setPaddingBottom(int: Int?) {
        val payload = target as ViewOptions
        payload.paddingBottom = int
    }

    /**
     * The builder setters check for null and otherwise ignore their values; where the interface
     * declares a parameter non-null, Kotlin's own parameter check throws first. build always returns
     * the same target, so every copy is that one node.
     */
    override fun setOwner(owner: DeclarationNode): FunctionCopyBuilder<FunctionNode> {
        // Index 0 has no case of its own, so every slot takes its default: owner, the class name,
        // and setOwner.
        if (owner == null) {
            throwNullArgumentError(0)
        }
        return this
    }

    override fun setReturnType(type: KotlinTypeNode): FunctionCopyBuilder<FunctionNode> {
        if (type == null) {
            throwNullArgumentError(19)
        }
        return this
    }

    /**
     * Always returns the same target cast to ErrorFunctionNode, whatever setters ran before. Any
     * other target type throws ClassCastException.
     */
    override fun build(): FunctionNode {
        return target as ErrorFunctionNode
    }

    /**
     * Unlike most setters here, this one and setDispatchReceiverParameter make no null check of
     * their own.
     */
    override fun setValueParameters(parameters: List<ValueParameterDescriptorModel>): FunctionCopyBuilder<FunctionNode> {
        return this
    }

    /**
     * A null kind is reported as a null 'kind' argument, index 6.
     */
    override fun setKind(kind: MemberKind): FunctionCopyBuilder<FunctionNode> {
        // The null-argument indices used by these setters (2, 4, 6, 9, 13, 15, 17, 19, 29) are all
        // even or listed as argument cases in throwNullArgumentError, so each reports a null
        // argument, never a null return.
        if (kind == null) {
            throwNullArgumentError(6)
        }
        return this
    }

    override fun setSignatureChange(): FunctionCopyBuilder<FunctionNode> {
        return this
    }

    override fun setName(name: DescriptorName): FunctionCopyBuilder<FunctionNode> {
        if (name == null) {
            throwNullArgumentError(9)
        }
        return this
    }

    override fun setPreserveSourceElement(): FunctionCopyBuilder<FunctionNode> {
        return this
    }

    override fun setAdditionalAnnotations(annotations: AnnotationSet): FunctionCopyBuilder<FunctionNode> {
        if (annotations == null) {
            throwNullArgumentError(29)
        }
        return this
    }

    override fun setDropOriginalInContainingParts(): FunctionCopyBuilder<FunctionNode> {
        return this
    }

    override fun setHiddenToOvercomeSignatureClash(): FunctionCopyBuilder<FunctionNode> {
        return this
    }

    override fun setDispatchReceiverParameter(receiver: ReceiverParameterNode?): FunctionCopyBuilder<FunctionNode> {
        return this
    }

    override fun setVisibility(visibility: VisibilityKind): FunctionCopyBuilder<FunctionNode> {
        if (visibility == null) {
            throwNullArgumentError(4)
        }
        return this
    }

    override fun setHiddenForResolutionEverywhereBesideSupercalls(): FunctionCopyBuilder<FunctionNode> {
        return this
    }

    override fun setModality(modality: ModalityKind): FunctionCopyBuilder<FunctionNode> {
        if (modality == null) {
            throwNullArgumentError(2)
        }
        return this
    }

    override fun setCopyOverrides(copyOverrides: Boolean): FunctionCopyBuilder<FunctionNode> {
        return this
    }

    override fun setTypeParameters(parameters: List<TypeParameterNode>): FunctionCopyBuilder<FunctionNode> {
        if (parameters == null) {
            throwNullArgumentError(17)
        }
        return this
    }

    override fun setSubstitution(substitution: TypeSubstitutionNode): FunctionCopyBuilder<FunctionNode> {
        if (substitution == null) {
            throwNullArgumentError(13)
        }
        return this
    }

    /**
     * Only the key is checked. A null value is accepted, since V may itself be nullable.
     */
    override fun <V> putUserData(userDataKey: UserDataKey<V>, value: V): FunctionCopyBuilder<FunctionNode> {
        if (userDataKey == null) {
            throwNullArgumentError(15)
        }
        return this
    }

    override fun setExtensionReceiverParameter(receiver: ReceiverParameterNode?): FunctionCopyBuilder<FunctionNode> {
        return this
    }

    override fun setOriginal(original: CallableMemberNode?): FunctionCopyBuilder<FunctionNode> {
        return this
    }

    /**
     * Ignores the finished task and always continues with a null result.
     */
    override fun then(task: Task<Any?>): Any? {
        return null
    }

    /**
     * Expects the previous result to be null (Void). It answers with a task already completed with
     * true, so the chain always succeeds at this step.
     */
    override fun then(value: Any?): Task<Boolean> {
        value as Void?
        return Tasks.forResult(true)
    }

    /**
     * Kind 17 turns a two-element array of name and EntryValue into a NamedEntry. Any other length
     * throws: a three-element array gives "Array of size 2 expected but got 3". Target must be a
     * PairBuilder in that case.
     */
    override fun apply(v: Any?): Any? {
        if (kind == 17) {
            val arr = v as Array<*>
            if (arr.size != 2) throw IllegalArgumentException("Array of size 2 expected but got ${arr.size}")
            target as PairBuilder
            val str: String = arr[0] as String
            val entryValue: EntryValue = arr[1] as EntryValue
            val entry = NamedEntry(str, entryValue)
            return entry
        }

        // Sorts the list with the comparator held in target
        val list = v as MutableList<Any?>
        val comparator = target as Comparator<Any?>
        Collections.sort(list, comparator)
        return list
    }

    /**
     * Delegates to the converter held in target and wraps its output, so a null conversion becomes
     * an empty Optional instead of null.
     */
    override fun convert(v: Any?): Any? {
        val body = v as HttpResponseBody
        val converter = target as ResponseConverter<Any?, Any?>
        return Optional.ofNullable(converter.convert(body))
    }

    /**
     * Target is returned directly as the response type, so this role needs a
     * java.lang.reflect.Type as its target.
     */
    override fun responseType(): Type {
        val outerClass = target
        return outerClass as Type
    }

    /**
     * The call is enqueued asynchronously and the future is returned at once. FutureCallback, in
     * mode 0, receives this handler and the future so it can complete the future when the call
     * ends.
     */
    override fun adapt(call: HttpCall<Any?>): Any? {
        val future = CancellableFuture(call)
        call.enqueue(FutureCallback(0, this, future))
        return future
    }

    // Opens a new stream on the file, so the channel always starts at position 0
    @Throws(FileNotFoundException::class)
    override fun f(): FileChannel {
        // Target must be a File. A missing file surfaces as FileNotFoundException from the stream
        // constructor.
        return FileInputStream(target as File).channel
    }

    override fun defaultPort(): Int {
        val scheme = (target as ConnectionConfig).scheme
        // The scheme's ordinal picks the port: ordinal 0 gives 443 and ordinal 1 gives 80. Any
        // further scheme fails with an AssertionError naming it.
        val ordinal = OrdinalLookup.ordinalOf(scheme)
        val port: Int
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw AssertionError(EnumText.nameOf(scheme) + " not handled")
            }
            port = 80
        } else {
            port = 443
        }
        return port
    }

    /**
     * Only message id 2 is handled. Its extras must be non-null, and the "events" string is passed
     * on to the EventBatchSink in target.
     */
    override fun onMessageTriggered(id: Int, extras: Bundle?) {
        if (id == 2) {
            (target as EventBatchSink).onEvents(extras!!.getString("events"))
        }
    }

    /**
     * Replaces whatever target held before, so this role must not share a handler with another.
     * Passing null switches onEvent off.
     */
    override fun registerBreadcrumbHandler(handler: BreadcrumbHandler?) {
        target = handler
    }

    /**
     * With no registered handler the event is ignored. Otherwise the bundle must be non-null.
     */
    override fun onEvent(bundle: Bundle?, name: String?) {
        val handler = target as BreadcrumbHandler?
        if (handler != null) {
            try {
                // The JSON is prefixed with "$A$:", and the timestamp is measured from the core's
                // start time, not the epoch. Logging happens on the controller's task queue, not
                // on the caller's thread.
                val breadcrumb = "\$A\$:" + eventToJson(bundle!!, name)
                val core = handler.core
                val timestamp = System.currentTimeMillis() - core.startTime
                val controller = core.controller
                val task = LogMessageTask(controller, timestamp, breadcrumb)
                controller.taskQueue.submit(task)
            } catch (e: JSONException) {
                // events that cannot be serialized are dropped
            }
        }
    }

    override fun onAdLoaded() {
        when (kind) {
            // Kind 12 stores the loaded ad as an interstitial. Every other kind stores it as a
            // rewarded ad. In both cases it goes into the cache's ads under the request's key, and
            // the cast fails if the ad is of the other type.
            12 -> {
                val context = target as LoadContext
                (context.cache as AdCache).ads.put((context.request as AdRequestInfo).key, context.ad as InterstitialAdWrapper)
            }
            else -> {
                val context = target as LoadContext
                (context.cache as AdCache).ads.put((context.request as AdRequestInfo).key, context.ad as RewardedAdWrapper)
            }
        }
    }

    /**
     * The playback transition runs only while the controller still has an active timer, and it
     * must happen before that timer is cleared below. After completing with the task's progress,
     * both the timer and the playback control are set to null, so a later finish on the same
     * controller does not trigger the transition again.
     */
    override fun onFinish() {
        val controller = (target as CountdownTimerTask).controller
        if (controller.activeTimer != null) {
            val playbackControl = controller.playbackControl
            if (playbackControl != null) {
                val mode = TransitionMode.AUTO
                (playbackControl as PlaybackControlImpl).transition(mode)
            }
        }
        val task = target as CountdownTimerTask
        val taskController = task.controller
        taskController.complete(task.progress)
        taskController.activeTimer = null
        taskController.playbackControl = null
    }

    /**
     * Forwards the reward to the controller's callback without passing on the RewardItem's
     * contents.
     */
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        val thisRef = target as RewardedAdController
        thisRef.rewardCallback.onUserEarnedReward()
    }

    /**
     * This and the other Vungle callbacks forward each event to the adapter's mediation listener,
     * passing the adapter itself. A null listener makes the call a no-op.
     */
    override fun onAdClicked(baseAd: BaseAd) {
        val adapter = target as VungleInterstitialAdapter
        val listener = adapter.mediationInterstitialListener
        listener?.onAdClicked(adapter)
    }

    /**
     * The end of the ad is reported to the listener as the ad being closed.
     */
    override fun onAdEnd(baseAd: BaseAd) {
        val adapter = target as VungleInterstitialAdapter
        val listener = adapter.mediationInterstitialListener
        listener?.onAdClosed(adapter)
    }

    /**
     * The Vungle error is translated into an AdError before it is passed to the listener.
     */
    override fun onAdFailedToLoad(baseAd: BaseAd, vungleError: VungleError) {
        val adError: AdError = VungleMediationAdapter.getAdError(vungleError)
        adError.toString()
        val adapter = target as VungleInterstitialAdapter
        val listener = adapter.mediationInterstitialListener
        listener?.onAdFailedToLoad(adapter, adError)
    }

    override fun onAdFailedToPlay(baseAd: BaseAd, vungleError: VungleError) {
        val adError: AdError = VungleMediationAdapter.getAdError(vungleError)
        adError.toString()
    }

    override fun onAdImpression(baseAd: BaseAd) {
    }

    override fun onAdLeftApplication(baseAd: BaseAd) {
        val adapter = target as VungleInterstitialAdapter
        val listener = adapter.mediationInterstitialListener
        listener?.onAdLeftApplication(adapter)
    }

    override fun onAdLoaded(baseAd: BaseAd) {
        val adapter = target as VungleInterstitialAdapter
        val listener = adapter.mediationInterstitialListener
        listener?.onAdLoaded(adapter)
    }

    /**
     * The start of the ad is reported to the listener as the ad being opened.
     */
    override fun onAdStart(baseAd: BaseAd) {
        val adapter = target as VungleInterstitialAdapter
        val listener = adapter.mediationInterstitialListener
        listener?.onAdOpened(adapter)
    }
}
