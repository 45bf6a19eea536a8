/*
 * Shows three tappable tiles. A tap opens Activity_Emergency with a "POSITION" number and a
 * "TITLE" string chosen by the tile. The inflated layout is stored in onCreateView, and
 * onActivityCreated later reads from it. That lookup therefore depends on the lifecycle calling
 * onCreateView first. After finding the tiles and the three labels, it gives the labels
 * AppController.font and attaches this fragment as the listener for every tile. onClick then
 * matches the clicked view against the stored tile fields.
 */
package ir.mellaro.suppotrDesign;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class Fragment_Emergency extends Fragment  implements View.OnClickListener  {

    ViewGroup layout;
    Database db;
    FrameLayout btnHospital,btnDragStore,btnEmergency;
    TextView txt1,txt2,txt3;
    ViewGroup viewGroup;

    /**
     * Returns a fresh fragment with no arguments bundle, typed as Fragment.
     */
    public static Fragment instance() {
        Fragment f = new Fragment_Emergency();
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stored so that the later lifecycle callback can find views inside it.
        layout = (ViewGroup) inflater.inflate(R.layout.fragment_emergency, null);
        return layout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        btnHospital = (FrameLayout) layout.findViewById(R.id.btnHospital);
        btnDragStore = (FrameLayout) layout.findViewById(R.id.btnDragStore);
        btnEmergency = (FrameLayout) layout.findViewById(R.id.btnEmergency);

        viewGroup = (ViewGroup) layout.findViewById(R.id.viewGroup);
        txt1=(TextView)layout.findViewById(R.id.txt1);
        txt2=(TextView)layout.findViewById(R.id.txt2);
        txt3=(TextView)layout.findViewById(R.id.txt3);
        // All three labels take the same font object held statically by AppController.
        txt1.setTypeface(AppController.font);
        txt2.setTypeface(AppController.font);
        txt3.setTypeface(AppController.font);

        btnHospital.setOnClickListener(this);
        btnDragStore.setOnClickListener(this);
        btnEmergency.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The branches are tested in order by identity with the stored tiles. A view that is none
        // of them falls through without effect.
        if (v.equals(btnHospital)) {
            // The intent is built from and started on AppController.currentActivity, while the
            // transition below goes through getActivity().
            Intent i = new Intent(AppController.currentActivity, Activity_Emergency.class);
            i.putExtra("POSITION", 1);
            i.putExtra("TITLE","بیمارستان ها");
            AppController.currentActivity.startActivity(i);
            // overridePendingTransition has to follow startActivity to change the animation of
            // that launch.
            getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else if (v.equals(btnDragStore)) {
            Intent i = new Intent(AppController.currentActivity, Activity_Emergency.class);
            i.putExtra("POSITION", 2);
            i.putExtra("TITLE", "داروخانه ها");
            AppController.currentActivity.startActivity(i);
            getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else if (v.equals(btnEmergency)) {
            Intent i = new Intent(AppController.currentActivity, Activity_Emergency.class);
            i.putExtra("POSITION", 3);
            i.putExtra("TITLE", "مراکز اورژانس");
            AppController.currentActivity.startActivity(i);
            getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }
}
