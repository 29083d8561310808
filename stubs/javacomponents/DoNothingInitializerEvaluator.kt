// Stands in for javacomponents.DoNothingInitializerEvaluator, kotlin-reflect's JavaPropertyInitializerEvaluator.DoNothing under R8's name
package javacomponents

typealias DoNothingInitializerEvaluator = kotlin.reflect.jvm.internal.impl.load.java.components.JavaPropertyInitializerEvaluator.DoNothing
