package facedetection

import app.face.FaceCheckCallback
import app.face.FaceOnboardingHelper

// facedetection.FaceImageTarget(helper) is the target the onboarding selfie is loaded into: the helper's
// face check on it (app.face.FaceCheckCallback, no recognition, no downscaling), as FaceOnboardingHelper.loadSelfie runs it
fun FaceImageTarget(helper: FaceOnboardingHelper): FaceCheckCallback = FaceCheckCallback(false, false, helper)
