/*
 * Shows the rows of the comp table in a ListView. Once the view is inflated, onActivityCreated
 * attaches an Adapter_Comp built from AppController.arrayComp, then refills that list from
 * Database.getAllComp by turning each row into an Information holder. onResume only asks the
 * adapter to redraw.
 */
package ir.mellaro.suppotrDesign;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import ir.mellaro.suppotrDesign.dbtables.Comp;

import java.util.List;

public class Fragment_Comp extends Fragment {

    Database db;
    public ArrayAdapter adapterComp;
    ViewGroup layout;

    /**
     * Factory that returns a new fragment with no arguments.
     */
    public static Fragment instance() {
        Fragment fragment = new Fragment_Comp();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the layout_ attributes on the root in the XML are not
        // applied against the container.
        layout = (ViewGroup) inflater.inflate(R.layout.fragment_comp, null);
        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Relies on onActivityCreated, which the fragment lifecycle runs before onResume, having
        // already set adapterComp.
        adapterComp.notifyDataSetChanged();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ListView listView = (ListView) layout.findViewById(R.id.listView);
        db = new Database(AppController.context);

        adapterComp = new Adapter_Comp(AppController.arrayComp);
        listView.setAdapter(adapterComp);

        getData();
    }

    private void getData() {
        // Clearing first keeps repeated calls from adding duplicate entries to the shared list.
        AppController.arrayComp.clear();
        List<Comp> comps = db.getAllComp();
        for (Comp comp : comps) {
            Information info = new Information();
            info.comp_ID = comp.get_ID();
            info.comp_Title = comp.get_Title();
            info.comp_Tell = comp.get_Tell();

            AppController.arrayComp.add(info);
        }

        adapterComp.notifyDataSetChanged();
    }
}
