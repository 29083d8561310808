// Stands in for TensorFlow Lite's org.tensorflow.lite.DataType (tensorflow-lite is not on the class
// path): the tensor element types the app names.
package org.tensorflow.lite;

public enum DataType {
    FLOAT32, INT32, UINT8, INT64, STRING, BOOL, INT16, INT8
}
