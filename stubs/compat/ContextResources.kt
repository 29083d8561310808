// Stands in for AppCompat's AppCompatResources under R8's name.
package compat

typealias ContextResources = androidx.appcompat.content.res.AppCompatResources
