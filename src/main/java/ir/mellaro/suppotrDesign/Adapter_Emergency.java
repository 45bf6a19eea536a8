/*
 * Lists emergency entries as adapter_emergency rows showing emergency_Title. Each row has a button
 * that opens Activity_Emergency_Details. getView recycles rows through a ViewHolder stored in the
 * view tag and rebinds them with fill. Unlike the service lists, TYPE here carries the entry's own
 * emergency_Group_id, so the details screen gets both the position and the group of the tapped
 * item.
 */
package ir.mellaro.suppotrDesign;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class Adapter_Emergency extends ArrayAdapter<Information> {

    public Adapter_Emergency(ArrayList<Information> array) {
        super(AppController.context, R.layout.adapter_emergency, array);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        Information Information = getItem(position);

        ViewHolder viewHolder;

        if (convertView == null) {
            convertView = AppController.inflater.inflate(R.layout.adapter_emergency, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Resolves the holder's title view again and sets the font on every bind.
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
         * The listener is rebuilt on each bind, so a recycled row sends the position and group id
         * of the item it now shows.
         */
        public void fill(final ArrayAdapter<Information> adapter, final Information information, final int position) {
            txtTitle.setText(information.emergency_Title);
            btnDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AppController.currentActivity, Activity_Emergency_Details.class);
                    intent.putExtra("POSITION", position);
                    // TYPE is emergency_Group_id rather than a constant. Two rows from different
                    // groups therefore open the details screen with different TYPE values even at
                    // the same position.
                    intent.putExtra("TYPE", information.emergency_Group_id);
                    AppController.currentActivity.startActivity(intent);
                    AppController.currentActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
            });
        }
    }
}
