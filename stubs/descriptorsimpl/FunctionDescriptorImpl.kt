// Stands in for descriptorsimpl.FunctionDescriptorImpl, kotlin-reflect's FunctionDescriptorImpl under R8's name;
// R8's seven-argument initialize predates context receivers and passes none.
package descriptorsimpl

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

typealias FunctionDescriptorImpl = kotlin.reflect.jvm.internal.impl.descriptors.impl.FunctionDescriptorImpl

fun FunctionDescriptorImpl.initialize(
    extensionReceiver: ReceiverParameterDescriptor?, dispatchReceiver: ReceiverParameterDescriptor?,
    typeParameters: List<TypeParameterDescriptor>, valueParameters: List<ValueParameterDescriptor>,
    returnType: KotlinType, modality: Modality, visibility: DescriptorVisibility
): FunctionDescriptorImpl = initialize(
    extensionReceiver, dispatchReceiver, emptyList(), typeParameters, valueParameters, returnType, modality, visibility
)
