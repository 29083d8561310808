/*
 * Routes several unrelated zero-argument callbacks through one class, where the integer switchId
 * picks the body and the receiver and payload fields carry its two inputs, cast to whatever that
 * body expects. invoke is the entry point: ids 3, 5, 6, 7 and 9 go to computeList, ids 10 and 11
 * go to computeDescriptor, id 26 computes a float, and ids 0, 1, 2, 4, 8 and 12 are handled
 * inline. Every other id falls through to runAction, and invoke then returns Unit. No state is
 * kept between calls except what the bodies write into the objects they are given. A wrong
 * switchId for a given receiver or payload fails with a ClassCastException at the first cast.
 */
package app.functions

import analytics.AnalyticsProvider
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import annotationdata.AnnotationConstants
import annotationdata.AnnotationsModel
import annotationdata.DescriptorBuilderLambda
import caching.CachedValueHolder
import constructors.JavaConstructorDescriptor
import deserialization.MemberDeserializerModel
import deserialization.annotationLoader
import deserialization.context
import deserialized.DeserializedOwner
import deserialized.container
import deserialized.context
import descriptors.AnnotatedDescriptor
import descriptors.ValueParameterDescriptorModel
import enumserial.EnumTypeDescriptor
import enumserial.EnumTypeSerializer
import history.EditHistory
import historyitems.HistoryEntry
import app.melvovan.task.HomeNavigator
import app.melvovan.task.HomeUiState
import java.lang.reflect.Modifier
import javaload.AnnotationNames
import javaload.JavaVisibilityValues
import javamodel.JavaArrayTypeModel
import javamodel.JavaClassModel
import javamodel.klass
import javamodel.valueParameters
import javamodel.JavaConstructorModel
import javamodel.JavaElementModel
import javamodel.JavaMethodModel
import javastructure.JavaArrayElement
import jobs.JobRunner
import jobsteps.JobStep
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaTypeParameterResolver as LazyTypeParameterResolver
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.flow.update
import kotlintypes.KotlinTypeModel
import kotlintypes.LazyTypeModel
import kotlintypes.computation
import kotlintypes.supertypes
import kotlintypes.TypeConstructorModel
import kotlintypes.UnwrappedTypeModel
import lazyscope.LazyAnnotationElement
import lazyscope.AnnotationsHolder
import lazyscope.LazyClassMemberScope
import lazyscope.addAnnotationValueParameter
import lazyscope.context
import lazyscope.jClass
import lazyscope.jPackage
import lazyscope.ownerDescriptor
import lazyscope.LazyPackageFragment
import lazyscope.ValueParameterResolving
import options.OptionGroup
import options.OptionItem
import app.premium2.PlanTier as PaywallMode
import tg.AppContext as AppPreferences
import app.imageutil.AppPrefs as PreferenceWriter
import proto.ProtoElement
import proto.ProtoTypeElement
import refinement.CapturedTypeConstructorModel
import refinement.TypeRefinerModel
import resolution.ResolverContext
import serialdescriptors.DescriptorKinds
import serialdescriptors.TypeDescriptor
import ixvelio.app.remove.customview.BeforeAfterImageSlider
import ixvelio.app.remove.norvitra.screen.home.NorviTraHomeComposeActivity
import ixvelio.app.remove.screen.editor.onboarding.SuperEraseOnboardingActivity
import support.AnnotationSupport
import support.Support
import typeattrs.TypeAttributeFactory
import typeresolve.ValueSource
import typing.JavaTypes
import app.bundle.UiHelpers as UiUtils
import app.display.dpToPx
import videoenhancer.VideoEnhancerViewModel
import android.media.MediaScannerConnection.OnScanCompletedListener as VideoShareCallback
import visibility.VisibilityConverter
import walkthrough.WalkthroughState
import walkthrough.WalkthroughViewModel

/**
 * Lambda shared by several call sites; [switchId] selects which body runs
 * on [receiver] and [payload].
 */
