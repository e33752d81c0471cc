package state

import androidx.compose.runtime.State
import com.evroria.ui.presentation.BottomSheetType

// state.SheetTypeState is the State holding the pack sheet's current BottomSheetType
typealias SheetTypeState = State<BottomSheetType>

// State.current() is its value
fun <T> State<T>.current(): T = value
