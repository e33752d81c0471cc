package observers

import android.util.Log
import androidx.lifecycle.Observer
import com.evroria.legacy.app.viewmodel.MainViewModel

/**
 * The view model's session answers, as app/ui/popup/ClickActionHandler (kind 4) observes them: case 3
 * logs the session the user continues with.
 */
class ViewModelObserver(val viewModel: MainViewModel, val case: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        Log.i("SESSION", "case $case: $value")
    }
}
