// Stands in for com.airbnb.lottie.f0_2, an R8 name that no served lottie holds: the value a LottieValueCallback hands back (app.core.DataHolder kind 11).
package com.airbnb.lottie;

public class f0_2 {
}
