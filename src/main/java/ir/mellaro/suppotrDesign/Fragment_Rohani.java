/*
 * Lists records loaded from the local database in a ListView. onActivityCreated builds the adapter
 * over the shared AppController.arrayRohani list and then calls getData. getData clears that list,
 * copies each database row into an Information object and notifies the adapter.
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

import ir.mellaro.suppotrDesign.dbtables.Rohani;

import java.util.List;

public class Fragment_Rohani extends Fragment {
    Database db;
    ViewGroup layout;
    TextView txtShahid;

    public ArrayAdapter adapterRohani;

    public static Fragment instance() {
        Fragment fragment = new Fragment_Rohani();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = (ViewGroup) inflater.inflate(R.layout.fragment_rohani, null);
        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onActivityCreated runs before onResume, so the adapter is already created by this point.
        adapterRohani.notifyDataSetChanged();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ListView listView = (ListView) layout.findViewById(R.id.listView);

        txtShahid = (TextView) layout.findViewById(R.id.txtShahid);

        txtShahid.setTypeface(AppController.font3);

        // DATABASE
        db = new Database(AppController.context);
        // The adapter must exist before getData runs, because getData ends by notifying it.
        adapterRohani = new Adapter_Rohani(AppController.arrayRohani);
        listView.setAdapter(adapterRohani);
        getData();
    }

    private void getData() {
        // Clearing first keeps repeated calls from duplicating rows, and an empty table leaves the
        // list empty.
        AppController.arrayRohani.clear();
        List<Rohani> rohanis = db.getAllRohani();
        for (Rohani rohani : rohanis) {
            Information info = new Information();
            // Only the r_ fields of each Information are filled here.
            info.r_ID = rohani.get_ID();
            info.r_Title = rohani.get_Title();
            info.r_Desc = rohani.get_Desc();
            info.r_Pic = rohani.get_Pic();
            AppController.arrayRohani.add(info);
        }
        adapterRohani.notifyDataSetChanged();
    }
}
