package bl

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

/** The filter the editor canvas shows; null shows the image as it is. */
typealias FilterValue = GPUImageFilter?
