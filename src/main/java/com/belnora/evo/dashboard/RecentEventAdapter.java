/*
 * Binds a list of HubEvent entries to list rows showing an action label, a device or unit name, a
 * time, and two images loaded by URL through ImageLoader. Rows are recycled with a ViewHolder kept
 * in each view's tag, and each bound row is disabled.
 */
package com.belnora.evo.dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.belnora.evo.R;
import com.belnora.evo.model.Event;
import com.belnora.evo.model.HubEvent;
import com.belnora.evo.utils.CommonUtils;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.ArrayList;

public class RecentEventAdapter extends BaseAdapter {

    private Context mContext;
    private ListView mLvEvent;
    private ArrayList<HubEvent> mEventList;
    private LayoutInflater mInflater;
    private ImageLoader mImageLoader;
    private DisplayImageOptions mOptions;

    public RecentEventAdapter(Context mContext, ArrayList<HubEvent> pEventList, ListView lvEvent) {
        super();
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        this.mEventList = pEventList;
        this.mLvEvent = lvEvent;

        // Shared display options: memory caching, clearing the ImageView before each load so a
        // recycled row does not flash its previous image, exact scaling, and a 300 ms fade-in.
        this.mImageLoader = ImageLoader.getInstance();
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.cacheInMemory(true);
        builder.resetViewBeforeLoading(true);
        builder.imageScaleType(com.nostra13.universalimageloader.core.assist.ImageScaleType.EXACTLY);
        builder.displayer(new FadeInBitmapDisplayer(300));
        this.mOptions = builder.build();
    }

    @Override
    public int getCount() {
        return mEventList.size();
    }

    @Override
    public View getDropDownView(int position, View convertView,
                                ViewGroup parent) {
        return super.getDropDownView(position, convertView, parent);
    }

    @Override
    public Object getItem(int position) {
        return mEventList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item's id changes if the list shifts.
        return position;
    }

    /**
     * Maps the density type to a scale suffix: xhdpi gives 2x, xxhdpi gives 3x, and any other type
     * gives an empty string.
     */
    private String getFixValue() {
        String type = CommonUtils.getDensityType(mContext);
        String value = "";
        switch (type) {
            case "xhdpi":
                value = "2x";
                break;
            case "xxhdpi":
                value = "3x";
                break;
        }

        return value;
    }


    /**
     * Returns the event value, or an empty string when the nested event or its value is null.
     */
    private String getAction(HubEvent event) {
        String action = "";
        if (event.getEvent() != null && event.getEvent().getValue() != null) {
            action = event.getEvent().getValue();
        }
        return action;
    }

    /**
     * Prefers a non-empty device name, then the unit name, else an empty string; for example, an
     * empty device name with unit name Hallway gives Hallway.
     */
    private String getName(HubEvent event) {
        String name = "";

        if (event.getEvent() != null && event.getEvent().getDeviceName() != null && !event.getEvent().getDeviceName().equalsIgnoreCase("")) {
            name = event.getEvent().getDeviceName();
        } else if (event.getUnitName() != null) {
            name = event.getUnitName();
        }

        return name;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            // With a null parent, the layout params on the row root from XML are not applied.
            convertView = mInflater.inflate(R.layout.event_hub_item, null);
            holder = new ViewHolder();

            holder.txtAction = (TextView) convertView.findViewById(R.id.txt_event_action);
            holder.txtName = (TextView) convertView.findViewById(R.id.txt_event_name);
            holder.txtDate = (TextView) convertView.findViewById(R.id.txt_event_time);

            holder.imgProfile = (ImageView) convertView.findViewById(R.id.img_profile);
            holder.imgThumbnail = (ImageView) convertView.findViewById(R.id.img_thumbnail);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            // Recycled rows have any earlier click listener cleared; this adapter sets none
            // itself.
            convertView.setOnClickListener(null);
        }

        final HubEvent event = mEventList.get(position);
        // A null entry leaves a recycled row showing its previous content.
        if (event != null) {
            holder.txtAction.setText(getAction(event));
            holder.txtName.setText(getName(event));
            holder.txtDate.setText(event.getDateTime());

            // Image URLs are built from the density type and the name plus .png; getThumbnail
            // feeds imgProfile and getIcon feeds imgThumbnail.
            if (event.getThumbnail() != null) {
                String url = "http://app-images.service.example/android/" +
                        CommonUtils.getDensityType(mContext) + "/" + event.getThumbnail() + ".png";
                mImageLoader.displayImage(url, holder.imgProfile, mOptions);
            } else {
                // a recycled row drops its last image, and any load of it still pending
                mImageLoader.displayImage(null, holder.imgProfile, mOptions);
            }

            if (event.getIcon() != null) {
                String url = "http://app-images.service.example/android/" +
                        CommonUtils.getDensityType(mContext) + "/" + event.getIcon() + ".png";
                mImageLoader.displayImage(url, holder.imgThumbnail, mOptions);
            } else {
                // a recycled row drops its last image, and any load of it still pending
                mImageLoader.displayImage(null, holder.imgThumbnail, mOptions);
            }

            convertView.setEnabled(false);
        }

        return convertView;
    }

    /**
     * Child views of one row, cached in the row's tag so getView skips findViewById when the row
     * is reused.
     */
    private class ViewHolder {
        TextView txtAction;
        TextView txtName;
        TextView txtDate;


        ImageView imgProfile;
        ImageView imgThumbnail;
    }

}
