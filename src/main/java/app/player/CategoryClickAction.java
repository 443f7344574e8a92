/*
 * Click handler that passes the captured category's slug to $onSelect and returns Unit. Both
 * values of $r8$classId take the same path.
 */
package app.player;

import com.garlerex.app.data.Category;

public final class CategoryClickAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int $r8$classId;
    public final Category $category;
    public final kotlin.jvm.functions.Function1 $onSelect;

    public CategoryClickAction(kotlin.jvm.functions.Function1 function1, Category category, int i) {
        this.$r8$classId = i;
        this.$onSelect = function1;
        this.$category = category;
    }

    @Override
    public final kotlin.Unit invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch ($r8$classId) {
            case 0:
                // getSlug is read at click time, not at construction, so the value passed is
                // whatever the category returns when invoked.
                this.$onSelect.invoke(this.$category.getSlug());
                return unit;
            default:
                this.$onSelect.invoke(this.$category.getSlug());
                return unit;
        }
    }
}
