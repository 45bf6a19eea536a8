/*
 * Lists service detail entries as adapter_group_service rows showing details_Service_Title. Each
 * row has a button that opens Activity_Details_Servise_Details. getView recycles rows through a
 * ViewHolder stored in the view tag and rebinds them with fill. The button passes the row
 * position, a fixed TYPE of 1, the entry's details_Service_Group_id under PIC, and its title. The
 * details screen therefore gets the group id and title directly as well as the index.
 */
package ir.mellaro.suppotrDesign;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class Adapter_Details_service extends ArrayAdapter<Information> {

    public Adapter_Details_service(ArrayList<Information> array) {
        super(AppController.context, R.layout.adapter_group_service, array);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        Information Information = getItem(position);

        ViewHolder viewHolder;

        if (convertView == null) {
            convertView = AppController.inflater.inflate(R.layout.adapter_group_service, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Looks up the title view again so the font is applied on every bind, including recycled
        // rows.
        TextView txtTitle = (TextView) convertView.findViewById(R.id.txtTitle);
        txtTitle.setTypeface(AppController.font);

        viewHolder.fill(this, Information, position);

        return convertView;
    }

    private static class ViewHolder {

        public TextView txtTitle;
        public FrameLayout btnDetails;

        public ViewHolder(View convertView) {
            txtTitle = (TextView) convertView.findViewById(R.id.txtTitle);
            btnDetails = (FrameLayout) convertView.findViewById(R.id.btnDetails);
        }

        /**
         * Rebinding replaces the listener, so a recycled row's button always carries the extras of
         * the item currently shown.
         */
        public void fill(final ArrayAdapter<Information> adapter, final Information information, final int position) {

            txtTitle.setText(information.details_Service_Title);
            btnDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AppController.currentActivity, Activity_Details_Servise_Details.class);
                    intent.putExtra("POSITION", position);
                    // TYPE is always 1 from this adapter. PIC carries details_Service_Group_id, so
                    // the group id selects the picture on the receiving screen rather than the
                    // position.
                    intent.putExtra("TYPE", 1);
                    intent.putExtra("PIC", information.details_Service_Group_id);
                    intent.putExtra("TITLE", information.details_Service_Title);
                    AppController.currentActivity.startActivity(intent);
                    AppController.currentActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
            });
        }
    }
}
