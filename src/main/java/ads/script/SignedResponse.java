package ads.script;

import ads.bridge.CallbackTarget;

import java.util.HashMap;

/** The function table of a script: its functions by name, and the table it extends. */
public final class SignedResponse {
    public final HashMap functions = new HashMap();
    public final SignedResponse responses;

    public SignedResponse(SignedResponse responses) {
        this.responses = responses;
    }

    public void put(CallbackTarget target) {
        functions.put(target.tag, target);
    }

    public CallbackTarget findTarget(String name) {
        return (CallbackTarget) functions.get(name);
    }
}
