package app.player;

import com.garlerex.app.data.Category;

public final class CategoryClickAction implements l3.a_2 {
    public final int $r8$classId;
    public final Category $category;
    public final l3.c_2 $onSelect;

    public CategoryClickAction(l3.c_2 function1, Category category, int i) {
        this.$r8$classId = i;
        this.$onSelect = function1;
        this.$category = category;
    }

    /**
     * Both ids pass the category's slug, not the Category itself, to $onSelect. A null $category
     * throws NullPointerException before the callback runs.
     */
    @Override
    public final Object invoke() {
        Y2.o_2 unit = Y2.o_2.a;
        switch ($r8$classId) {
            case 0:
                this.$onSelect.invoke(this.$category.getSlug());
                return unit;
            default:
                this.$onSelect.invoke(this.$category.getSlug());
                return unit;
        }
    }
}
