// Stands in for com.airbnb.epoxy.l_2, an R8-made Carousel.Padding that the home carousels are given
// (no served artifact holds that name); its hidden sizes are not known, so it pads nothing.
package com.airbnb.epoxy;

public final class l_2 extends Carousel.Padding {
    public l_2() {
        super(0, 0);
    }
}
