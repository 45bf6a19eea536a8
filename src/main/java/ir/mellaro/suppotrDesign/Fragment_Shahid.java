/*
 * Loads every row from the local database into the shared AppController.arrayShahid list and shows
 * it in a ListView. onActivityCreated creates the adapter over that list and then calls getData,
 * which clears the list, copies each row into a new Information and notifies the adapter. onResume
 * notifies it again.
 */
package ir.mellaro.suppotrDesign;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import ir.mellaro.suppotrDesign.dbtables.Shahid;

import java.util.List;

public class Fragment_Shahid extends Fragment {
    Database db;
    ViewGroup layout;
    TextView txtShahid;

    public ArrayAdapter adapterShahid;

    public static Fragment instance() {
        Fragment fragment = new Fragment_Shahid();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = (ViewGroup) inflater.inflate(R.layout.fragment_shahid, null);
        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs after onActivityCreated, so adapterShahid is already set by this point.
        adapterShahid.notifyDataSetChanged();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ListView listView = (ListView) layout.findViewById(R.id.listView);

        txtShahid = (TextView) layout.findViewById(R.id.txtShahid);

        txtShahid.setTypeface(AppController.font3);

        // DATABASE
        db = new Database(AppController.context);
        // The adapter is created before getData, which notifies it at the end. It is given the
        // static shared list that getData refills.
        adapterShahid = new Adapter_Shahid(AppController.arrayShahid);
        listView.setAdapter(adapterShahid);
        getData();
    }

    private void getData() {
        // The list is cleared first so each call rebuilds it rather than appending to it.
        AppController.arrayShahid.clear();
        List<Shahid> shahids = db.getAllShahid();
        for (Shahid shahid : shahids) {
            Information info = new Information();
            // Only the sh_ fields plus M_shahadat and T_shahadat are filled; the other Information
            // fields keep their defaults.
            info.sh_ID = shahid.get_ID();
            info.sh_Title = shahid.get_Title();
            info.M_shahadat = shahid.get_M_shahadat();
            info.T_shahadat = shahid.get_T_shahadat();
            info.sh_Desc = shahid.get_Desc();
            info.sh_Pic = shahid.get_Pic();
            AppController.arrayShahid.add(info);
        }
        adapterShahid.notifyDataSetChanged();
    }
}
