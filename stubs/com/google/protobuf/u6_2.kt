// Stands in for com.google.protobuf.u6_2, protobuf-javalite's Internal.EnumLite under R8's name.
package com.google.protobuf

typealias u6_2 = Internal.EnumLite
