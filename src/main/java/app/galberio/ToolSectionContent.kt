/*
 * Packs the arguments of one of two full screens into shared untyped slots and later draws that
 * screen. Each public constructor fixes kind: 0 for the tool screen and 1 for the pack list.
 * renderContent casts every slot back to the type that kind expects. Both constructors place
 * callbacks into slots whose names do not match them, and renderContent reverses that mapping, so
 * the two must change together.
 */
package app.galberio

import androidx.compose.runtime.Composer
import aitools.ToolFlow
import app.util3.AIToolScreen
import app.util3.packListScreen
import com.evroria.legacy.app.viewmodel.MainViewModel

/**
 * Slot meaning depends on kind: for kind 1, onSelect holds onRefresh, onDismiss holds onRetry,
 * onRetry holds onBack and onBack holds onRateClick.
 */
internal class ToolSectionContent private constructor(
    private val kind: Int,
    private val content: Any,
    private val onSelect: Any,
    private val onDismiss: () -> Unit,
    private val onRetry: () -> Unit,
    private val onBack: () -> Unit,
    private val viewModel: MainViewModel,
    private val onOpen: Any,
    private val items: Any,
    private val onLongPress: Any,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    constructor(
        packs: (Any?) -> Unit,
        onPackClick: (Any?) -> Unit,
        onRefresh: () -> Unit,
        onRetry: () -> Unit,
        trendingTemplateList: List<Any?>,
        onPackActionClick: (Any?) -> Unit,
        onBack: () -> Unit,
        onRateClick: () -> Unit,
        viewModel: MainViewModel,
        flags: Int,
    ) : this(
        1,
        packs,
        onRefresh,
        onRetry,
        onBack,
        onRateClick,
        viewModel,
        onPackClick,
        trendingTemplateList,
        onPackActionClick,
        flags,
    )

    /**
     * For kind 0 most slots match their names, except that onOpen holds onToolMoreInfo, items
     * holds onToolClick and onLongPress holds onToolMoreInfoClick.
     */
    constructor(
        tool: ToolFlow,
        onToolSelect: () -> Unit,
        onDismiss: () -> Unit,
        onRetry: () -> Unit,
        onBack: () -> Unit,
        viewModel: MainViewModel,
        onToolMoreInfo: () -> Unit,
        onToolClick: () -> Unit,
        onToolMoreInfoClick: () -> Unit,
        flags: Int,
    ) : this(
        0,
        tool,
        onToolSelect,
        onDismiss,
        onRetry,
        onBack,
        viewModel,
        onToolMoreInfo,
        onToolClick,
        onToolMoreInfoClick,
        flags,
    )

    /**
     * Function-type casts here check only arity, because parameter types are erased at run time.
     * Both screens get flags with the lowest bit forced on.
     */
    fun renderContent(composer: Composer, changed: Int) {
        when (kind) {
            0 -> AIToolScreen(
                tool = content as ToolFlow,
                onToolSelect = onSelect as () -> Unit,
                onDismiss = onDismiss,
                onRetry = onRetry,
                onBack = onBack,
                viewModel = viewModel,
                onToolMoreInfo = onOpen as () -> Unit,
                onToolClick = items as () -> Unit,
                onToolMoreInfoClick = onLongPress as () -> Unit,
                composer,
                flags or 1,
            )

            else -> packListScreen(
                packs = content as (Any?) -> Unit,
                onPackClick = onOpen as (Any?) -> Unit,
                onRefresh = onSelect as () -> Unit,
                onRetry = onDismiss,
                trendingTemplateList = items as List<Any?>,
                onPackActionClick = onLongPress as (Any?) -> Unit,
                onBack = onRetry,
                onRateClick = onBack,
                viewModel = viewModel,
                composer,
                flags or 1,
            )
        }
    }

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) = renderContent(composer, changed)
}
