// Stands in for Koin's Scope under R8's name.
package scope

typealias Scope = org.koin.core.scope.Scope
