/*
 * Offers three service tiles that each open Activity_Service_Details for a different category.
 * onActivityCreated resolves the tiles and their captions, applies the shared app font and
 * registers this fragment as the click listener. onClick picks the extras for the tapped tile and
 * launches the details screen.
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

public class Fragment_Khadamati extends Fragment implements View.OnClickListener{

    public static Fragment instance(){
        Fragment fragment = new Fragment_Khadamati();
        return fragment;
    }

    ViewGroup layout;
    FrameLayout btnBanks, btnShops, btnKhadamati;
    TextView txt1, txt2, txt3;
    ViewGroup viewGroup;

    Database db;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the root's layout-parameter attributes are not applied from a
        // container; the fragment manager attaches the returned view.
        layout = (ViewGroup) inflater.inflate(R.layout.fragment_khadamati,null);

        return layout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Every lookup must succeed, since the typeface and listener calls below dereference the
        // results.
        btnBanks = (FrameLayout) layout.findViewById(R.id.btnBanks);
        btnShops = (FrameLayout) layout.findViewById(R.id.btnShops);
        btnKhadamati = (FrameLayout) layout.findViewById(R.id.btnKhadamati);
        viewGroup = (ViewGroup) layout.findViewById(R.id.viewGroup);
        txt1 = (TextView) layout.findViewById(R.id.txt1);
        txt2 = (TextView) layout.findViewById(R.id.txt2);
        txt3 = (TextView) layout.findViewById(R.id.txt3);

        // Captions use the same AppController.font as the other menu screens.
        txt1.setTypeface(AppController.font);
        txt2.setTypeface(AppController.font);
        txt3.setTypeface(AppController.font);


        // One listener serves all three tiles, so onClick has to match the exact view.
        btnBanks.setOnClickListener(this);
        btnShops.setOnClickListener(this);
        btnKhadamati.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // equals is an identity comparison here. The POSITION extra selects the category: btnBanks
        // sends 6, btnShops 7 and btnKhadamati 10, each with its own TITLE. Any other view is
        // ignored.
        if(v.equals(btnBanks)){
            Intent intent1 = new Intent(AppController.currentActivity, Activity_Service_Details.class);
            intent1.putExtra("POSITION",6);
            intent1.putExtra("TITLE", "بانک ها");
            AppController.currentActivity.startActivity(intent1);
            // Applied right after startActivity so the fade pair replaces the default animation
            // for this launch.
            getActivity().overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
        }else if(v.equals(btnShops)){
            Intent intent1 = new Intent(AppController.currentActivity, Activity_Service_Details.class);
            intent1.putExtra("POSITION",7);
            intent1.putExtra("TITLE", "مراکز خرید");
            AppController.currentActivity.startActivity(intent1);
            getActivity().overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
        }else if(v.equals(btnKhadamati)){
            Intent intent1 = new Intent(AppController.currentActivity, Activity_Service_Details.class);
            intent1.putExtra("POSITION",10);
            intent1.putExtra("TITLE", "مراکز خدماتی رفاهی");
            AppController.currentActivity.startActivity(intent1);
            getActivity().overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
        }
    }
}
