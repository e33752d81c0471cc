/*
 * Inflates the fragment_upload_photos layout with DataBindingUtil and returns it as the aliased
 * binding type. The object is itself the function, so it can be passed wherever a three-argument
 * inflater lambda is expected.
 */
package app.upload

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.evroria.R
import app.binding.ComposeScreenBinding as FragmentUploadPhotosBinding

object FragmentUploadPhotosInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentUploadPhotosBinding {
    override operator fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        mapLocation: Boolean
    ): FragmentUploadPhotosBinding {
        return DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_upload_photos,
            container,
            mapLocation
        )
    }
}
