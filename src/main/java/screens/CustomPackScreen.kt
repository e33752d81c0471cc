package screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.actions.ActionHandler
import app.pelvevo.requestPagination
import app.purchase.flow.FlowLambda
import app.template.model.GenderFilter
import app.template.model.TemplateItem
import app.ui.actions.ActionLambda
import coil.compose.AsyncImage
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.ui.presentation.HeaderWithTitle
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import observable.ObservableValue

/**
 * The CustomPack_1 route: the templates to build a custom pack from, by gender tab (the view model's gender
 * options; a tab's pages are asked for in order, each once, through requestPagination as the end of its list
 * shows: scrolled to, or on the screen while its pages so far fit). A template tap is ActionLambda kind 6 (at
 * most ten chosen; its callback, FlowLambda kind 9, keeps the chosen ids); continue is ActionLambda kind 8,
 * which hands on to [onContinue] (ActionHandler kind 11: the pack created or updated, then CustomPack_2).
 * Back runs [onBack].
 */
object CustomPackScreen {
    // Content is content (the screen's restart block calls it under that name)
    fun Content(changed: Int, composer: Composer, viewModel: MainViewModel, onBack: () -> Unit, onContinue: Function<*>) =
        content(changed, composer, viewModel, onBack, onContinue)

    fun content(changed: Int, composer: Composer, viewModel: MainViewModel, onBack: () -> Unit, onContinue: Function<*>) =
        composer.compose { Screen(viewModel, onBack, onContinue) }

    @Composable
    private fun Screen(viewModel: MainViewModel, onBack: () -> Unit, onContinue: Function<*>) {
        BackHandler(onBack = onBack)
        val genders = viewModel.genderOptionState.value
        // The chosen gender (1 male, 2 female, 3 other), as requestPagination reads it
        val gender = remember { ObservableValue<Int?>(genders.firstOrNull { it.isSelected.value }?.id ?: 3) }
        val selectedCount = remember { ObservableValue(viewModel.selectedTemplateIds.size) }
        val canPaginate = remember { mutableStateOf(true) }
        val pageMode = gender.value ?: 3
        val templates = when (pageMode) {
            1 -> viewModel.genderOneTemplates
            2 -> viewModel.genderTwoTemplates
            else -> viewModel.defaultTemplates
        }
        // Each tab scrolls from its own top; listHeight is the shown list's height as laid out
        val scroll = remember(pageMode) { ScrollState(0) }
        val listHeight = remember { mutableIntStateOf(0) }
        LaunchedEffect(pageMode) {
            // The tab's next page (its first while empty), once for each height of its list whose end shows, while
            // the tab is still the chosen one
            snapshotFlow { listHeight.intValue.takeIf { !scroll.canScrollForward } }.filterNotNull().distinctUntilChanged()
                .collect { if (gender.value == pageMode) requestPagination(canPaginate, viewModel, gender, pageMode) }
        }
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            HeaderWithTitle(R.string.want_a_custom_pack_text, true, Modifier, onBack)
            Text(text = stringResource(R.string.resume_custom_pack_subtext, selectedCount.value), color = Color.White)
            Row(modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
                for (option in genders) {
                    GenderTab(option, viewModel, gender)
                }
            }
            Column(modifier = Modifier.weight(1f).verticalScroll(scroll).wrapContentHeight(Alignment.Top)
                .onSizeChanged { listHeight.intValue = it.height }, verticalArrangement = Arrangement.spacedBy(12.dp)) {
                for (row in templates.toList().chunked(3)) {
                    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        for (template in row) {
                            TemplateCell(template, viewModel, selectedCount, Modifier.weight(1f))
                        }
                        repeat(3 - row.size) { Box(Modifier.weight(1f)) }
                    }
                }
            }
            Text(
                text = stringResource(R.string.common_continue_text),
                color = Color.White,
                modifier = Modifier.padding(vertical = 16.dp).clickable(
                    onClick = ActionLambda(selectedCount, viewModel, selectedCount, onContinue, 8),
                ),
            )
        }
    }

    /** A gender tab: ActionHandler kind 15 selects it (once a composition) and the tab's templates show. */
    @Composable
    private fun GenderTab(option: GenderFilter, viewModel: MainViewModel, gender: ObservableValue<Int?>) {
        val shown = remember(gender.value) { mutableStateOf<Any?>(false) }
        val onSelect: (Any?) -> Unit = { id ->
            viewModel.selectGender(id as Int)
            gender.value = id
        }
        val select = ActionHandler(shown, option, onSelect)
        Text(
            text = stringResource(option.name),
            color = if (option.isSelected.value) Color.White else Color.Gray,
            modifier = Modifier.clickable { select() },
        )
    }

    /** A template's thumbnail, ticked while chosen; a tap is ActionLambda kind 6. */
    @Composable
    private fun TemplateCell(template: TemplateItem, viewModel: MainViewModel, selectedCount: ObservableValue<Int>, modifier: Modifier) {
        // Each tab lists its own copy of a template, which kind 6 flips: the copy shown is ticked as its id is chosen
        template.isSelected.value = template.templateId in viewModel.selectedTemplateIds
        val mirror = remember(template) { mutableStateOf<Any?>(template.isSelected.value) }
        Box(
            modifier = modifier.height(96.dp).clickable(
                onClick = ActionLambda(template, selectedCount, mirror, FlowLambda(9, viewModel, selectedCount), 6),
            ),
        ) {
            AsyncImage(model = helpers.thumbnailUrl(template.templateRes), contentDescription = template.templateRes, modifier = Modifier.fillMaxSize())
            if (template.isSelected.value) {
                Image(
                    painter = painterResource(R.drawable.ic_check_image_selected),
                    contentDescription = "Selected",
                    modifier = Modifier.align(Alignment.TopEnd),
                )
            }
        }
    }
}

/** Composes [content] in the composer a lowered caller hands in (a composable lambda is a (Composer, Int) -> Unit). */
@Suppress("UNCHECKED_CAST")
private fun Composer.compose(content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(this, 0)
