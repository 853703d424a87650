/*
 * Lists ProductNameModal entries as rows that show only the name, with the bullet view always
 * hidden. Every row tap makes the same no-argument click call on the InnerClickListener, so the
 * listener is not told which row was tapped. Each bind also logs the name at error level under the
 * tag "TAG".
 */
package com.belnora.evo.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnora.evo.R;
import com.belnora.evo.model.ProductNameModal;

import java.util.List;

public class ProductsModalAdapter extends RecyclerView.Adapter<ProductsModalAdapter.viewHolder> {


    InnerClickListener clickListener;
    Context mContext;
    List<ProductNameModal> list;
    int type = -1;

    /**
     * list and clickListener are kept by reference. Both must be non-null before rows are counted,
     * bound or tapped.
     */
    public ProductsModalAdapter(Context mContext, List<ProductNameModal> list, InnerClickListener clickListener) {
        this.mContext = mContext;
        this.list = list;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.product_modal_single_item, parent, false);
        return new viewHolder(v);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final viewHolder holder, final int position) {
        Log.e("TAG", "onBindViewHolder: "+list.get(position).getName() );
        holder.tvProductModalName.setText(list.get(position).getName());
        // Set to GONE on every bind, so a recycled holder never shows the bullet and the bullet
        // takes no space.
        holder.blackBullet.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No position or item is passed, so every row triggers the identical call.
                clickListener.click();
            }
        });

    }

    class viewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvProductModalName)
        TextView tvProductModalName;

        @BindView(R.id.bullet)
        TextView blackBullet;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills both annotated fields from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
