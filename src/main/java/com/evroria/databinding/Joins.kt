package com.evroria.databinding

// com.evroria.databinding.FragmentClickSelfyImageBinding is the camera preview layout's binding app.binding.PreviewBinding
typealias FragmentClickSelfyImageBinding = app.binding.PreviewBinding

// com.evroria.databinding.FragmentImagePickerBinding is the picker layout's binding app.binding.DetailListBinding
typealias FragmentImagePickerBinding = app.binding.DetailListBinding

// com.evroria.databinding.FragmentUploadPhotosBinding is the upload screen's binding app.binding.ComposeScreenBinding
typealias FragmentUploadPhotosBinding = app.binding.ComposeScreenBinding
