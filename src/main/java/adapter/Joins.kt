package adapter

// adapter.TextBindings is data binding's TextViewBindingAdapter
typealias TextBindings = androidx.databinding.adapters.TextViewBindingAdapter
