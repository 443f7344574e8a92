package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

public final class TargetingParams {
    public final List values;
    public final int level;

    public TargetingParams() {
        this.level = 1;
        this.values = Collections.singletonList(null);
    }

    public TargetingParams(ArrayList values) {
        this.level = 0;
        this.values = values;
    }

    public TargetingParams(TargetingBuilder builder) {
        this.level = builder.level;
        Collections.unmodifiableList(new ArrayList<>(builder.ids));
        Collections.unmodifiableList(new ArrayList<>(builder.excluded));
        Collections.unmodifiableMap(new HashMap<>(builder.extras));
        this.values = Collections.unmodifiableList(new ArrayList<>(builder.values));
        Collections.unmodifiableList(new ArrayList<>(builder.tags));
    }

    public String formatIdList() {
        String idStr;
        if (this.values.isEmpty()) {
            idStr = StringFog.decrypt("", "");
        } else {
            TreeSet<Integer> sorted = new TreeSet<>();
            Iterator idIterator = this.values.iterator();

            while (idIterator.hasNext()) {
                Integer id = (Integer) idIterator.next();
                if (id != null) {
                    sorted.add(id);
                }
            }

            if (sorted.isEmpty()) {
                idStr = StringFog.decrypt("", "");
            } else {
                StringBuilder builder = new StringBuilder();
                boolean first = true;

                for (Integer id : sorted) {
                    if (!first) {
                        builder.append(',');
                    }

                    builder.append(id);
                    first = false;
                }

                idStr = builder.toString();
            }
        }

        return AdEventListener.buildString(
                "",
                "",
                idStr,
                (new StringBuilder()).append(StringFog.decrypt("", "")).append(this.level).append(StringFog.decrypt("", "")).append(13)
        );
    }
}
