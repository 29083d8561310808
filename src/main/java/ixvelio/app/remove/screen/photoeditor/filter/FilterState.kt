package ixvelio.app.remove.screen.photoeditor.filter

import imagefilter.FilterProcessor

/** The picture the filter thumbnails are made from, held by the processor that renders them. */
class FilterState(@JvmField val processor: Lazy<FilterProcessor>)
