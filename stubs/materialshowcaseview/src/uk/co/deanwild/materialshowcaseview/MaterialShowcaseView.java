// Stand-in for the uk.co.deanwild.materialshowcaseview library, written for this app (the real
// library is not available from any registry we can reach). Only what Fragment_General uses.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Full-screen overlay: dims the window, cuts out and outlines the target (circle or rectangle),
 * and shows the content text with a dismiss button. Consumes all touches while shown.
 */
public class MaterialShowcaseView extends FrameLayout {

    private static final int DIM_COLOR = 0xCC000000;

    View target;
    boolean rectangle;
    long delay;
    /** Recorded only; when shown through a sequence, the sequence id decides single use. */
    String singleUseId;

    private final TextView contentView;
    private final Button dismissButton;
    private final LinearLayout contentBox;
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int[] targetPos = new int[2];
    private final int[] ownPos = new int[2];
    private Runnable onDismissed;

    MaterialShowcaseView(Context context) {
        super(context);
        setWillNotDraw(false);
        setFitsSystemWindows(true);
        // A layer is needed for the CLEAR cut-out; without hardware acceleration it is a software layer.
        setLayerType(LAYER_TYPE_HARDWARE, null);

        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(dp(3));
        outlinePaint.setColor(Color.WHITE);

        contentView = new TextView(context);
        contentView.setTextColor(Color.WHITE);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        contentView.setGravity(Gravity.CENTER);

        dismissButton = new Button(context);
        dismissButton.setOnClickListener(v -> dismiss());

        contentBox = new LinearLayout(context);
        contentBox.setOrientation(LinearLayout.VERTICAL);
        contentBox.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = dp(24);
        contentBox.setPadding(pad, pad, pad, pad);
        contentBox.addView(contentView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.topMargin = dp(16);
        contentBox.addView(dismissButton, buttonParams);
        addView(contentBox, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** Adds the overlay to the decor view; the text goes to the half of the screen away from the target. */
    void show(ViewGroup decor, Runnable onDismissed) {
        if (getParent() != null) {
            return;
        }
        this.onDismissed = onDismissed;
        int gravity = Gravity.BOTTOM;
        if (target != null && target.isAttachedToWindow() && decor.getHeight() > 0) {
            target.getLocationInWindow(targetPos);
            if (targetPos[1] + target.getHeight() / 2 > decor.getHeight() / 2) {
                gravity = Gravity.TOP;
            }
        }
        ((FrameLayout.LayoutParams) contentBox.getLayoutParams()).gravity = gravity;
        decor.addView(this, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    void dismiss() {
        if (!(getParent() instanceof ViewGroup)) {
            return;
        }
        ((ViewGroup) getParent()).removeView(this);
        Runnable callback = onDismissed;
        onDismissed = null;
        if (callback != null) {
            callback.run();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(DIM_COLOR);
        if (target == null || !target.isAttachedToWindow()) {
            return;
        }
        target.getLocationInWindow(targetPos);
        getLocationInWindow(ownPos);
        float left = targetPos[0] - ownPos[0];
        float top = targetPos[1] - ownPos[1];
        float right = left + target.getWidth();
        float bottom = top + target.getHeight();
        float pad = dp(8);
        if (rectangle) {
            canvas.drawRect(left - pad, top - pad, right + pad, bottom + pad, clearPaint);
            canvas.drawRect(left - pad, top - pad, right + pad, bottom + pad, outlinePaint);
        } else {
            float radius = Math.max(target.getWidth(), target.getHeight()) / 2f + pad;
            canvas.drawCircle((left + right) / 2, (top + bottom) / 2, radius, clearPaint);
            canvas.drawCircle((left + right) / 2, (top + bottom) / 2, radius, outlinePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true; // block the screen underneath until dismissed
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public static class Builder {
        private final MaterialShowcaseView view;

        public Builder(Activity activity) {
            view = new MaterialShowcaseView(activity);
        }

        public Builder setTarget(View target) {
            view.target = target;
            return this;
        }

        public Builder setDismissText(CharSequence text) {
            view.dismissButton.setText(text);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            view.contentView.setText(text);
            return this;
        }

        public Builder setDelay(int delayMillis) {
            view.delay = delayMillis;
            return this;
        }

        /**
         * Here the flag picks the shape: true draws a rectangle and false a circle. In the
         * library, the call always selects the rectangle shape and the argument only sets whether
         * it spans the full width.
         */
        public Builder withRectangleShape(boolean rectangle) {
            view.rectangle = rectangle;
            return this;
        }

        /**
         * Only stores the id, and nothing in this stub reads it. In the library, the id is saved
         * in preferences so that the showcase is shown once only.
         */
        public Builder singleUse(String id) {
            view.singleUseId = id;
            return this;
        }

        public MaterialShowcaseView build() {
            return view;
        }
    }
}
