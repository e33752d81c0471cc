/*
 * Exposes DetailListBinding::inflate, imported here as FragmentImagePickerBinding, for use as a
 * fragment's bindingInflater.
 */
package app.upload

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.DetailListBinding as FragmentImagePickerBinding

val InflaterFunction: (LayoutInflater, ViewGroup?, Boolean) -> FragmentImagePickerBinding =
    FragmentImagePickerBinding::inflate
