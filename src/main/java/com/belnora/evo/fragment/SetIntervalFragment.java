/*
 * Shows a vertical list of interval choices: "Instant", followed by multiples of ten seconds. The
 * inner adapter builds the labels into the fragment's intervalList when it is constructed, and
 * initUI, run from BaseFragment's onViewCreated, attaches it to the bound RecyclerView. There are
 * no listeners or click handling, so the rows only display text. The screen title is set in
 * onCreate.
 */
package com.belnora.evo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnora.evo.R;

import java.util.ArrayList;

public class SetIntervalFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Owned by the fragment; the inner adapter appends to it and reads it directly.
     */
    ArrayList<String> intervalList = new ArrayList<>();


    private String mParam1;
    private String mParam2;


    public SetIntervalFragment() {
        // Required empty public constructor
    }


    public static SetIntervalFragment newInstance(String param1, String param2) {
        SetIntervalFragment fragment = new SetIntervalFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_set_interval;
    }

    @Override
    protected void initUI() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A length of 7 gives "Instant", "10 sec", "20 sec", up to "60 sec".
        SetIntervalAdapter adapter = new SetIntervalAdapter(7);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void onCreateStuff() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is attached before onCreate, so getActivity() is available to set the title
        // here.
        getActivity().setTitle(getString(R.string.set_interval));
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * A non-static inner class, so it can use the enclosing fragment's intervalList and
     * getActivity().
     */
    class SetIntervalAdapter extends RecyclerView.Adapter<SetIntervalAdapter.viewHolder> {

        public SetIntervalAdapter(int arraLen) {
            intervalList.add("Instant");
            // Starts at 1 because slot 0 is "Instant", so arraLen is the total row count; 3 gives
            // "Instant", "10 sec", "20 sec", and 1 or less gives only "Instant".
            for (int i = 1; i < arraLen; i++) {
                intervalList.add((i * 10) + " sec");
            }
        }

        @Override
        public int getItemCount() {
            return intervalList.size();
        }

        @Override
        public void onBindViewHolder(viewHolder holder, int position) {

            holder.txtInterval.setText(intervalList.get(position));
        }

        @Override
        public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with a null parent, so the layout params of the row root in its XML are not
            // applied.
            View layout = LayoutInflater.from(getActivity()).inflate(R.layout.interval_item, null);
            return new viewHolder(layout);
        }

        class viewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtInterval)
            TextView txtInterval;

            public viewHolder(View itemView) {
                super(itemView);
                // Fills txtInterval through the generated viewHolder binding class.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
