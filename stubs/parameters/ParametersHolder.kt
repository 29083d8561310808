// Stands in for Koin's ParametersHolder under R8's name.
package parameters

typealias ParametersHolder = org.koin.core.parameter.ParametersHolder
