package screens

import android.content.Intent
import android.net.Uri

/** The store page of packageName under storeUri, opened outside the app's task (as the sheets' store link). */
fun storeIntent(storeUri: String, packageName: String): Intent =
    Intent(Intent.ACTION_VIEW, Uri.parse("%s?id=%s".format(storeUri, packageName)))
        .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
