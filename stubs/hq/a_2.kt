// Stands in for hq.a_2, Koin's org.koin.core.module.Module under R8's name.
package hq

typealias a_2 = org.koin.core.module.Module
