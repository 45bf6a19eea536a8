/*
 * Shows a screen of three tappable tiles. A tap opens Activity_Eghamati, passing a numeric
 * "POSITION" extra and a display "TITLE" extra that depend on which tile was hit. onCreateView
 * inflates the layout and stores it in a field. onActivityCreated, which the fragment lifecycle
 * runs afterwards, finds the tiles and labels in that stored layout and gives the labels the
 * shared AppController.font. It then registers this fragment as the one click listener for all
 * three tiles, so onClick tells them apart by reference.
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

public class Fragment_Eghamati extends Fragment implements View.OnClickListener {

    ViewGroup layout;
    Database db;
    FrameLayout btnResturant, btnHotel, btnPeople;
    TextView txt1,txt2,txt3;
    ViewGroup viewGroup;

    /**
     * Factory that builds a new instance with no arguments and returns it typed as the base
     * Fragment.
     */
    public static Fragment instance() {
        Fragment f = new Fragment_Eghamati();
        return f;
    }
   @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is kept in a field because onActivityCreated searches its children after this
        // method has returned.
        layout = (ViewGroup) inflater.inflate(R.layout.fragment_eghamati, null);
        return layout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        btnResturant = (FrameLayout) layout.findViewById(R.id.btnResturant);
        btnHotel = (FrameLayout) layout.findViewById(R.id.btnHotel);
        btnPeople = (FrameLayout) layout.findViewById(R.id.btnPeople);

        viewGroup = (ViewGroup) layout.findViewById(R.id.viewGroup1);
        txt1=(TextView)layout.findViewById(R.id.txt1);
        txt2=(TextView)layout.findViewById(R.id.txt2);
        txt3=(TextView)layout.findViewById(R.id.txt3);
        txt1.setTypeface(AppController.font);
        txt2.setTypeface(AppController.font);
        txt3.setTypeface(AppController.font);

        // One listener serves all three tiles, so onClick must branch on which view fired.
        btnResturant.setOnClickListener(this);
        btnHotel.setOnClickListener(this);
        btnPeople.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // View does not override equals, so this compares identity with the stored tiles. A click
        // from any other view matches no branch and does nothing.
        if (v.equals(btnResturant)) {
            // The intent's extras are the only data handed to the activity that opens. Each branch
            // differs only in the POSITION number and the TITLE text.
            Intent i = new Intent(AppController.currentActivity, Activity_Eghamati.class);
            i.putExtra("POSITION", 8);
            i.putExtra("TITLE","رستوران ها");
            AppController.currentActivity.startActivity(i);
            // The fade pair is set straight after startActivity so that it replaces the default
            // animation for this launch.
            getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else if (v.equals(btnHotel)) {
            Intent i = new Intent(AppController.currentActivity, Activity_Eghamati.class);
            i.putExtra("POSITION", 9);
            i.putExtra("TITLE", "هتل ها");
            AppController.currentActivity.startActivity(i);
            getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else if (v.equals(btnPeople)) {
            Intent i = new Intent(AppController.currentActivity, Activity_Eghamati.class);
            i.putExtra("POSITION", 10);
            i.putExtra("TITLE", "زائرسراهای مردمی");
            AppController.currentActivity.startActivity(i);
            getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }
}