@Suppress("UNCHECKED_CAST")
class MultiLambda(
    val switchId: Int,
    val receiver: Any?,
    val payload: Any?
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Constructor lookup: it fixes switchId to 3 and stores the resolver context as receiver and
     * the member scope as payload, which is the order computeList case 3 reads them back in.
     */
    constructor(scope: LazyClassMemberScope, context: ResolverContext) : this(3, context, scope)

    /**
     * Returns a list for ids 3, 5, 6 and 7, and the else branch serves id 9, the only other id
     * invoke sends here. Case 3 builds constructor descriptors for a Java class, cases 5 and 6
     * load annotations, and case 7 and id 9 produce supertype lists.
     */
    fun computeList(): List<Any?> {
        return when (switchId) {
            3 -> {
                val scope = payload as LazyClassMemberScope
                // Constructors come from reflection on the class model, and synthetic ones are
                // dropped before any descriptor is built.
                val declaredConstructors = (scope.jClass as JavaClassModel).klass.declaredConstructors
                val constructors = declaredConstructors.asSequence()
                    .filterNot { it.isSynthetic }
                    .map { JavaConstructorModel(it) }
                    .toList()
                val result = ArrayList<JavaConstructorDescriptor>(constructors.size)
                // Two contexts are in play: c comes from the scope and drives per-constructor
                // resolution, while the receiver context further down is used only for synthetic
                // constructors and signature enhancement.
                val c = scope.context
                val owner = scope.ownerDescriptor
                for (javaConstructor in constructors) {
                    val descriptor = JavaConstructorDescriptor.createJavaConstructor(
                        owner,
                        Support.resolveMemberAnnotations(c, javaConstructor),
                        false,
                        c.components.sourceElementFactory.source(javaConstructor)
                    )
                    // Constructor type parameters are numbered after the owner's own. For example,
                    // with class type parameters T and U, the offset is 2, so a constructor's
                    // first own type parameter gets index 2.
                    val typeParameterOffset = owner.declaredTypeParameters.size
                    // Each constructor gets its own resolver context that shares components and
                    // default qualifiers with c but resolves type parameters against this
                    // constructor.
                    val constructorContext = ResolverContext(
                        c.components,
                        LazyTypeParameterResolver(c, descriptor, javaConstructor, typeParameterOffset),
                        c.defaultTypeQualifiers
                    )
                    val member = javaConstructor.member
                    var genericParameterTypes = member.genericParameterTypes
                    // A constructor without generic parameter types yields no value parameters,
                    // and the annotation and inner-class checks below are skipped.
                    val valueParameters = if (genericParameterTypes.isEmpty()) {
                        emptyList()
                    } else {
                        val declaringClass = member.declaringClass
                        // Constructors of inner classes take the outer instance as a leading parameter.
                        if (declaringClass.declaringClass != null && !Modifier.isStatic(declaringClass.modifiers)) {
                            // For example, a non-static nested class whose reported types are
                            // [Outer, String] keeps only [String] here.
                            genericParameterTypes = genericParameterTypes.copyOfRange(1, genericParameterTypes.size)
                        }
                        var parameterAnnotations = member.parameterAnnotations
                        // There must be at least one annotation array per remaining parameter
                        // type; fewer means the reflected signature and annotations cannot be
                        // paired, so resolution stops with an exception.
                        if (parameterAnnotations.size < genericParameterTypes.size) {
                            throw IllegalStateException("Illegal generic signature: $member")
                        }
                        if (parameterAnnotations.size > genericParameterTypes.size) {
                            // Extra annotation arrays are trimmed from the front so the last ones
                            // line up with the types. With 3 arrays and 2 types, arrays 1 and 2
                            // are kept and array 0 is dropped.
                            parameterAnnotations = parameterAnnotations.copyOfRange(
                                parameterAnnotations.size - genericParameterTypes.size,
                                parameterAnnotations.size
                            )
                        }
                        javaConstructor.valueParameters(genericParameterTypes, parameterAnnotations, member.isVarArgs)
                    }
                    // The resolved result carries both the parameter descriptors and whether any
                    // names had to be synthesized, which is applied to the descriptor below.
                    val resolvedParameters = ValueParameterResolving.resolveValueParameters(
                        constructorContext, descriptor, valueParameters
                    )
                    val classTypeParameters = owner.declaredTypeParameters
                    // The double-bang throws if the constructor context cannot resolve one of the
                    // constructor's own type parameters.
                    val constructorTypeParameters = javaConstructor.typeParameters.map { typeParameter ->
                        constructorContext.typeParameterResolver.resolveTypeParameter(typeParameter)!!
                    }
                    // Constructor type parameters are listed after the class's type parameters.
                    descriptor.initialize(
                        resolvedParameters.descriptors,
                        VisibilityConverter.toDescriptorVisibility(Support.visibilityOf(javaConstructor)),
                        classTypeParameters + constructorTypeParameters
                    )
                    // Reflected constructor parameter names are marked as unstable, unlike the
                    // synthesized annotation constructor below, which marks them stable.
                    descriptor.setHasStableParameterNames(false)
                    descriptor.setHasSynthesizedParameterNames(resolvedParameters.hasSynthesizedNames)
                    descriptor.setReturnType(owner.defaultType)
                    result.add(descriptor)
                }
                val jClass = scope.jClass
                val context = receiver as ResolverContext
                // The provider receives the mutable result list itself, so the emptiness check
                // that follows sees the list as it stands after this call.
                context.components.syntheticPartsProvider.generateConstructors(
                    owner, result as MutableList<kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor>, context
                )
                val signatureEnhancer = context.components.signatureEnhancement
                var constructorList: Collection<JavaConstructorDescriptor> = result
                // The fallback applies only when no constructor exists at all. A plain class then
                // contributes an empty list, and an annotation class gets one synthesized
                // constructor.
                if (result.isEmpty()) {
                    val javaClass = jClass as JavaClassModel
                    val isAnnotation = javaClass.klass.isAnnotation
                    // Only annotation classes get a synthesized default constructor.
                    val defaultConstructor = if (!isAnnotation) {
                        null
                    } else {
                        // The synthesized constructor has no annotations, and its source element
                        // is the class rather than a member.
                        val constructor = JavaConstructorDescriptor.createJavaConstructor(
                            owner,
                            AnnotationConstants.EMPTY,
                            true,
                            c.components.sourceElementFactory.source(jClass)
                        )
                        val valueParameters: List<ValueParameterDescriptorModel>
                        if (isAnnotation) {
                            val methods = javaClass.methods
                            val parameters = ArrayList<ValueParameterDescriptorModel>(methods.size)
                            valueParameters = parameters
                            val attributes = TypeAttributeFactory.create(2, true, null, 2)
                            val namedValue = ArrayList<JavaMethodModel>()
                            val otherMethods = ArrayList<JavaMethodModel>()
                            // Annotation methods are split so the default-named member can be
                            // placed ahead of the rest regardless of its declaration order.
                            for (method in methods) {
                                if (method.name == AnnotationNames.DEFAULT_MEMBER_NAME) {
                                    namedValue.add(method)
                                } else {
                                    otherMethods.add(method)
                                }
                            }
                            // The "value" member always comes first, an array one as vararg.
                            val valueMethod = namedValue.firstOrNull()
                            // Only the first default-named method is used. If its return type is
                            // an array, the pair holds the array type and the element type for the
                            // vararg form; otherwise the second slot is null.
                            if (valueMethod != null) {
                                val returnType = JavaTypes.create(valueMethod.member.genericReturnType)
                                val types = if (returnType is JavaArrayElement) {
                                    Pair(
                                        c.typeResolver.transformArrayType(returnType, attributes, true),
                                        c.typeResolver.transformJavaType(
                                            (returnType as JavaArrayTypeModel).componentType, attributes
                                        )
                                    )
                                } else {
                                    Pair(c.typeResolver.transformJavaType(returnType, attributes), null)
                                }
                                scope.addAnnotationValueParameter(
                                    parameters, constructor, 0, valueMethod, types.first, types.second
                                )
                            }
                            // Remaining members are numbered after the default member. For methods
                            // value, name and size, the order is value 0, name 1, size 2; without
                            // value, name is 0 and size is 1.
                            val indexOffset = if (valueMethod != null) 1 else 0
                            var index = 0
                            for (method in otherMethods) {
                                val returnType = method.member.genericReturnType
                                scope.addAnnotationValueParameter(
                                    parameters,
                                    constructor,
                                    index + indexOffset,
                                    method,
                                    c.typeResolver.transformJavaType(JavaTypes.create(returnType), attributes),
                                    null
                                )
                                index++
                            }
                        } else {
                            valueParameters = emptyList()
                        }
                        constructor.setHasSynthesizedParameterNames(false)
                        var visibility = owner.visibility
                        // A package-visible annotation class yields a constructor with the
                        // combined protected-and-package visibility; other visibilities are copied
                        // from the owner unchanged.
                        if (visibility == JavaVisibilityValues.PACKAGE_VISIBILITY) {
                            visibility = JavaVisibilityValues.PROTECTED_AND_PACKAGE
                        }
                        constructor.initialize(valueParameters, visibility)
                        constructor.setHasStableParameterNames(true)
                        constructor.setReturnType(owner.defaultType)
                        constructor
                    }
                    constructorList = listOfNotNull(defaultConstructor)
                }
                // Enhancement runs over whichever list was chosen, either the reflected
                // constructors plus any synthetic ones, or the synthesized fallback or nothing,
                // and the result is copied into a list.
                signatureEnhancer.enhanceSignatures(context, constructorList).toList()
            }
            5 -> {
                // Loads the annotations of a proto element, using the member deserializer's own
                // name resolver to read the encoded names.
                val context = (receiver as MemberDeserializerModel).context
                context.components.annotationLoader.loadAnnotations(payload as ProtoElement, context.nameResolver)
            }
            6 -> {
                // Loads annotations for a proto type element within the owner's container, and the
                // result is copied to a list.
                val owner = receiver as DeserializedOwner
                val loader = owner.context.components.annotationLoader
                loader.loadContainerAnnotations(owner.container, payload as ProtoTypeElement).toList()
            }
            7 -> {
                val supertypes = (payload as TypeConstructorModel).supertypes()
                // The default refiner keeps every type as it is.
                supertypes.map { type: KotlinTypeModel -> type }
            }
            else -> {
                // A captured type constructor with no computed supertypes yields an empty list;
                // otherwise each supertype is refined with the payload refiner.
                val supertypes =
                    ((receiver as CapturedTypeConstructorModel).supertypes.value as List<UnwrappedTypeModel>?)
                        ?: emptyList()
                val refiner = payload as TypeRefinerModel
                supertypes.map { it.refine(refiner) }
            }
        }
    }

    /**
     * Returns an enum serial descriptor. Id 10 prefers the serializer's custom descriptor, and
     * every other id builds a fresh ENUM descriptor named by the receiver string.
     */
    fun computeDescriptor(): TypeDescriptor {
        return when (switchId) {
            10 -> {
                val serializer = receiver as EnumTypeSerializer
                var descriptor = serializer.customDescriptor
                // Without a custom descriptor, one is built named by the payload string, with one
                // element per enum value in declaration order. An enum with values A and B yields
                // a two-element descriptor, A then B, each added with false.
                if (descriptor == null) {
                    val values = serializer.values
                    val created = EnumTypeDescriptor(payload as String, values.size)
                    descriptor = created
                    for (value in values) {
                        created.addElement(value.name, false)
                    }
                }
                descriptor
            }
            else -> Support.buildDescriptor(
                receiver as String,
                DescriptorKinds.ENUM,
                arrayOf(),
                DescriptorBuilderLambda(payload as EnumTypeSerializer, 25)
            )
        }
    }

    /**
     * Dispatches on switchId. Return types differ by id, so callers must cast the result to what
     * their id produces.
     */
    override fun invoke(): Any? {
        return when (switchId) {
            // Ids 0 and 1 resolve the same kind of annotations; 0 takes them from an annotated
            // descriptor, and 1 takes the annotations model directly.
            0 -> AnnotationSupport.resolve(receiver as ResolverContext, (payload as AnnotatedDescriptor).annotations)
            1 -> AnnotationSupport.resolve(receiver as ResolverContext, payload as AnnotationsModel)
            2 -> LazyAnnotationElement((receiver as AnnotationsHolder).context, payload as JavaElementModel)
            3 -> computeList()
            4 -> {
                (receiver as ResolverContext).components.finder
                (payload as LazyPackageFragment).jPackage.fqName
                // No class names are known in advance for a package.
                null
            }
            5 -> computeList()
            6 -> computeList()
            7 -> computeList()
            // Runs the lazy type's computation and casts the result to a Kotlin type.
            8 -> (payload as LazyTypeModel).computation() as KotlinTypeModel
            9 -> computeList()
            10 -> computeDescriptor()
            11 -> computeDescriptor()
            // Hands the step to the runner and returns whatever run returns.
            12 -> JobRunner.run(receiver as JobRunner, payload as JobStep)
            26 -> {
                // Returns a fraction between 0 and 1 for an offset measured against a 56 dp
                // threshold. If the threshold is 168 px, an offset of -84 gives (−84+168)/168 =
                // 0.5, while -200 clamps to 0 and any positive offset clamps to 1. A zero offset
                // returns 1 without reading the context.
                val offset = payload as MutableFloatState
                var fraction = 1.0f
                if (offset.floatValue != 0.0f) {
                    val threshold = dpToPx(receiver as Context, 56.0f)
                    fraction = max(min((offset.floatValue + threshold) / threshold, 1.0f), 0.0f)
                }
                fraction
            }
            else -> {
                // Every id not matched above, including 13 to 25 and 27 upward, runs its side
                // effect, and invoke returns Unit.
                runAction()
                Unit
            }
        }
    }

    /**
     * Performs side-effect-only bodies. The else branch serves every id not listed, so any
     * unlisted id expects a walkthrough view model and a pager state.
     */
    fun runAction() {
        when (switchId) {
            13 -> {
                // The holder's value is created once from the payload source; later calls leave an
                // already cached value in place.
                val holder = receiver as CachedValueHolder
                if (holder.cached == null) {
                    holder.cached = holder.create(payload as ValueSource)
                }
            }
            // New entries go to the front, so the most recent entry is always first.
            14 -> (receiver as EditHistory).entries.addFirst(payload as HistoryEntry)
            15 -> (receiver as BeforeAfterImageSlider).showImage(payload as String, false)
            // Marks the state true before logging, so the flag is set even if logging fails; the
            // receiver string is sent as country_code.
            16 -> {
                (payload as MutableState<Boolean>).value = true
                val country = receiver as String
                val bundle = UiUtils.toBundle(Pair("country_code", country))
                AnalyticsProvider.getAnalytics().logEvent("PASSPORT_MAKER_TEMPLATE_SELECT_CLICK_COUNTRY", bundle)
            }
            17 -> {
                val activity = receiver as NorviTraHomeComposeActivity
                val uri = payload as Uri
                activity.launchRemoveBackground(uri)
            }
            18 -> {
                val viewModel = receiver as VideoEnhancerViewModel
                val context = viewModel.context
                val video = viewModel.uiState.value.selectedVideo
                val path = video?.path
                com.facebook.appevents.h_2.P(context, path ?: "", "video/*", payload as VideoShareCallback)
            }
            // Ids 19 and 20 forward the selected item's or group's value to the receiver callback.
            19 -> (receiver as (Any?) -> Any?).invoke((payload as OptionItem).value)
            20 -> (receiver as (Any?) -> Any?).invoke((payload as OptionGroup).value)
            // The receiver callback runs before the onboarding activity is started from the
            // payload context.
            21 -> {
                (receiver as () -> Any?).invoke()
                val context = payload as Context
                context.startActivity(Intent(context, SuperEraseOnboardingActivity::class.java))
            }
            22 -> {
                // Stores status 2 under the instruction key before the callback and navigation
                // run, so both see the updated value.
                PreferenceWriter.putInt(AppPreferences.get(), 2, "VIDEO_ENHANCER_HOME_INSTRUCTION_STATUS")
                (receiver as () -> Any?).invoke()
                (payload as HomeNavigator).onServiceClick("enhance_video")
            }
            23 -> {
                (payload as MutableState<Boolean>).value = false
                AnalyticsProvider.getAnalytics().logEvent("POPUP_SERVICE_SELECTOR_CLICK_CLOSE", Bundle())
            }
            24 -> {
                (receiver as HomeNavigator).onServiceClick("editor_preview")
                AnalyticsProvider.getAnalytics().logEvent("HOMEPAGE_CLICK_BUTTON_CTA", Bundle())
            }
            // The tier depends on the home state at the moment of the click: LIMITED_DEAL while a
            // limited deal is available, NORMAL otherwise.
            25 -> if ((payload as State<HomeUiState>).value.isLimitedDealAvailable) {
                (receiver as HomeNavigator).onProClick(PaywallMode.LIMITED_DEAL)
            } else {
                (receiver as HomeNavigator).onProClick(PaywallMode.NORMAL)
            }
            // Runs the receiver callback first, then the payload callback.
            27 -> {
                (receiver as () -> Any?).invoke()
                (payload as () -> Any?).invoke()
            }
            // Runs the callback before clearing focus.
            28 -> {
                (receiver as () -> Any?).invoke()
                (payload as FocusManager).clearFocus()
            }
            else -> {
                (receiver as WalkthroughViewModel).state.update { current ->
                    WalkthroughState(current.walkthroughData, current.service, true)
                }
                // The step label uses the pager's current page, so a click on page 2 logs step_2.
                // The walkthrough state is updated just before this, setting its third field to
                // true and keeping data and service as they were.
                val bundle = UiUtils.toBundle(Pair("step", "step_" + (payload as PagerState).currentPage))
                AnalyticsProvider.getAnalytics().logEvent("ONBOARD_WALKTHROUGH_CLICK_NEXT", bundle)
            }
        }
    }
}
