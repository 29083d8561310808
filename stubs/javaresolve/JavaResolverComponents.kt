// Stands in for javaresolve.JavaResolverComponents, kotlin-reflect's JavaResolverComponents under R8's name (initializerEvaluator is its javaPropertyInitializerEvaluator)
package javaresolve

import kotlin.reflect.jvm.internal.impl.load.java.components.JavaPropertyInitializerEvaluator

typealias JavaResolverComponents = kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents

val JavaResolverComponents.initializerEvaluator: JavaPropertyInitializerEvaluator
    get() = javaPropertyInitializerEvaluator
