package screenstate

enum class UserFlow {
    ADD_USER_FLOW, NEW_ONBOARDING_FLOW, REGULAR_FLOW, SELECT_PACK_BOTTOMSHEET_FLOW, PLACE_ORDER_FLOW,
    AI_FACE_SWAP_FLOW, CREATE_PACK_FLOW, RESUME_PACK_FLOW
}

enum class SelfieStep { CLICK_SELFIE, UPLOAD_SELFIE }

enum class EditorState { ADJUSTMENTS_STATE, FILTERS_STATE, AI_TOOLS_STATE }

// The pack and purchase flows are values of the one flow type the screens set (FlowType).
typealias PackFlow = UserFlow

typealias PurchaseFlow = UserFlow

enum class UploadMode { NONE }

enum class UploadStage { PRE_UPLOAD, UPLOADING, POST_UPLOAD }

enum class SelectionMode { NONE }

enum class ImageSource { NONE }

enum class ImageAction { NONE }

typealias RateUsTrigger = model.RateUsTrigger

/** What a rewarded ad or a purchase unlocks (screens name it ViewEvent, RewardAction, PurchaseTrigger). */
typealias ViewEvent = model.ViewEvent

enum class PackViewState { NONE, UPLOADING, IN_PROGRESS, VIEW_PACK }
