package com.airbnb.lottie

// LottieAnimationView.e() is resumeAnimation
fun LottieAnimationView.e() = resumeAnimation()
