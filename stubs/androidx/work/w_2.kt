// Stands in for Koin's Logger (org.koin.core.logger.Logger) under R8's name in androidx.work.
package androidx.work

typealias w_2 = org.koin.core.logger.Logger
