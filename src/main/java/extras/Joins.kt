package extras

// extras.EmptyExtras is androidx.lifecycle.viewmodel.CreationExtras.Empty
typealias EmptyExtras = androidx.lifecycle.viewmodel.CreationExtras.Empty

// extras.ModelExtras is androidx.lifecycle.viewmodel.CreationExtras
typealias ModelExtras = androidx.lifecycle.viewmodel.CreationExtras
