/*
 * ListView adapter that renders SimpleItem rows from the simple_item layout. getView inflates a
 * row only when no recycled view is supplied, caching its child views in a ViewHolder stored as
 * the view's tag. It then fills the icon and label for the item at that position. The list is held
 * by reference, so changes to it appear once the adapter is told its data changed.
 */
package com.belnora.evo.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.belnora.evo.R;

import java.util.ArrayList;

public class SimpleItemApapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private ArrayList<SimpleItem> mItemList;
    /**
     * Scratch fields reused across getView calls. They hold the most recently bound row and item,
     * not per-row state.
     */
    protected ViewHolder mViewHolder;
    protected SimpleItem mItem;

    public SimpleItemApapter(Context context, ArrayList<SimpleItem> itemList) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mItemList = itemList;
    }

    @Override
    public int getCount() {
        return mItemList.size();
    }

    @Override
    public Object getItem(int position) {
        return mItemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        if (convertView == null) {
            // Inflated with a null parent, so the root's XML layout params are not resolved
            // against the list.
            view = mInflater.inflate(R.layout.simple_item, null);

            mViewHolder = new ViewHolder();
            mViewHolder.imgIcon = (ImageView) view.findViewById(R.id.img_item_icon);
            mViewHolder.txtName = (TextView) view.findViewById(R.id.txt_item_name);
            mViewHolder.imgArrow = (ImageView) view.findViewById(R.id.img_arrow);
            mViewHolder.txtDescri = (TextView) view.findViewById(R.id.txt_item_description);
            // Each child is looked up once per inflated row, so later binds of a recycled row skip
            // findViewById.
            mViewHolder.switchCompat = (SwitchCompat) view.findViewById(R.id.switch_item);

            view.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) view.getTag();
        }

        mItem = mItemList.get(position);

        // An icon id of 0 hides the image view, so a recycled row does not keep the icon it last
        // showed.
        if (mItem.getIconRId() != 0) {
            mViewHolder.imgIcon.setImageResource(mItem.getIconRId());
            mViewHolder.imgIcon.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.imgIcon.setVisibility(View.GONE);
        }

        // A literal name wins; otherwise nameRId is resolved. For example, SimpleItem(R.string.x,
        // true) shows the text of R.string.x.
        if (mItem.getName() != null) {
            mViewHolder.txtName.setText(mItem.getName());
        } else {
            mViewHolder.txtName.setText(mContext.getString(mItem.getNameRId()));
        }

        return view;
    }

    /**
     * Holds one row's child views. It is attached with setTag and read back when the row is
     * recycled.
     */
    public class ViewHolder {
        public ImageView imgIcon;
        public ImageView imgArrow;
        public TextView txtName;
        public TextView txtDescri;
        public SwitchCompat switchCompat;

        protected ViewHolder() {
        }
    }
}
