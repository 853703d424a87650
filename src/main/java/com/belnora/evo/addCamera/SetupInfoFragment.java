/*
 * Shows the setup instructions page. When the cameraType argument passes
 * CommonUtils.isEvoCameraProduct, the page uses the Evo illustration and text; otherwise the
 * layout's own image and text stay.
 */
package com.belnora.evo.addCamera;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnora.evo.R;
import com.belnora.evo.utils.CommonUtils;
import com.belnora.evo.widgets.ViewPagerFragment;

public class SetupInfoFragment extends ViewPagerFragment {

  private int mCamType;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_setup_info, container, false);

    Bundle args = getArguments();
    // Assumes arguments were set. A missing cameraType reads as 0, and the Evo check then decides
    // the page for that value.
    mCamType = args.getInt("cameraType", 0);

    initUI(view);

    return view;
  }

  private void initUI(View rootView) {

    if (CommonUtils.isEvoCameraProduct(mCamType)) {
      ImageView imgIllistration = (ImageView) rootView.findViewById(R.id.img_illustration);
      imgIllistration.setImageResource(R.drawable.plugin_evo);

      TextView txtIllistration = (TextView) rootView.findViewById(R.id.txt_illustration);
      txtIllistration.setText(getString(R.string.msg_setup_info_evo));
    }
  }

}
