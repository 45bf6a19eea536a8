/*
 * Shows two tappable tiles, each opening Activity_Gardeshgari with its own "POSITION" number and
 * "TITLE" string. onCreateView inflates and keeps the layout. onActivityCreated, run after it,
 * finds the two tiles and two labels, sets the shared AppController.font on the labels, and makes
 * this fragment the click listener for both tiles. onClick picks the extras by comparing the
 * clicked view with the stored tile fields.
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

public class Fragment_Gardeshgari extends Fragment implements View.OnClickListener {

    ViewGroup layout;
    Database db;
    FrameLayout btnGardeshgari,btnParks;
    TextView txt1,txt2;
    ViewGroup viewGroup;

    /**
     * Plain factory: a new instance with no arguments, returned as Fragment.
     */
    public static Fragment instance() {
        Fragment f = new Fragment_Gardeshgari();
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because onActivityCreated reads children from it later.
        layout = (ViewGroup) inflater.inflate(R.layout.fragment_gardeshgari, null);
        return layout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        btnParks = (FrameLayout) layout.findViewById(R.id.btnParks);
        btnGardeshgari = (FrameLayout) layout.findViewById(R.id.btnGardeshgari);

        viewGroup = (ViewGroup) layout.findViewById(R.id.viewGroup);
        txt1=(TextView)layout.findViewById(R.id.txt1);
        txt2=(TextView)layout.findViewById(R.id.txt2);
        txt1.setTypeface(AppController.font);
        txt2.setTypeface(AppController.font);

        btnParks.setOnClickListener(this);
        btnGardeshgari.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // This is an identity match, because View keeps Object's equals. Clicks from any other
        // view leave both branches untaken.
        if (v.equals(btnParks)) {
            Intent i = new Intent(AppController.currentActivity, Activity_Gardeshgari.class);
            i.putExtra("POSITION", 2);
            i.putExtra("TITLE","پارک ها");
            AppController.currentActivity.startActivity(i);
            // The fade animation is set after startActivity so that it applies to this launch.
            getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else if (v.equals(btnGardeshgari)) {
            Intent i = new Intent(AppController.currentActivity, Activity_Gardeshgari.class);
            i.putExtra("POSITION", 5);
            i.putExtra("TITLE", "اماکن گردشگری");
            AppController.currentActivity.startActivity(i);
            getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }
}
