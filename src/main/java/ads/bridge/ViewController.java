package ads.bridge;

import android.view.View;

/** The soft-keyboard controller of a view before API 30 (only the view it controls is set here). */
public class ViewController {
    public View view;

    public ViewController(View view, int kind) {
        this.view = view;
    }
}
