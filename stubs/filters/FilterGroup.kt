// Stands in for filters.FilterGroup, the renamed GPUImage GPUImageFilterGroup.
package filters

typealias FilterGroup = jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup
