package ads.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** Walks view trees: finds the activity of a view and collects the views of a type below a root. */
public final class ActivityUtils {
    public static final Rect screenRect = new Rect();
    public static final Rect sharedRect = new Rect();

    private ActivityUtils() {
    }

    /** The activity the view was made in, or else the one whose window holds it; null when there is none. */
    public static Activity findActivity(View view) {
        if (view == null) {
            return null;
        }
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        // a window's own views have a context of the application
        View root = view.getRootView();
        ActivityTracker tracker = ActivityTracker.getInstance();
        synchronized (tracker) {
            for (Object item : tracker.activityStates.keySet()) {
                Activity activity = (Activity) item;
                if (activity.getWindow() != null && activity.getWindow().peekDecorView() == root) {
                    return activity;
                }
            }
        }
        return null;
    }

    /**
     * Whether the view is of the type, its class name starts with the prefix (when given) and with one of the
     * included names (when given), and with none of the excluded names.
     */
    public static boolean matchesView(View view, Class type, String namePrefix, List included, List excluded) {
        if (view == null || (type != null && !type.isInstance(view))) {
            return false;
        }
        String name = view.getClass().getName();
        if (namePrefix != null && !namePrefix.isEmpty() && !name.startsWith(namePrefix)) {
            return false;
        }
        if (included != null && !included.isEmpty() && !startsWithAny(name, included)) {
            return false;
        }
        return !startsWithAny(name, excluded);
    }

    private static boolean startsWithAny(String name, List prefixes) {
        if (prefixes != null) {
            for (Object prefix : prefixes) {
                if (prefix != null && !prefix.toString().isEmpty() && name.startsWith(prefix.toString())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Adds the matching views below the root (not the root itself) to the list, parents before children. Hidden
     * views are skipped unless asked for, and so is everything below an excluded class; with stopAtMatch nothing
     * below a matching view is looked at.
     */
    public static void collectViews(View root, Class type, String namePrefix, boolean stopAtMatch, boolean includeHidden,
                                    List included, List excluded, ArrayList out) {
        if (!(root instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child == null || (!includeHidden && child.getVisibility() != View.VISIBLE)
                    || startsWithAny(child.getClass().getName(), excluded)) {
                continue;
            }
            boolean matched = matchesView(child, type, namePrefix, included, excluded);
            if (matched) {
                out.add(child);
            }
            if (!matched || !stopAtMatch) {
                collectViews(child, type, namePrefix, stopAtMatch, includeHidden, included, excluded, out);
            }
        }
    }

    /** Collects from the activity's window, or from its view with the given id (-1: the whole window). */
    public static void collectActivityViews(Activity activity, Class type, int viewId, String namePrefix, boolean stopAtMatch,
                                            boolean includeHidden, List included, List excluded, ArrayList out) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        View root = viewId == -1 ? activity.getWindow().getDecorView() : activity.findViewById(viewId);
        if (root == null) {
            return;
        }
        if (matchesView(root, type, namePrefix, included, excluded)) {
            out.add(root);
        }
        collectViews(root, type, namePrefix, stopAtMatch, includeHidden, included, excluded, out);
    }
}
