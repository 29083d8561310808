// Stands in for iq.ParametersHolder and iq.a_2, Koin's org.koin.core.parameter.ParametersHolder under the names the app's R8 build left.
package iq

typealias ParametersHolder = org.koin.core.parameter.ParametersHolder
typealias a_2 = org.koin.core.parameter.ParametersHolder
