// Stands in for com.google.protobuf.v6_2, protobuf-javalite's Internal.EnumLiteMap under R8's name.
package com.google.protobuf

typealias v6_2 = Internal.EnumLiteMap<Internal.EnumLite>
