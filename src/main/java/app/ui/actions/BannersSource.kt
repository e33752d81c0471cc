package app.ui.actions

/** The screens' name for a view-model state holder (ObservableValue: value, get, set). */
typealias BannersSource<T> = observable.ObservableValue<T>
