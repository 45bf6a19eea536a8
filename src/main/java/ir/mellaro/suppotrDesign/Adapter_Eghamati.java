/*
 * Lists entries as adapter_eghamati rows showing details_Service_Title. Each row has a button that
 * opens Activity_Details_Servise_Details with the same extras as the service detail list. getView
 * reuses recycled rows via the ViewHolder kept in the view tag, or inflates and tags new ones,
 * then calls fill. fill sets the title and installs a fresh click handler. The handler sends
 * POSITION, a fixed TYPE of 1, the group id as PIC, and the title.
 */
package ir.mellaro.suppotrDesign;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class Adapter_Eghamati extends ArrayAdapter<Information> {

    public Adapter_Eghamati(ArrayList<Information> array) {
        super(AppController.context, R.layout.adapter_eghamati, array);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        Information Information = getItem(position);

        ViewHolder viewHolder;

        if (convertView == null) {
            convertView = AppController.inflater.inflate(R.layout.adapter_eghamati, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Finds the title view held by the holder again and reapplies the font on each bind.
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
         * Each bind swaps in a new listener, so recycled rows never open a previously shown item.
         */
        public void fill(final ArrayAdapter<Information> adapter, final Information information, final int position) {

            txtTitle.setText(information.details_Service_Title);
            btnDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AppController.currentActivity, Activity_Details_Servise_Details.class);
                    intent.putExtra("POSITION", position);
                    // TYPE is fixed at 1 here. The receiving screen tells entries apart by PIC,
                    // which carries details_Service_Group_id, and by POSITION.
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
