package widgets

/** A view that shows a before and an after image split by a slider (BeforeAfterImageSlider). */
interface ImageSliderView
