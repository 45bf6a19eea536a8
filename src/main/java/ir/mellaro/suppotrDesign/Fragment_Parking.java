/*
 * Shows a menu fragment with three tappable frames that each open another screen. The view is
 * inflated in onCreateView, and its children are looked up and wired in onActivityCreated. A
 * single onClick, shared by all three frames, picks the target activity and its extras by
 * comparing the clicked view with the stored frames.
 */
package ir.mellaro.suppotrDesign;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

public class Fragment_Parking extends Fragment implements View.OnClickListener {
    public ArrayAdapter adapterParking;
    Database db;
    ViewGroup layout;
    ViewGroup viewGroup;
    FrameLayout btnParking;
    FrameLayout btnPomp;
    FrameLayout btnPayaneh;

    TextView txt3;
    TextView txt2;
    TextView txt1;

    /**
     * Builds a new instance without setting an arguments bundle, so every instance starts from the
     * same empty state.
     */
    public static Fragment instance() {
        Fragment fragment = new Fragment_Parking();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent, so it is not attached here; the fragment manager
        // adds the returned view to the container, and the field keeps it for onActivityCreated.
        layout = (ViewGroup) inflater.inflate(R.layout.fragment_parking, null);
        return layout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // These lookups run after onCreateView, so layout is already set. If an id is missing from
        // fragment_parking, findViewById returns null and the setTypeface or setOnClickListener
        // calls below fail.
        btnParking = (FrameLayout) layout.findViewById(R.id.btnParking);
        btnPomp = (FrameLayout) layout.findViewById(R.id.btnPomp);
        btnPayaneh = (FrameLayout) layout.findViewById(R.id.btnPayaneh);
        viewGroup = (ViewGroup) layout.findViewById(R.id.viewGroup);
        txt1 = (TextView) layout.findViewById(R.id.txt1);
        txt2 = (TextView) layout.findViewById(R.id.txt2);
        txt3 = (TextView) layout.findViewById(R.id.txt3);

        txt1.setTypeface(AppController.font);
        txt2.setTypeface(AppController.font);
        txt3.setTypeface(AppController.font);
        btnParking.setOnClickListener(this);
        btnPomp.setOnClickListener(this);
        btnPayaneh.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // The two Activity_Parking branches differ only in POSITION (2 here, 1 for btnPomp) and
        // TITLE. The btnPayaneh branch opens Activity_Terminal and sends only a TITLE, with no
        // POSITION.
        if (v.equals(btnParking)) {
            Intent intent1 = new Intent(AppController.currentActivity, Activity_Parking.class);
            intent1.putExtra("POSITION", 2);
            intent1.putExtra("TITLE", "پارکینگ ها");
            AppController.currentActivity.startActivity(intent1);
            getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else if (v.equals(btnPomp)) {
            Intent intent1 = new Intent(AppController.currentActivity, Activity_Parking.class);
            intent1.putExtra("POSITION", 1);
            intent1.putExtra("TITLE", "پمپ بنزین ها");
            AppController.currentActivity.startActivity(intent1);
            getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

        } else if (v.equals(btnPayaneh)) {

            Intent intent1 = new Intent(AppController.currentActivity, Activity_Terminal.class);
            intent1.putExtra("TITLE", "پایانه های مسافربری");
            AppController.currentActivity.startActivity(intent1);
            getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }
}
