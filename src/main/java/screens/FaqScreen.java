package screens;

import androidx.compose.runtime.Composer;
import app.items.CreationItem;
import app.util3.OrderScreens;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * screens.FaqScreen.render is the FAQ screen (OrderScreens.kt's showFaqScreen) with an explicit composer
 * and changed mask, as the lowered FAQ_1 route calls it. The items are the FAQ's support.FaqItem
 * entries; showFaqScreen hands them on untouched to its list.
 */
public final class FaqScreen {
    private FaqScreen() {}

    @SuppressWarnings("unchecked")
    public static void render(List<?> data, Function0<Unit> onBack, Composer composer, int changed) {
        OrderScreens.showFaqScreen((List<CreationItem>) data, onBack, composer, changed);
    }
}
