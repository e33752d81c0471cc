package aitools

// aitools.ToolFlow is the AI tool the tool details page shows (the backend's Tool)
typealias ToolFlow = pb.RpcRecordPayment.Tool

// aitools.AIToolScreen is app.util3.AIToolScreen (the tool details page)
@androidx.compose.runtime.Composable
fun AIToolScreen(
    aiTool: ToolFlow,
    onBack: () -> Unit,
    openEditScreen: () -> Unit,
    onViewAllClick: () -> Unit,
    onClickAITool: () -> Unit,
    viewModel: com.evroria.legacy.app.viewmodel.MainViewModel,
    uploadImageFromGallery: () -> Unit,
    hasGalleryPermission: () -> Unit,
    requestGalleryPermission: () -> Unit,
) = app.util3.AIToolScreen(
    aiTool, onBack, openEditScreen, onViewAllClick, onClickAITool, viewModel,
    uploadImageFromGallery, hasGalleryPermission, requestGalleryPermission,
)
