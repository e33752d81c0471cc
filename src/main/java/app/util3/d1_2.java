package app.util3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.template.model.GenderFilter;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The gender chips row of ComposeHelpersKt.kt under the name the lowered restart lambda (lazy
 * layout's k0_2) calls it by: c = GenderSelectionRow(data, onGenderSelected, isLoading) with an
 * explicit composer and changed mask.
 */
public final class d1_2 {
    private d1_2() {}

    @SuppressWarnings("unchecked")
    public static void c(List<?> data, Function1<?, ?> onGenderSelected, MutableState<?> isLoading, Composer composer,
                         int changed) {
        ComposeHelpersKt.GenderSelectionRow((List<GenderFilter>) data, (Function1<? super GenderFilter, Unit>) onGenderSelected,
                (MutableState<Boolean>) isLoading, composer, changed);
    }
}
