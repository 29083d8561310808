// Stands in for reflectapi.ProjectionVariance, kotlin's KVariance under R8's name.
package reflectapi

typealias ProjectionVariance = kotlin.reflect.KVariance
