package ads.bridge;

import java.util.ArrayList;

public interface ListMapper {
   Object apply(ArrayList list);

   /** The same mapping under the name DelegatingAdapter implements. */
   default Object resolve(ArrayList list) {
      return apply(list);
   }
}
