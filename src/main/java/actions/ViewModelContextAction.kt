package actions

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.navigation.NavController
import app.items.EditItem
import app.upload.ImageLoadTarget
import app.util2.AppUtils
import com.bumptech.glide.Glide
import com.evroria.legacy.app.viewmodel.MainViewModel

/**
 * A callback over the view model that needs a Context, by [kind]. 23 (the profile screen's edits)
 * opens a finished edit: its image loads as the edits response loads one (tool 2's 512 image, any
 * other tool's thumbnail), and ImageLoadTarget's variant 1 then selects the edit and its tool and
 * opens it in the editor.
 */
class ViewModelContextAction(
    private val viewModel: MainViewModel,
    private val context: Context,
    private val navController: NavController,
    private val kind: Int,
) : (Any) -> Unit {
    override fun invoke(item: Any) {
        val edit = item as EditItem
        val url = if (edit.toolId != 2L) {
            AppUtils.userEditThumbnailUrl(edit.toolId.toString(), edit.uuid)
        } else {
            AppUtils.userEditImage512Url(edit.toolId.toString(), edit.uuid)
        }
        Glide.with(context).asBitmap().load(url).into(ImageLoadTarget(context as ComponentActivity, edit, 1))
    }
}
