/*
 * Lists Information items as adapter_pray rows showing najaf_Title, each with a details button
 * that opens Activity_Aragh_Details. getView reuses a recycled row through the ViewHolder kept in
 * its tag, or inflates a new one, and then rebinds it with fill. The button sends only the row
 * position as POSITION, so the details screen must read a list in the same order as this
 * adapter's.
 */
package ir.mellaro.suppotrDesign;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class Adapter_Aragh extends ArrayAdapter<Information> {

    public Adapter_Aragh(ArrayList<Information> array) {
        super(AppController.context, R.layout.adapter_pray, array);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        Information Information = getItem(position);

        ViewHolder viewHolder;

        if (convertView == null) {
            convertView = AppController.inflater.inflate(R.layout.adapter_pray, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Looks up the same view the holder already keeps. The font is reapplied on every bind,
        // recycled rows included.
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
         * A new listener is set on each bind, so a recycled row always opens the item it currently
         * shows, not the one it was first made for.
         */
        public void fill(final ArrayAdapter<Information> adapter, final Information information, final int position) {
            txtTitle.setText(information.najaf_Title);
            btnDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts from AppController.currentActivity, which each activity sets in
                    // onCreate, so that field must refer to the screen showing this list.
                    Intent intent = new Intent(AppController.currentActivity, Activity_Aragh_Details.class);
                    intent.putExtra("POSITION", position);
                    AppController.currentActivity.startActivity(intent);
                    AppController.currentActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
            });
        }
    }
}
