// Stands in for enhancement.NotNullTypeWrapper, kotlin-reflect's NotNullTypeParameterImpl under R8's name
package enhancement

typealias NotNullTypeWrapper = kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NotNullTypeParameterImpl
