package screenstate

enum class UserFlow { ADD_USER_FLOW }

enum class SelfieStep { CLICK_SELFIE }

enum class EditorState { ADJUSTMENTS_STATE, FILTERS_STATE, AI_TOOLS_STATE }

enum class PackFlow { CREATE_PACK_FLOW }

enum class PurchaseFlow { REGULAR_FLOW }

enum class UploadMode { NONE }

enum class UploadStage { PRE_UPLOAD, POST_UPLOAD }

enum class SelectionMode { NONE }

enum class ImageSource { NONE }

enum class ImageAction { NONE }
