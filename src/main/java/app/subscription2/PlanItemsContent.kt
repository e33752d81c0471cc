/*
 * Draws one entry of a lazy plan list as the four-argument item function such a list calls with
 * scope, index, composer and change flags. invoke hands the stored content lambda and all four
 * arguments to LoweredCalls.invoke. content draws plans[index] as a row whose background and radio
 * icon follow plan.isSelected, with the name at the start and the prices at the end, plus a badge
 * over the monthly plan. A click builds a PlanClickAction of kind 0 from the plan and the
 * constructor's other arguments.
 */
package app.subscription2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import kotlin.jvm.internal.Lambda
import app.theme.MostPopularTextColor
import ui.plan.PlanItem

/**
 * Only plans is read for drawing; selected, selectionState, viewModel and benefits are only
 * forwarded to the click action. The index passed in must be below plans.size, since plans[index]
 * throws IndexOutOfBoundsException otherwise.
 */
class PlanItemsContent(
    private val plans: List<PlanItem>,
    private val selected: Boolean,
    private val selectionState: MutableState<Boolean>,
    private val viewModel: MainViewModel,
    private val benefits: List<PlanItem>
) : Lambda<Unit>(4), (LazyItemScope, Int, Composer, Int) -> Unit {

    /**
     * The Box lets the badge overlay the plan row: the row's background starts 10dp down, and the
     * badge aligns to the Box's top end.
     */
    private val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        val plan = plans[index]

        Box(modifier = Modifier) {
            // Modifier order matters: the top padding comes before paint, so the background is
            // drawn 10dp below the Box top, leaving that gap for the badge; the start and end
            // padding come after paint, insetting the content inside the background; clickable
            // comes last, so it covers only the area inside those insets. SpaceBetween pushes the
            // name group to the start and the prices to the end.
            Row(
                modifier = Modifier
                    .padding(top = dimensionResource(R.dimen.subscription_screen_plan_benefits_10dp))
                    .paint(
                        painterResource(
                            if (plan.isSelected.value) R.drawable.ic_plan_item_background_selected
                            else R.drawable.ic_plan_item_background_unselected
                        )
                    )
                    .padding(
                        start = dimensionResource(R.dimen.subscription_screen_plan_benefits_10dp),
                        end = dimensionResource(R.dimen.subscription_screen_plan_benefits_10dp)
                    )
                    .clickable(onClick = PlanClickAction(plan, selected, selectionState, viewModel, benefits, 0)),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Both inner Rows and their children use alignByBaseline, so the plan name and the
                // prices line up on a shared text baseline.
                Row(modifier = Modifier.alignByBaseline()) {
                    Text(
                        text = stringResource(plan.planName),
                        modifier = Modifier
                            .alignByBaseline()
                            .padding(start = dimensionResource(R.dimen.subscription_screen_plan_benefits_10dp)),
                        style = TextStyle(
                            color = Color(0xFFCDCDCD),
                            fontSize = dimensionResource(R.dimen.subscription_screen_plan_name_text_size).value.sp,
                            fontWeight = FontWeight(400),
                            fontFamily = FontFamily(Font(R.font.krub_regular)),
                            textAlign = TextAlign.Center,
                            lineHeight = dimensionResource(R.dimen.subscription_screen_plan_name_line_height).value.sp
                        )
                    )
                    // The icon reads the same isSelected flag as the row background, so both
                    // switch together between checked and unchecked.
                    Image(
                        painter = painterResource(
                            if (plan.isSelected.value) R.drawable.ic_plan_item_radio_button_checked
                            else R.drawable.ic_plan_item_radio_button_unchecked
                        ),
                        contentDescription = "Plan Benefit Check Icon",
                        modifier = Modifier.alignByBaseline()
                    )
                }

                Row(modifier = Modifier.alignByBaseline()) {
                    // The struck-through price is only shown when there is a discount
                    if (plan.discount != 0.0) {
                        // Any discount other than 0.0, negative ones included, shows this price,
                        // in 0xB2-alpha white, dimmer than the base price's opaque white.
                        Text(
                            text = plan.actualPrice.toString(),
                            modifier = Modifier
                                .alignByBaseline()
                                .padding(start = dimensionResource(R.dimen.subscription_screen_plan_benefits_10dp)),
                            style = TextStyle(
                                color = Color(0xB2FFFFFF),
                                fontSize = dimensionResource(R.dimen.subscription_screen_plan_name_text_size).value.sp,
                                fontWeight = FontWeight(400),
                                fontFamily = FontFamily(Font(R.font.krub_regular)),
                                textDecoration = TextDecoration.LineThrough,
                                textAlign = TextAlign.Right,
                                lineHeight = dimensionResource(R.dimen.subscription_screen_plan_name_line_height).value.sp
                            )
                        )
                    }
                    // The base price always shows, in weight 600 against 400 for the other text;
                    // toString means no currency or locale formatting is applied here.
                    Text(
                        text = plan.basePrice.toString(),
                        modifier = Modifier
                            .alignByBaseline()
                            .padding(start = dimensionResource(R.dimen.subscription_screen_plan_benefits_10dp)),
                        style = TextStyle(
                            color = Color(0xFFFFFFFF),
                            fontSize = dimensionResource(R.dimen.subscription_screen_plan_name_text_size).value.sp,
                            fontWeight = FontWeight(600),
                            fontFamily = FontFamily(Font(R.font.krub_regular)),
                            textAlign = TextAlign.Right,
                            lineHeight = dimensionResource(R.dimen.subscription_screen_plan_name_line_height).value.sp
                        )
                    )
                }
            }

            // This compares string resource ids, not displayed text, so the badge follows the
            // monthly plan in any language.
            if (plan.planName == R.string.plan_item_text_monthly) {
                // background comes before padding, so the 4dp horizontal padding sits inside the
                // dark fill; align(TopEnd) puts the badge at the Box's top-right corner and zIndex
                // 2 draws it above the plan row.
                Text(
                    text = stringResource(R.string.common_most_popular_text),
                    modifier = Modifier
                        .background(Color(0xFF101010), RoundedCornerShape(11))
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .align(Alignment.TopEnd)
                        .zIndex(2.0f)
                        .padding(horizontal = 4.dp),
                    style = TextStyle(
                        color = MostPopularTextColor,
                        fontSize = 11.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(R.font.krub_regular)),
                        textAlign = TextAlign.Center,
                        lineHeight = 15.56.sp
                    )
                )
            }
        }
    }

    /**
     * scope, index, composer and changed reach LoweredCalls.invoke exactly as received, together
     * with content.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // A composable lambda runs as a function taking the composer and the change flags
        LoweredCalls.invoke(content, scope, index, composer, changed)
    }
}
