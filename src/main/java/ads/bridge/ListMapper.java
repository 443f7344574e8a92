package ads.bridge;

import java.util.ArrayList;

public interface ListMapper {
   Object apply(ArrayList list);
}
