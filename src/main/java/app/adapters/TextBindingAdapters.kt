package app.adapters

import android.widget.TextView

/** The text binding adapter the layouts' bound texts go through. */
object TextBindingAdapters {
    @JvmStatic
    fun bindText(view: TextView, text: String?) {
        view.text = text
    }
}
