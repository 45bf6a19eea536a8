/*
 * Lists one category of Details_service rows from the local database and adds a tile that opens
 * Activity_Aragh. onActivityCreated wires that tile, creates the Database and an Adapter_Mazhabi
 * over AppController.arrayMazhabi, and calls getData. getData refills that list and notifies the
 * adapter, and onResume notifies it again on each return.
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
import android.widget.ListView;
import android.widget.TextView;

import ir.mellaro.suppotrDesign.dbtables.Details_service;

import java.util.List;

public class Fragment_Mazhabi extends Fragment {

//region Init
    ViewGroup layout;
    FrameLayout btnAragh;
    TextView txtAragh;

    public static Fragment instance(){
        Fragment fragment = new Fragment_Mazhabi();
        return fragment;
    }

    Database db;
    public ArrayAdapter adapterDetailsService;
//endregion

//region Overrides
    @Override
    public void onResume() {
        super.onResume();
        // The adapter is created in onActivityCreated, which runs before onResume, so it is set by
        // this point.
        adapterDetailsService.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = (ViewGroup) inflater.inflate(R.layout.fragment_mazhabi,null);

        return layout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        btnAragh = (FrameLayout) layout.findViewById(R.id.btnAragh);
        txtAragh = (TextView) layout.findViewById(R.id.txtAragh);
        // The tile caption uses the shared app font like the other menu screens.
        txtAragh.setTypeface(AppController.font);


        // An anonymous listener is enough because this tile is the only view the fragment reacts
        // to.
        btnAragh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started from AppController.currentActivity with no extras; the fade pair is
                // applied to the host right after.
                Intent intent = new Intent(AppController.currentActivity, Activity_Aragh.class);
                AppController.currentActivity.startActivity(intent);
                getActivity().overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
            }
        });


        ListView listView = (ListView) layout.findViewById(R.id.listView);

        db = new Database(AppController.context);

        // The adapter must exist before getData runs, since getData ends by notifying it.
        adapterDetailsService = new Adapter_Mazhabi(AppController.arrayMazhabi);
        listView.setAdapter(adapterDetailsService);

        getData();

    }
//endregion

//region Methods
    private void getData() {
        // Clearing the list first stops a recreated fragment from appending a second copy; the
        // fixed argument 4 selects which rows the database returns.
        AppController.arrayMazhabi.clear();
        List<Details_service> details_services = db.getAllDetails_service(4);
        for (Details_service details_service : details_services) {
            // Each row maps to one Information carrying seven fields: ID, Title, Desc, Address,
            // Tell, lat and lon. An empty result leaves the list empty.
            Information infor = new Information();
            infor.details_Service_ID = details_service.get_ID();
            infor.details_Service_Title = details_service.get_Title();
            infor.details_Service_Desc = details_service.get_Desc();
            infor.details_Service_Address = details_service.get_Address();
            infor.details_Service_Tell = details_service.get_Tell();
            infor.details_Service_lat = details_service.get_lat();
            infor.details_Service_lon = details_service.get_lon();

            AppController.arrayMazhabi.add(infor);
        }
        adapterDetailsService.notifyDataSetChanged();
    }
//endregion
}
