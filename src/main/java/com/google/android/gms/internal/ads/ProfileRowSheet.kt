package com.google.android.gms.internal.ads

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import com.evroria.legacy.app.viewmodel.MainViewModel

/**
 * The choose-profile sheet's profile row (app code the shrinker merged into v81), composed in the caller's
 * composer: one entry per profile of viewModel.profileItems, the selected one marked, a tap selecting it; then
 * an add entry that runs [addUser] (or [addUserWithOrder] when [withOrder] is false: the profile is added
 * while an order waits). [focus] is the sheet's focus holder, which the row leaves as it is.
 */
fun v81.s(
    withOrder: Boolean,
    viewModel: MainViewModel,
    focus: Any?,
    addUser: () -> Unit,
    addUserWithOrder: () -> Unit,
    composer: Composer,
    changed: Int,
) = (profileRow(withOrder, viewModel, addUser, addUserWithOrder))(composer, 0)

// v81.s(withOrder, viewModel, focus, addUser, addUserWithOrder) from a composable: the same row in the current composer
@Composable
@JvmName("sContent")
fun v81.s(withOrder: Boolean, viewModel: MainViewModel, focus: Any?, addUser: () -> Unit, addUserWithOrder: () -> Unit) =
    s(withOrder, viewModel, focus, addUser, addUserWithOrder, androidx.compose.runtime.currentComposer, 0)

@Suppress("UNCHECKED_CAST")
private fun profileRow(withOrder: Boolean, viewModel: MainViewModel, addUser: () -> Unit, addUserWithOrder: () -> Unit) =
    (@Composable {
        val selected = viewModel.selectedProfile.value
        LazyRow(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            items(viewModel.profileItems.value) { profile ->
                Text(
                    text = profile.userName.value,
                    color = if (profile.profileId == selected?.profileId) Color(AppColors.selectedBorder.toULong()) else Color.White,
                    modifier = Modifier.clickable { viewModel.selectedProfile.value = profile },
                )
            }
            item {
                Text(text = "+", color = Color.White, modifier = Modifier.clickable { if (withOrder) addUser() else addUserWithOrder() })
            }
        }
    }) as (Composer, Int) -> Unit
