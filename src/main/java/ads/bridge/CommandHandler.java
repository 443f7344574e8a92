/*
 * Contract for a named command that an AdManager invokes with script arguments, a call context and
 * a scope, returning a result object.
 */
package ads.bridge;

import java.util.ArrayList;

public interface CommandHandler {
    Object invoke(AdManager owner, String name, ArrayList<Object> args,
                  CallContext context, ScriptScope scope);
}
