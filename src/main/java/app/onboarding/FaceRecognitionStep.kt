package app.onboarding

/** The photo-upload screen that runs the face checks over the picked photos (FaceOnboardingHelper.faceRecognizer). */
interface FaceRecognitionStep
