// Stands in for lq.Scope and lq.b_2, Koin's org.koin.core.scope.Scope under the names the app's R8 build left.
package lq

typealias Scope = org.koin.core.scope.Scope
typealias b_2 = org.koin.core.scope.Scope
