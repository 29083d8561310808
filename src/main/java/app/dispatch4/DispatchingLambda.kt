/*
 * Packs many unrelated zero-argument callbacks into one Function0 class: the integer kind picks
 * which body runs, and target and argument hold the two captured values, cast to a different type
 * in each branch. invoke first sends kinds 0, 4, 7, 8, 9, 10, 12, 13, 14, 15 and 17 to perform,
 * which only has side effects, and returns Unit for them. Every other kind computes and returns a
 * value in invoke's second when, and kind 25 plus any kind not listed there goes to resolveType.
 * The instance holds nothing beyond its three constructor values, so the stored types must match
 * what the chosen kind's branch casts them to, or invoking throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.dispatch4

import android.content.Context
import androidx.compose.ui.node.w
import androidx.compose.ui.unit.IntOffset
import androidx.navigation.compose.i
import builtins.anyType
import imagedecoding.enforceMinimumFrameDelay
import imagedecoding.options
import imagedecoding.source
import imagedecoding.toDecoderSource
import builtins.builtIns
import builtins.builtInsModule
import builtins.classByFqName
import descriptors.defaultType
import descriptorsimpl.classDescriptor
import descriptorsimpl.declaredTypeParameters
import descriptorsimpl.expandedType
import descriptorsimpl.initialize
import descriptorsimpl.source
import descriptorsimpl.storageManager
import descriptorsimpl.valueParameters
import foundationtext.layoutResult
import foundationtext.onImeAction
import foundationtext.toInnerPosition
import javaclasses.containingDeclaration
import javaclasses.context
import javaclasses.javaClassElement
import javaresolve.propertyInitializerEvaluator
import javaresolve.samConversionResolver
import javaresolve.typeEnhancementState
import jvmbuiltins.cloneableClassId
import jvmbuiltins.cloneableName
import jvmbuiltins.computeContainingDeclaration
import jvmbuiltins.module
import jvmbuiltins.ownerModule
import jvmbuiltins.settings
import lazygrid.scrollPosition
import lazylist.scrollPosition
import preferences.name
import reflectapi.star
import reflectimpl.classInfo
import reflectimpl.constructorDescriptors
import reflectimpl.functions
import reflectimpl.owner
import reflectimpl.signature
import relocation.layoutCoordinates
import relocation.size
import resolution.defaultQualifiers
import resolution.module
import runtime.release
import selection.dragPosition
import selection.value
import types.arguments
import types.declarationDescriptor
import types.projectionKind
import types.typeConstructor
import uidraw.onBuildCache
import uifocus.fetchProperties
import uigeometry.getX
import uigeometry.unspecified
import uigeometry.zero
import uinode.applySemantics
import uinode.getPlacementScope
import uinode.layerBlock
import uinode.layoutNode
import uinode.outerCoordinator
import uinode.performDraw
import uinode.position
import uinode.shouldClearDescendantSemantics
import uinode.shouldMergeDescendantSemantics
import uinode.zIndex
import uitext.and
import uitext.lineBottom
import uitext.lineForOffset
import uitext.lineLeft
import uitext.lineRight
import uitext.lineTop
import uitext.rangesEqual
import uitext.shr
import android.graphics.ImageDecoder
import android.graphics.drawable.Drawable
import annotationrender.AnnotationRendering
import descriptors.AnnotatedDescriptor as Annotated
import builtins.BuiltIns
import bytesourcehelpers.SourceBuffers
import collectionhelpers.ArrayLookups
import collectionhelpers.CollectionSizes
import collectionhelpers.EmptyList
import collectionhelpers.EmptySet
import collectionhelpers.Iterables
import collectionhelpers.ListSupport
import common.BackStackEntry
import resolution.ResolverContext
import core.LazyMode
import core.LazyValue
import core.ReflectionError
import descriptors.ClassNode as ClassDescriptor
import descriptors.ConstructorDescriptor
import descriptors.DeclarationNode as DeclarationDescriptor
import descriptors.FunctionNode as FunctionDescriptor
import descriptors.ModalityKind as Modality
import descriptorsimpl.ClassDescriptorImpl
import descriptorsimpl.FunctionDescriptorImpl
import descriptors.ReceiverParameterNode as ReceiverParameterImpl
import descriptorsimpl.TypeAliasConstructor
import foundationtext.Handle
import foundationtext.TextFieldState
import imagedecoding.AnimatedHeaders
import imagedecoding.AnimatedImageDecoder
import imagedecoding.BufferedImageSource
import imagedecoding.FrameDelaySource
import imagedecoding.HeaderListener
import imagedecoding.ImageSource
import java.lang.reflect.Type
import javaannotations.AnnotationDescriptor
import javaclasses.LazyJavaClass
import javaresolve.JavaComponents
import javaresolve.TypeParameterResolver
import jvmbuiltins.BuiltInsCustomizer
import jvmbuiltins.CloneableFactory
import jvmbuiltins.CloneableScope
import jvmbuiltins.JvmBuiltinsProvider as JvmBuiltInsProvider
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import lazygrid.GridIntervalContent
import lazygrid.GridItemProvider
import lazygrid.GridState
import lazylist.ListIntervalContent
import lazylist.ListItemProvider
import lazylist.ListState
import mathutil.Coercion
import naming.DescriptorName as Name
import notfound.NotFoundClasses
import preferences.PreferenceFileSpec
import ranges.IndexRange
import reflectapi.ProjectionVariance
import reflectapi.TypeProjection
import reflectimpl.ClassData
import reflectimpl.ClassMapping
import reflectimpl.FunctionImpl
import reflectimpl.MemberRendering
import reflectimpl.ReflectLambda
import reflectimpl.SignatureMapper
import reflectimpl.TypeImpl
import relocation.RelocationNode
import runtime.CompositionHost
import runtime.CompositionImpl
import runtime.ControlledComposition
import runtime.MutableIntState
import runtime.MutableState
import runtime.SnapshotMutableIntState
import runtime.State
import runtimecollection.IdentitySet
import runtimecollection.NodeVector
import selection.SelectionManager
import storage.StorageManagerNode as StorageManager
import textutil.Strings
import typeargs.ArgumentTypeProducer
import types.KotlinTypeNode as KotlinType
import types.SimpleTypeNode as SimpleType
import types.TypeProjectionNode as TypeArgument
import types.TypeSubstitutor
import uidraw.DrawCacheNode
import uidraw.DrawCacheScope
import uifocus.FocusNode
import uigeometry.Offset
import uigeometry.Rect
import uigraphics.DrawCanvas
import uiinput.ImeAction
import uiinput.ImeOptions
import input.FieldValue as TextFieldValue
import uilayout.LayoutLocals
import uimodifier.ModifierNode
import uinode.DelegatingNode
import uinode.MeasurePassDelegate
import uinode.NodeCoordinator
import uinode.NodeHelpers
import uinode.PlacementDelegate
import uinode.SemanticsNode
import uisemantics.SemanticsConfiguration
import uitext.TextRange
import uiunit.IntSize

/**
 * One lambda class shared by several call sites; [kind] selects which body runs.
 */
