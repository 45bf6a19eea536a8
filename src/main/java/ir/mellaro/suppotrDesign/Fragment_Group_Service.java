/*
 * Shows the service groups stored in the local database as a list. onActivityCreated creates the
 * Database and an Adapter_GroupService over AppController.arrayGroup; getData then rebuilds that
 * list from the database and notifies the adapter. onResume notifies the adapter again each time
 * the screen returns.
 */
package ir.mellaro.suppotrDesign;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import ir.mellaro.suppotrDesign.dbtables.Group_service;

import java.util.List;

public class  Fragment_Group_Service extends Fragment {

//region Init
    ViewGroup layout;

    public static Fragment instance(){
        Fragment fragment = new Fragment_Group_Service();
        return fragment;
    }

    Database db;
    public ArrayAdapter adapterGroupService;
//endregion

//region Overrides
    @Override
    public void onResume() {
        super.onResume();
        // onActivityCreated runs before onResume in the fragment lifecycle, so the adapter already
        // exists here.
        adapterGroupService.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = (ViewGroup) inflater.inflate(R.layout.fragment_group_service,null);

        return layout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ListView listView = (ListView) layout.findViewById(R.id.listView);

        db = new Database(AppController.context);

        // The adapter is created before getData, because getData ends by notifying it.
        adapterGroupService = new Adapter_GroupService(AppController.arrayGroup);
        listView.setAdapter(adapterGroupService);

        getData();
    }
//endregion

//region Methods
    private void getData() {
        // Clearing first keeps entries from repeating when the fragment is recreated. Each group
        // row then becomes one Information with only its ID and title set; an empty table leaves
        // the list empty.
        AppController.arrayGroup.clear();
        List<Group_service> groupList = db.getAllGroup_service();
        for (Group_service group_service : groupList) {
            Information infor = new Information();
            infor.group_Service_ID = group_service.get_ID();
            infor.group_Service_Title = group_service.get_Title();

            AppController.arrayGroup.add(infor);
        }
        adapterGroupService.notifyDataSetChanged();
    }

//endregion

}
