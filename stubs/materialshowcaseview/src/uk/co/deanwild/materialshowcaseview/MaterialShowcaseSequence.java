// Stand-in for the uk.co.deanwild.materialshowcaseview library, written for this app (the real
// library is not available from any registry we can reach). Only what Fragment_General uses.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Shows its items one after another over the activity. Once the last one is dismissed the
 * sequence id is stored in SharedPreferences and the sequence never shows again.
 */
public class MaterialShowcaseSequence {

    static final String PREFS_NAME = "material_showcaseview_prefs";
    private static final String KEY_PREFIX = "sequence_finished_";

    /** Sequence id currently on screen per activity, so a second start() does not stack overlays. */
    private static final Map<Activity, String> RUNNING = new WeakHashMap<>();

    private final Activity activity;
    private final String sequenceId;
    private final List<MaterialShowcaseView> items = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ShowcaseConfig config = new ShowcaseConfig();
    private int current;

    public MaterialShowcaseSequence(Activity activity, String sequenceId) {
        this.activity = activity;
        this.sequenceId = sequenceId;
    }

    public void addSequenceItem(MaterialShowcaseView item) {
        items.add(item);
    }

    public void setConfig(ShowcaseConfig config) {
        this.config = config;
    }

    public void start() {
        if (items.isEmpty() || prefs().getBoolean(KEY_PREFIX + sequenceId, false)
                || sequenceId.equals(RUNNING.get(activity))) {
            return;
        }
        RUNNING.put(activity, sequenceId);
        current = 0;
        showCurrentAfter(items.get(0).delay);
    }

    private void showCurrentAfter(long delayMillis) {
        handler.postDelayed(() -> {
            if (activity.isFinishing() || activity.isDestroyed()) {
                RUNNING.remove(activity);
                return;
            }
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            items.get(current).show(decor, this::onItemDismissed);
        }, delayMillis);
    }

    private void onItemDismissed() {
        current++;
        if (current < items.size()) {
            showCurrentAfter(config.delay + items.get(current).delay);
        } else {
            prefs().edit().putBoolean(KEY_PREFIX + sequenceId, true).apply();
            RUNNING.remove(activity);
        }
    }

    private SharedPreferences prefs() {
        return activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