class DispatchingLambda(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Fixes the kind at 12 and stores the configuration reference as target and the node as
     * argument; this swapped order is required because perform's kind 12 branch casts target to
     * the Ref and argument to the node.
     */
    constructor(
        node: androidx.compose.ui.node.a_2,
        configuration: Ref.ObjectRef<*>
    ) : this(12, configuration, node)

    /**
     * Returns a SimpleType for kind 25 and for every kind that invoke's second when does not list;
     * apart from 25, target is treated as a ResolverContext and argument as an
     * AnnotationDescriptor.
     */
    fun resolveType(): SimpleType {
        when (kind) {
            25 -> {
                val customizer = target as BuiltInsCustomizer
                val ownerModule = customizer.settings().ownerModule
                // Builds NotFoundClasses from the storage manager in argument and the customizer's
                // owner module, passes it with the owner module and the cloneable class id to
                // b_2.H, and returns the default type of that result.
                return com.android.billingclient.api.b_2.H(
                    ownerModule,
                    CloneableFactory.Companion.cloneableClassId,
                    NotFoundClasses(argument as StorageManager, customizer.settings().ownerModule)
                ).defaultType()
            }
            else -> {
                // Looks up the annotation's fully qualified name among the built-ins of the
                // resolver context's module and returns that class's default type.
                return (target as ResolverContext).module().builtIns()
                    .classByFqName((argument as AnnotationDescriptor).fqName).defaultType()
            }
        }
    }

    /**
     * Side-effect bodies run by invoke; kind 17, and any other kind that reaches this method
     * without its own branch, takes the final else, which casts target to m_2.
     */
    fun perform() {
        when (kind) {
            // Writes the current value of the layout local, read through the node, into the
            // ObjectRef so the creator of the lambda can read it after the call.
            0 -> {
                (target as Ref.ObjectRef<Any?>).element =
                    NodeHelpers.currentValueOf(argument as LocalReaderNode, LayoutLocals.local)
            }
            // Stores the new text field value only when its selection or its composition differs
            // from the current one. For example, if both have selection 2..5 and equal
            // compositions, the method returns and the state is not written.
            4 -> {
                val newValue = target as TextFieldValue
                val selection = newValue.selection
                val state = argument as MutableState<Any?>
                // Selection is compared first; composition is only checked when the selections are
                // equal, and one difference in either field is enough to fall through to the
                // write.
                if (TextRange.rangesEqual(selection, (state.value as TextFieldValue).selection)) {
                    val composition = (state.value as TextFieldValue).composition
                    if (newValue.composition == composition) {
                        return
                    }
                }
                state.value = newValue
            }
            7 -> {
                // Releases the composition host, passing null for both of the extra parameters.
                CompositionHost.release(target as CompositionHost, null, null)
            }
            8 -> {
                // Records a write of every value in the identity set against the composition; the
                // cast to CompositionImpl means the argument must be that concrete class.
                val set = target as IdentitySet
                val composition = argument as ControlledComposition
                val values = set.values
                val size = set.size
                // Iterates only the first size slots of the backing values array, since that array
                // can be longer than the number of stored values.
                for (index in 0 until size) {
                    val value = values[index] as Any
                    (composition as CompositionImpl).recordWriteOf(value)
                }
            }
            9 -> {
                (target as DrawCacheNode).onBuildCache.invoke(argument as DrawCacheScope)
            }
            10 -> {
                (target as Ref.ObjectRef<Any?>).element = (argument as FocusNode).fetchProperties()
            }
            // Collects semantics from a modifier chain into the configuration held by target. It
            // walks from the tail toward the head through parent links and, for each node carrying
            // the semantics bit, runs a depth-first pass over that node and its delegates.
            12 -> {
                val nodes = (argument as androidx.compose.ui.node.a_2).w
                val configuration = target as Ref.ObjectRef<SemanticsConfiguration>
                // 8 is the semantics node kind bit
                if ((nodes.head.aggregateChildKindSet and 8) != 0) {
                    var node: ModifierNode? = nodes.tail
                    while (node != null) {
                        if ((node.kindSet and 8) != 0) {
                            var current: ModifierNode? = node
                            var stack: NodeVector? = null
                            while (current != null) {
                                if (current is SemanticsNode) {
                                    // A clearing node replaces the referenced configuration with a
                                    // fresh one marked as clearing, so semantics applied by nodes
                                    // visited earlier in this walk are no longer in the
                                    // configuration that ends up in the Ref.
                                    if (current.shouldClearDescendantSemantics()) {
                                        val config = SemanticsConfiguration()
                                        configuration.element = config
                                        config.isClearingSemantics = true
                                    }
                                    if (current.shouldMergeDescendantSemantics()) {
                                        // Merging only sets a flag on whichever configuration the
                                        // Ref currently holds; applySemantics then writes this
                                        // node's own properties into it.
                                        configuration.element.isMergingSemanticsOfDescendants = true
                                    }
                                    current.applySemantics(configuration.element)
                                } else if ((current.kindSet and 8) != 0 && current is DelegatingNode) {
                                    var child = current.delegate
                                    var count = 0
                                    while (child != null) {
                                        if ((child.kindSet and 8) != 0) {
                                            // The first matching delegate becomes current without
                                            // using the stack. From the second one on, the held
                                            // current is pushed once and every later match is
                                            // pushed too. Example: delegates A (bit), B (no bit),
                                            // C (bit) give count 1 with current A, then count 2,
                                            // pushing A and then C.
                                            if (++count == 1) {
                                                current = child
                                            } else {
                                                if (stack == null) {
                                                    // The stack is created lazily with room for 16
                                                    // entries, so chains with a single semantics
                                                    // delegate per level never allocate it.
                                                    stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }
                                                stack.add(child)
                                            }
                                        }
                                        child = child.child
                                    }
                                    // With exactly one matching delegate, the loop continues
                                    // straight into that delegate; with zero or several, the next
                                    // node comes from the stack.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Takes the next pending node; the inner loop ends once this
                                // yields null.
                                current = NodeHelpers.popNext(stack)
                            }
                        }
                        // Moves one step toward the head of the chain after each node has been
                        // handled.
                        node = node.parent
                    }
                }
            }
            13 -> {
                // Places the outer coordinator at the measured position and z-index. It uses the
                // lookahead delegate's placement scope when one exists, otherwise the owner's
                // placement scope.
                val delegate = target as PlacementDelegate
                val placementScope = delegate.outerCoordinator().lookaheadDelegate?.placementScope
                    ?: NodeHelpers.requireOwner(delegate.layoutNode).getPlacementScope()
                val measureDelegate = argument as MeasurePassDelegate
                val layerBlock = measureDelegate.layerBlock
                with(placementScope) {
                    // Without a layer block the coordinator is placed plainly; with one,
                    // placeWithLayer receives the block so the placement is drawn in a layer.
                    if (layerBlock == null) {
                        delegate.outerCoordinator().place(IntOffset(measureDelegate.position), measureDelegate.zIndex)
                    } else {
                        delegate.outerCoordinator().placeWithLayer(
                            IntOffset(measureDelegate.position), measureDelegate.zIndex, layerBlock
                        )
                    }
                }
            }
            14 -> {
                (target as NodeCoordinator).performDraw(argument as DrawCanvas)
            }
            15 -> {
                // Advances the counter cyclically through the array's indices. With an array of
                // size 3 it goes 0, 1, 2, 0. An empty array makes the remainder divide by zero and
                // throws ArithmeticException.
                val counter = (target as MutableIntState) as SnapshotMutableIntState
                counter.intValue = (counter.intValue + 1) % (argument as Array<*>).size
            }
            else -> {
                (target as androidx.navigation.compose.m_2).i(argument as BackStackEntry, false)
            }
        }
    }

    /**
     * Returns Unit for the side-effect kinds and otherwise the value computed by the matching
     * branch, so callers of value-producing kinds must cast the result to the type that branch
     * returns.
     */
    override fun invoke(): Any? {
        when (kind) {
            0, 4, 7, 8, 9, 10, 12, 13, 14, 15, 17 -> {
                perform()
                return Unit
            }
            else -> {}
        }
        // Value-producing kinds; 25 and all kinds not listed fall through to resolveType.
        when (kind) {
            1 -> {
                // Builds a list item provider from the current interval content and a key-to-index
                // map computed by w0_2 from the state's nearest visible index range and that
                // content.
                val content = (target as State<*>).value as ListIntervalContent
                val state = argument as ListState
                val nearestRange = state.scrollPosition.nearestRangeState.value as IndexRange
                val keyIndexMap = androidx.compose.foundation.lazy.layout.w0_2(nearestRange, content)
                return ListItemProvider(state, content, keyIndexMap)
            }
            2 -> {
                // Same construction as kind 1, but for grid content, grid state and a grid item
                // provider.
                val content = (target as State<*>).value as GridIntervalContent
                val state = argument as GridState
                val nearestRange = state.scrollPosition.nearestRangeState.value as IndexRange
                val keyIndexMap = androidx.compose.foundation.lazy.layout.w0_2(nearestRange, content)
                return GridItemProvider(state, content, keyIndexMap)
            }
            3 -> {
                // Returns the given rectangle when it is non-null. Otherwise it computes bounds
                // from Offset.zero and the node's layout coordinate size through the c_2 and f_2
                // helpers, and it returns null when the node has no layout coordinates.
                val rect = target as Rect?
                var bounds: Any? = null
                if (rect == null) {
                    val coordinates = (argument as RelocationNode).layoutCoordinates()
                    if (coordinates != null) {
                        val size = com.bumptech.glide.c_2.e0(coordinates.size())
                        bounds = com.bumptech.glide.f_2.f(Offset.zero, size)
                    }
                } else {
                    bounds = rect
                }
                return bounds
            }
            5 -> {
                // Calls the text field's IME action handler with the action from the configured
                // options, then reports the action as handled by returning true.
                val onImeAction = (target as TextFieldState).onImeAction
                val imeAction = (argument as ImeOptions).imeAction
                onImeAction.invoke(ImeAction(imeAction))
                return true
            }
            6 -> {
                // Computes where the magnifier should be centered while a selection handle is
                // dragged. It returns Offset.unspecified when there is no drag position, the text
                // is missing or empty, no handle is being dragged, or there is no layout result or
                // current text.
                val manager = target as SelectionManager
                val magnifierSize = ((argument as MutableState<Any?>).value as IntSize).packedValue
                val dragPosition = manager.dragPosition()
                val position: Long
                if (dragPosition != null) {
                    val text = manager.state?.textDelegate?.text
                    if (text != null && text.text.length != 0) {
                        val handle = manager.draggingHandle as Handle?
                        if (handle != null) {
                            // the selection range packs its start in the high and its end in the low 32 bits
                            val offset = when (handle) {
                                // The cursor and start handles both use the selection start, and
                                // the end handle uses the selection end.
                                Handle.Cursor, Handle.SelectionStart -> manager.value().selection shr 32
                                Handle.SelectionEnd -> manager.value().selection and 0xffffffffL
                            }
                            val index = offset.toInt()
                            val layoutResult = manager.state?.layoutResult()
                            if (layoutResult != null) {
                                val currentText = manager.state?.textDelegate?.text
                                if (currentText != null) {
                                    // Maps the handle's offset into transformed text and clamps it
                                    // to 0..length, so that lineForOffset always receives an index
                                    // inside the displayed text.
                                    val transformed = Coercion.coerceInt(
                                        manager.offsetMapping.originalToTransformed(index), 0, currentText.text.length
                                    )
                                    // Converts the drag position into the text layout's inner
                                    // coordinates and keeps only its horizontal component.
                                    val x = Offset.getX(layoutResult.toInnerPosition(dragPosition.packedValue))
                                    val layout = layoutResult.value
                                    val line = layout.lineForOffset(transformed)
                                    val left = layout.lineLeft(line)
                                    val right = layout.lineRight(line)
                                    // Clamps x to the line's horizontal extent. Using min and max
                                    // of lineLeft and lineRight keeps the range valid whichever of
                                    // the two is larger.
                                    val clampedX = Coercion.coerceFloat(x, Math.min(left, right), Math.max(left, right))
                                    if (Math.abs(x - clampedX) > (magnifierSize shr 32).toInt() / 2) {
                                        position = Offset.unspecified
                                    } else {
                                        val top = layout.lineTop(line)
                                        // Places the center at the clamped x and halfway down the
                                        // line. For example, top 40 and bottom 60 give a y of 40 +
                                        // 10 = 50.
                                        position = com.bumptech.glide.e_2.I(clampedX, (layout.lineBottom(line) - top) / 2 + top)
                                    }
                                } else {
                                    position = Offset.unspecified
                                }
                            } else {
                                position = Offset.unspecified
                            }
                        } else {
                            position = Offset.unspecified
                        }
                    } else {
                        position = Offset.unspecified
                    }
                } else {
                    position = Offset.unspecified
                }
                // Every path assigns position exactly once, and the packed value is wrapped back
                // into an Offset.
                return Offset(position)
            }
            16 -> {
                // Combines the spec's name with the ".preferences_pb" string through
                // Strings.combine and passes it, together with the context, to f_2.J.
                val context = target as Context
                val name = (argument as PreferenceFileSpec).name
                return com.bumptech.glide.f_2.J(context, Strings.combine(".preferences_pb", name))
            }
            18 -> {
                // Decodes an animated image into a Drawable. The ref receives the ImageDecoder
                // through the header listener, so the decoder can be closed afterwards.
                val decoderRef = Ref.ObjectRef<ImageDecoder?>()
                val decoder = target as AnimatedImageDecoder
                var imageSource: ImageSource = decoder.source
                // Only when minimum frame delays are enforced and the data starts with one of the
                // two known headers, compared at byte offset 0, is the source wrapped in a
                // FrameDelaySource. The wrapped stream is then buffered and turned into a new
                // BufferedImageSource.
                if (decoder.enforceMinimumFrameDelay) {
                    val bufferedSource = imageSource.source()
                    if (bufferedSource.rangeEquals(0L, AnimatedHeaders.primaryHeader) ||
                        bufferedSource.rangeEquals(0L, AnimatedHeaders.secondaryHeader)
                    ) {
                        val rewritten = SourceBuffers.buffer(FrameDelaySource(imageSource.source()))
                        val context = decoder.options.context
                        imageSource = BufferedImageSource(rewritten, androidx.navigation.compose.q_2(context, 1), null)
                    }
                }
                // The finally block runs whether or not decoding throws, so any decoder stored in
                // the ref and the image source in use, which is the replacement when one was made,
                // are both closed.
                val drawable: Drawable = try {
                    val source = (target as AnimatedImageDecoder).toDecoderSource(imageSource)
                    ImageDecoder.decodeDrawable(
                        source,
                        HeaderListener(decoderRef, target as AnimatedImageDecoder, argument as Ref.BooleanRef)
                    )
                } finally {
                    decoderRef.element?.close()
                    imageSource.close()
                }
                return drawable
            }
            19 -> {
                // Finds the Java generic type for one supertype of the owner class. It throws
                // ReflectionError when the supertype is not a class, has no Java class mapping, or
                // is neither the direct superclass nor one of the direct interfaces.
                val descriptor = (target as KotlinType).typeConstructor().declarationDescriptor()
                if (descriptor !is ClassDescriptor) {
                    throw ReflectionError("Supertype not a class: $descriptor", 1)
                }
                val jClass = ClassMapping.toJavaClass(descriptor)
                    ?: throw ReflectionError("Unsupported superclass of ${(argument as ClassData).owner}: $descriptor", 1)
                val data = argument as ClassData
                val isSuperclass = data.owner.classInfo.jClass.superclass == jClass
                val owner = data.owner
                val genericSuperclass: Type
                // A match with the raw superclass uses genericSuperclass. Otherwise the
                // interface's position in getInterfaces selects the same position in
                // getGenericInterfaces, since Java returns both arrays in declaration order.
                if (isSuperclass) {
                    genericSuperclass = owner.classInfo.jClass.genericSuperclass
                } else {
                    val interfaces = owner.classInfo.jClass.interfaces
                    val index = ArrayLookups.indexOf(jClass, interfaces)
                    if (index < 0) {
                        throw ReflectionError("No superclass of $owner in Java reflection for $descriptor", 1)
                    }
                    genericSuperclass = owner.classInfo.jClass.genericInterfaces[index]
                }
                return genericSuperclass
            }
            20 -> {
                // Resolves the function descriptor whose mapped JVM signature equals the stored
                // signature. The name "<init>" selects the container's constructors, and any other
                // name selects the functions with that identifier.
                val function = target as FunctionImpl
                val container = function.container
                val name = argument as String
                val signature = function.signature
                val members = (if (name == "<init>") {
                    Iterables.toList(container.constructorDescriptors() as Iterable<*>) as Collection<*>
                } else {
                    container.functions(Name.identifier(name))
                }) as Iterable<*>
                val matching = ArrayList<Any?>()
                for (member in members) {
                    if (SignatureMapper.mapSignature(member as FunctionDescriptor).asString() == signature) {
                        matching.add(member)
                    }
                }
                // Exactly one match is required. Zero or several matches throw an error listing
                // every candidate rendered on its own line, or saying " no members found" when
                // that list renders as an empty string.
                if (matching.size != 1) {
                    val allMembers = Iterables.joinToStringDefault(members, "\n", null, null, MemberRendering.renderer, 30)
                    val message = "Function '$name' (JVM signature: $signature) not resolved in $container:" +
                        (if (allMembers.length == 0) " no members found" else "\n" + allMembers)
                    throw ReflectionError(message, 1)
                }
                return Iterables.single(matching) as FunctionDescriptor
            }
            21 -> {
                // Converts the Kotlin type's arguments into reflection projections in order; a
                // type without arguments returns the shared EmptyList instance.
                val arguments = (target as TypeImpl).type.arguments()
                if (arguments.isEmpty()) {
                    return EmptyList.INSTANCE
                }
                // javaTypeArguments is built once per call from ReflectLambda(this, 2) and shared
                // with every ArgumentTypeProducer created below.
                val javaTypeArguments = com.bumptech.glide.f_2.o0(LazyMode.PUBLICATION, ReflectLambda(this, 2))
                val projections = ArrayList<Any?>(CollectionSizes.collectionSizeOrDefault(arguments, 10))
                var index = 0
                for (item in arguments) {
                    val next = index + 1
                    // Index overflow is detected by the counter wrapping negative, which happens
                    // only after more than Int.MAX_VALUE elements.
                    if (index < 0) {
                        ListSupport.throwIndexOverflow()
                    }
                    val typeArgument = item as TypeArgument
                    val projection: TypeProjection
                    if (typeArgument.isStarProjection()) {
                        projection = TypeProjection.star
                    } else {
                        val type = typeArgument.getType()
                        // When argument is null, no Java type producer is attached and each
                        // argument's TypeImpl gets null.
                        val computeJavaType =
                            if ((argument as Function0<*>?) == null) null else ArgumentTypeProducer(index, this, javaTypeArguments)
                        val kType = TypeImpl(type, computeJavaType)
                        // Projection kind ordinals 0, 1 and 2 map to invariant, in and out; any
                        // other ordinal throws.
                        projection = when (typeArgument.projectionKind().ordinal) {
                            0 -> TypeProjection(ProjectionVariance.INVARIANT, kType)
                            1 -> TypeProjection(ProjectionVariance.IN, kType)
                            2 -> TypeProjection(ProjectionVariance.OUT, kType)
                            else -> throw androidx.fragment.app.z_2(15)
                        }
                    }
                    projections.add(projection)
                    index = next
                }
                return projections
            }
            22 -> {
                // Renders an annotation as "@", then the class's canonical name, then the map
                // entries joined with ", " inside parentheses, each entry rendered by
                // AnnotationRendering.entryRenderer.
                val builder = StringBuilder()
                builder.append('@')
                builder.append((target as Class<*>).canonicalName)
                Iterables.joinToDefault(
                    (argument as Map<*, *>).entries, builder, ", ", "(", ")", AnnotationRendering.entryRenderer, 48
                )
                return builder.toString()
            }
            23 -> {
                // Creates the class descriptor for Cloneable. Its containing declaration is
                // computed from the module, it is abstract, it is named cloneableName, and its
                // only supertype is the module's Any type.
                val factory = target as CloneableFactory
                val computeContainingDeclaration = factory.computeContainingDeclaration
                val module = factory.module
                val containingDeclaration = computeContainingDeclaration.invoke(module) as DeclarationDescriptor
                val supertypes = ListSupport.singletonList(module.builtIns().anyType()) as Collection<*>
                val storageManager = argument as StorageManager
                val cloneable = ClassDescriptorImpl(
                    containingDeclaration, CloneableFactory.Companion.cloneableName, Modality.ABSTRACT, 2, supertypes, storageManager
                )
                // Initializes the descriptor with a CloneableScope over the same storage manager,
                // EmptySet and null, and the descriptor must be initialized before it is returned.
                cloneable.initialize(CloneableScope(storageManager, cloneable), EmptySet.INSTANCE, null)
                return cloneable
            }
            24 -> {
                // Creates the customizer for the JVM built-ins module using the storage manager
                // from argument and a ReflectLambda that captures this provider.
                val builtIns: BuiltIns = target as JvmBuiltInsProvider
                val module = builtIns.builtInsModule()
                return BuiltInsCustomizer(module, argument as StorageManager, ReflectLambda(builtIns, 7))
            }
            // Kind 25 shares resolveType with all kinds not listed in this when.
            25 -> return resolveType()
            26 -> {
                // Builds a new LazyJavaClass for the same Java class element and containing
                // declaration, but with the supplied class descriptor.
                val javaClass = target as LazyJavaClass
                val classDescriptor = argument as ClassDescriptor
                val outerContext = javaClass.context
                val components = outerContext.components as JavaComponents
                // Every JavaComponents field is copied one by one from the outer context, so the
                // new instance carries the same values as the original.
                val copy = JavaComponents(
                    components.storageManager,
                    components.finder,
                    components.kotlinClassFinder,
                    components.deserializedDescriptorResolver,
                    components.signaturePropagator,
                    components.errorReporter,
                    components.propertyInitializerEvaluator,
                    components.samConversionResolver,
                    components.sourceElementFactory,
                    components.moduleClassResolver,
                    components.packagePartProvider,
                    components.supertypeLoopChecker,
                    components.lookupTracker,
                    components.module,
                    components.reflectionTypes,
                    components.annotationTypeQualifierResolver,
                    components.signatureEnhancement,
                    components.javaClassesTracker,
                    components.settings,
                    components.kotlinTypeChecker,
                    components.typeEnhancementState,
                    components.javaModuleResolver
                )
                // The new resolver context reuses the outer type parameter resolver and default
                // qualifiers around the copied components.
                val context = ResolverContext(
                    copy,
                    outerContext.typeParameterResolver as TypeParameterResolver,
                    outerContext.defaultQualifiers as LazyValue
                )
                val containingDeclaration = javaClass.containingDeclaration()
                return LazyJavaClass(context, containingDeclaration, javaClass.javaClassElement, classDescriptor)
            }
            28 -> {
                // Builds a constructor descriptor for the type alias from the underlying
                // constructor, copying its annotations, its kind and the alias's source.
                val aliasConstructor = target as TypeAliasConstructor
                val storageManager = aliasConstructor.storageManager
                val typeAlias = aliasConstructor.typeAliasDescriptor
                val underlying = argument as ConstructorDescriptor
                val annotations = (underlying as Annotated).annotations
                val underlyingImpl = underlying as FunctionDescriptorImpl
                val descriptorKind = underlyingImpl.kind
                val source = typeAlias.source()
                val copy: FunctionDescriptorImpl = TypeAliasConstructor(
                    storageManager, typeAlias, underlying, aliasConstructor, annotations, descriptorKind, source
                )
                // When the alias has no class descriptor there is no substitutor, the copy is
                // never initialized, and null is returned.
                val substitutor = if (typeAlias.classDescriptor() == null) {
                    null
                } else {
                    TypeSubstitutor.create(typeAlias.expandedType())
                }
                var result: Any? = null
                if (substitutor != null) {
                    var dispatchReceiver: ReceiverParameterImpl? = null
                    val receiver = underlyingImpl.dispatchReceiverParameter
                    if (receiver != null) {
                        // The underlying dispatch receiver, if it exists, is rewritten through the
                        // substitutor for the alias's expanded type.
                        dispatchReceiver = (receiver as ReceiverParameterImpl).substitute(substitutor)
                    }
                    // Initializes the copy with the alias's declared type parameters, the alias
                    // constructor's value parameters and return type, FINAL modality and the
                    // alias's visibility; a null return type throws NullPointerException.
                    copy.initialize(
                        null,
                        dispatchReceiver,
                        typeAlias.declaredTypeParameters(),
                        aliasConstructor.valueParameters(),
                        aliasConstructor.returnType!!,
                        Modality.FINAL,
                        typeAlias.visibility
                    )
                    result = copy
                }
                return result
            }
            else -> return resolveType()
        }
    }
}
