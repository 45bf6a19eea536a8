/*
 * Lists service groups as adapter_group_service rows showing group_Service_Title. Each row has a
 * button that opens Activity_Service_Details. getView reuses recycled rows via the ViewHolder in
 * the view tag, or inflates and tags a new one, then calls fill to bind the title and click
 * handler. The handler passes the row position and the group title, so the next screen can select
 * that group's services and label itself without another lookup.
 */
package ir.mellaro.suppotrDesign;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class Adapter_GroupService extends ArrayAdapter<Information> {

    public Adapter_GroupService(ArrayList<Information> array) {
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

        // Fetches the holder's title view again so the font is reapplied on every bind, recycled
        // rows included.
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
         * Rebinding replaces the listener, so a recycled row opens the group it currently shows.
         */
        public void fill(final ArrayAdapter<Information> adapter, final Information information, final int position) {
            txtTitle.setText(information.group_Service_Title);
            btnDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts from AppController.currentActivity with a fade transition. That field
                    // must reference the screen hosting this list.
                    Intent intent = new Intent(AppController.currentActivity, Activity_Service_Details.class);
                    intent.putExtra("POSITION", position);
                    intent.putExtra("TITLE", information.group_Service_Title);
                    AppController.currentActivity.startActivity(intent);
                    AppController.currentActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
            });
        }
    }
}
