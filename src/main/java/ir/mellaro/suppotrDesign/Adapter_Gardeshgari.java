/*
 * Lists entries as adapter_gardeshgari rows showing details_Service_Title. Each row has a button
 * that opens Activity_Details_Servise_Details. getView reuses recycled rows through the ViewHolder
 * in the view tag, or inflates and tags a new one, then calls fill. fill sets the title, logs the
 * group id, and installs a click handler. The handler sends POSITION, a fixed TYPE of 1, the group
 * id as PIC, and the title.
 */
package ir.mellaro.suppotrDesign;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class Adapter_Gardeshgari extends ArrayAdapter<Information> {

    public Adapter_Gardeshgari(ArrayList<Information> array) {
        super(AppController.context, R.layout.adapter_gardeshgari, array);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        Information Information = getItem(position);

        ViewHolder viewHolder;

        if (convertView == null) {
            convertView = AppController.inflater.inflate(R.layout.adapter_gardeshgari, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Looks up the holder's title view again so the font is applied on every bind.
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

        public void fill(final ArrayAdapter<Information> adapter, final Information information, final int position) {

            txtTitle.setText(information.details_Service_Title);
            // Runs on every bind, so scrolling writes one error-level log line per row shown, each
            // carrying that row's details_Service_Group_id.
            Log.e("LOG","11111111111 : "+information.details_Service_Group_id);
            // A fresh listener on each bind keeps recycled rows tied to the item they currently
            // display.
            btnDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AppController.currentActivity, Activity_Details_Servise_Details.class);
                    intent.putExtra("POSITION", position);
                    // TYPE is always 1. The group id travels as PIC and the title as TITLE,
                    // together with the row position.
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
