// Stands in for com.google.protobuf.z6_2, protobuf-javalite's Internal.ListAdapter.Converter under R8's name.
package com.google.protobuf

typealias z6_2 = Internal.ListAdapter.Converter<kotlin.Any?, kotlin.Any>
