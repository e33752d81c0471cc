package app.upload

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evroria.databinding.FragmentImagePickerBinding

/**
 * Used as bindingInflater. The Boolean is attach-to-parent.
 */
val InflaterFunction: (LayoutInflater, ViewGroup?, Boolean) -> FragmentImagePickerBinding =
    FragmentImagePickerBinding::inflate
