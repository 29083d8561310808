// Stands in for fq.a_2, Koin's FactoryInstanceFactory under R8's name.
package fq

typealias a_2<T> = org.koin.core.instance.FactoryInstanceFactory<T>
