package com.evroria.ui.presentation

import app.ui.actions.EasingCurves
import transitions.ContentTransitionScope
import transitions.EnterTransitionHolder
import transitions.OffsetMapper
import transitions.SlideSpec
import transitions.TransitionSpecData

object NavSlideTransition : (ContentTransitionScope) -> EnterTransitionHolder {
    override fun invoke(scope: ContentTransitionScope): EnterTransitionHolder {
        // A new holder is built on every call.
        val animationSpec = androidx.camera.extensions.internal.sessionprocessor.d_2.A(
            200,
            0,
            EasingCurves.standardCurve,
            2
        )
        val initialOffsetX = NumberToIntMapper
        val initialOffset = OffsetMapper(2, initialOffsetX)
        // Only the slide slot is filled. The other three specs are null.
        return EnterTransitionHolder(
            TransitionSpecData(null, SlideSpec(animationSpec, initialOffset), null, null, 13)
        )
    }
}
