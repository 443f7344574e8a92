package ads.bridge;

import java.util.ArrayList;

/** What a Detector found: whether the device looks real, the codes of what looked wrong, details or an error. */
public final class DetectionResult {
    public final boolean passed;
    public final ArrayList<Integer> flags;
    public final String details;
    public final String error;

    public DetectionResult(boolean passed, ArrayList<Integer> flags, String details, String error) {
        this.passed = passed;
        this.flags = flags;
        this.details = details;
        this.error = error;
    }
}
